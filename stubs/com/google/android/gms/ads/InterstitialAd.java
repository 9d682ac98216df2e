// Stand-in for the ad SDK's interstitial (see README): no ad ever loads, so isLoaded() answers
// false and the callers take their no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Drops the unit id, which the real class stores.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Requests an ad; none loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad; there is none. */
    public void show() {
    }

    /** Sets the listener; it is never called. */
    public void setAdListener(AdListener listener) {
    }
}
