/*
 * Handles a click on BrowserFragment's daily card. It checks the interstitial loader that
 * BrowserFragment shares with its other cards. The value "daily" reaches MainActivity on both
 * paths, either directly or through DailyAdCallback after the ad closes.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.view.View;

import com.uc.browser.videodownloader.activity.MainActivity;

class DailyButtonClickListener implements View.OnClickListener {
    final BrowserFragment fragment;



    DailyButtonClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If an ad is loaded, navigation waits for DailyAdCallback; otherwise MainActivity opens at
        // once with "daily".
        if (fragment.interstitialAdLoader.isLoaded()) {
            fragment.interstitialAdLoader.show();
            // setAdListener replaces whatever listener is already on the shared loader, so another
            // card's earlier callback cannot open its own target when this ad closes.
            fragment.interstitialAdLoader.setAdListener(new DailyAdCallback(this));
        } else {
            Intent dailyIntent = new Intent(fragment.getContext(), MainActivity.class);
            dailyIntent.putExtra("value", "daily");
            fragment.startActivity(dailyIntent);
        }
    }
}
