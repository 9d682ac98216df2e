package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.a_2;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When a() runs, opens MainActivity with "daily", the same as DailyButtonClickListener's branch
 * without an ad.
 */
class DailyAdCallback extends  a_2 {
    final DailyButtonClickListener parent;

    DailyAdCallback(DailyButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        super.a();
        Intent dailyIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        dailyIntent.putExtra("value", "daily");
        parent.fragment.startActivity(dailyIntent);

    }
}
