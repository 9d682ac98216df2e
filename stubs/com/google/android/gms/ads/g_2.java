// Stand-in for the ad SDK's interstitial (see README): no ad ever loads, so b() answers false
// and the callers take their no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class g_2 {

    public g_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Requests an ad; none loads. */
    public void a(c_2 request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the ad; there is none. */
    public void c() {
    }

    /** Sets the listener; it is never called. */
    public void a(a_2 listener) {
    }
}
