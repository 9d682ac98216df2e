// Stand-in for the ad SDK's listener (ad services are not rebuilt here; see README).
// a() is the callback for a closed ad; it never fires, since no ad ever loads.
package com.google.android.gms.ads;

public class a_2 {

    public void a() {
    }
}
