/*
 * Listens to the Facebook interstitial that AdButtonClickListener shows. Only dismissal acts: it
 * opens WebviewActivity with the same url the click listener uses when no ad is loaded, so the
 * user reaches that page once the ad is closed.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.uc.browser.videodownloader.activity.WebviewActivity;

class InterstitialDismissListener  implements InterstitialAdListener {

    final AdButtonClickListener parent;



    InterstitialDismissListener(AdButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent webIntent = new Intent(parent.fragment.getContext(), WebviewActivity.class);
        webIntent.putExtra("url", "http://studio.example/");
        parent.fragment.startActivity(webIntent);
    }

    /**
     * Nothing is opened on an error; only onInterstitialDismissed opens the page.
     */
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
}
