/*
 * AdMob listener for the interstitial shown by TabbedAdClickListener. It reaches the activity
 * through its owner, so the tabbed screen opens only after the ad closes.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;

import com.uc.browser.videodownloader.tabbed.Main_Tabbed;

class TabbedAdCloseListener extends com.google.android.gms.ads.AdListener {

    final TabbedAdClickListener owner;

    TabbedAdCloseListener(TabbedAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        // After the parent's onAdClosed(), opens Main_Tabbed and does nothing else.
        owner.activity.startActivity(new Intent(owner.activity, Main_Tabbed.class));
    }
}
