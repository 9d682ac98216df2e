/*
 * Handles a click on BrowserFragment's fb card. It checks the interstitial loader that
 * BrowserFragment shares with its other cards. The value "fb" reaches MainActivity on both paths,
 * either directly or through FbAdCallback after the ad closes.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.view.View;

import com.uc.browser.videodownloader.activity.MainActivity;

class FbButtonClickListener implements View.OnClickListener {
    final BrowserFragment fragment;



   FbButtonClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If an ad is loaded, navigation waits for FbAdCallback; otherwise MainActivity opens at once
        // with "fb".
        if (fragment.interstitialAdLoader.isLoaded()) {
            fragment.interstitialAdLoader.show();
            // setAdListener replaces whatever listener is already on the shared loader, so another
            // card's earlier callback cannot open its own target when this ad closes.
            fragment.interstitialAdLoader.setAdListener(new FbAdCallback(this));
        } else {
            Intent facebookIntent = new Intent(fragment.getContext(), MainActivity.class);
            facebookIntent.putExtra("value", "fb");
            fragment.startActivity(facebookIntent);
        }
    }
}
