// Stand-in for the ad SDK's listener (ad services are not rebuilt here; see README).
// onAdClosed() never fires, since no ad ever loads.
package com.google.android.gms.ads;

/**
 * Only onAdClosed, unlike the real listener.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
