package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.a_2;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When a() runs, opens MainActivity with "fb", the same as FbButtonClickListener's branch without
 * an ad.
 */
class FbAdCallback  extends  a_2 {
    final FbButtonClickListener parent;

    FbAdCallback(FbButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        super.a();
        Intent facebookIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        facebookIntent.putExtra("value", "fb");
        parent.fragment.startActivity(facebookIntent);

    }
}
