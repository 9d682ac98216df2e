/*
 * Interstitial callbacks for the ad shown by SecondAdClickListener. Only dismissal acts: it opens
 * WebviewActivity through the owner's activity at the same address as the no-ad path. Errors,
 * loads, clicks, impressions and display are ignored.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SecondAdDismissListener implements InterstitialAdListener {

    final SecondAdClickListener owner;

    SecondAdDismissListener(SecondAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        Intent intent = new Intent(owner.activity, WebviewActivity.class);
        intent.putExtra("url", "https://videohub.example/");
        owner.activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
