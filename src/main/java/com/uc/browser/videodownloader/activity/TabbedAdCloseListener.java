package com.uc.browser.videodownloader.activity;

import android.content.Intent;

import com.uc.browser.videodownloader.tabbed.Main_Tabbed;

class TabbedAdCloseListener extends com.google.android.gms.ads.a_2 {

    final TabbedAdClickListener owner;

    TabbedAdCloseListener(TabbedAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        super.a();

        // After the parent's a(), opens Main_Tabbed and does nothing else.
        owner.activity.startActivity(new Intent(owner.activity, Main_Tabbed.class));
    }
}
