/*
 * Handles a click on BrowserFragment's more card. When the fragment's Facebook interstitial has an
 * ad loaded, it shows the ad and leaves the next step to InterstitialDismissListener. Otherwise it
 * opens WebviewActivity at once with the same url.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.view.View;

import com.uc.browser.videodownloader.activity.WebviewActivity;

class AdButtonClickListener implements View.OnClickListener {
    final BrowserFragment fragment;



    AdButtonClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
            fragment.interstitialAd.setAdListener( new InterstitialDismissListener(this));
        }
        else {
            Intent webIntent = new Intent(fragment.getContext(), WebviewActivity.class);
            webIntent.putExtra("url", "http://studio.example/");
            fragment.startActivity(webIntent);
        }

    }
}
