// Stand-in for the ad SDK's banner sizes (see README).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
