// Stand-in for the ad SDK's banner (see README): a plain View that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    /**
     * Both arguments are ignored, unlike the real banner.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Requests an ad; none loads. */
    public void loadAd() {
    }

    /** Releases the ad; none is held. */
    public void destroy() {
    }
}
