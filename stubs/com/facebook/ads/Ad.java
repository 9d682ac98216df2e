// Stand-in for the ad SDK's ad (see README).
package com.facebook.ads;

public interface Ad {
}
