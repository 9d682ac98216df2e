/*
 * On click, shows FirstActivity's AdMob interstitial if one is loaded and leaves opening
 * Main_Tabbed to TabbedAdCloseListener. With no loaded ad it opens Main_Tabbed at once.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.view.View;

import com.uc.browser.videodownloader.tabbed.Main_Tabbed;

class TabbedAdClickListener implements View.OnClickListener {

    final FirstActivity activity;

    TabbedAdClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.show();
            activity.admobInterstitial.setAdListener(new TabbedAdCloseListener(TabbedAdClickListener.this));
        } else
            activity.startActivity(new Intent(activity, Main_Tabbed.class));
    }
}
