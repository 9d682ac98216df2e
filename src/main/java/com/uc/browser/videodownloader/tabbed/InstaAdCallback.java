package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When the ad is closed, opens MainActivity with "insta", the same as InstaButtonClickListener's branch
 * without an ad.
 */
class InstaAdCallback extends  AdListener {
    final InstaButtonClickListener parent;

    InstaAdCallback(InstaButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent instaIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        instaIntent.putExtra("value", "insta");
        parent.fragment.startActivity(instaIntent);

    }
}
