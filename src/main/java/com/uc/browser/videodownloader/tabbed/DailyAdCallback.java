package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When the ad is closed, opens MainActivity with "daily", the same as DailyButtonClickListener's branch
 * without an ad.
 */
class DailyAdCallback extends  AdListener {
    final DailyButtonClickListener parent;

    DailyAdCallback(DailyButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent dailyIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        dailyIntent.putExtra("value", "daily");
        parent.fragment.startActivity(dailyIntent);

    }
}
