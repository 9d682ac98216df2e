/*
 * Handles a click on BrowserFragment's insta card. It checks the interstitial loader that
 * BrowserFragment shares with its other cards. The value "insta" reaches MainActivity on both
 * paths, either directly or through InstaAdCallback after the ad closes.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.view.View;

import com.uc.browser.videodownloader.activity.MainActivity;

class InstaButtonClickListener implements View.OnClickListener {
    final BrowserFragment fragment;



    InstaButtonClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If an ad is loaded, navigation waits for InstaAdCallback; otherwise MainActivity opens at
        // once with "insta".
        if (fragment.interstitialAdLoader.isLoaded()) {
            fragment.interstitialAdLoader.show();
            // setAdListener replaces whatever listener is already on the shared loader, so another
            // card's earlier callback cannot open its own target when this ad closes.
            fragment.interstitialAdLoader.setAdListener(new InstaAdCallback(this));
        } else {
            Intent instaIntent = new Intent(fragment.getContext(), MainActivity.class);
            instaIntent.putExtra("value", "insta");
            fragment.startActivity(instaIntent);
        }
    }
}
