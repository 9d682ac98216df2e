// Stand-in for the ad SDK's banner (see README): a plain View, inflated from a layout, that
// never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View; the real banner is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests an ad; none loads. */
    public void loadAd(AdRequest request) {
    }
}
