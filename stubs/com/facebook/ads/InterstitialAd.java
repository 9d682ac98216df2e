// Stand-in for the ad SDK's interstitial (see README): no ad ever loads, so isAdLoaded()
// answers false and the callers take their no-ad branch.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * Context and placement id are ignored, unlike the real class.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /** Releases the ad; none is held. */
    public void destroy() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the ad; there is none. */
    public void show() {
    }

    /** Sets the listener; it is never called. */
    public void setAdListener(InterstitialAdListener listener) {
    }
}
