package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.a_2;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When a() runs, opens MainActivity with "insta", the same as InstaButtonClickListener's branch
 * without an ad.
 */
class InstaAdCallback extends  a_2 {
    final InstaButtonClickListener parent;

    InstaAdCallback(InstaButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        super.a();
        Intent instaIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        instaIntent.putExtra("value", "insta");
        parent.fragment.startActivity(instaIntent);

    }
}
