// Stand-in for the ad SDK's error (see README).
package com.facebook.ads;

public class AdError {
}
