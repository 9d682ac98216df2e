package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.uc.browser.videodownloader.activity.MainActivity;

/**
 * When the ad is closed, opens MainActivity with "fb", the same as FbButtonClickListener's branch
 * without an ad.
 */
class FbAdCallback  extends  AdListener {
    final FbButtonClickListener parent;

    FbAdCallback(FbButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent facebookIntent = new Intent(parent.fragment.getContext(), MainActivity.class);
        facebookIntent.putExtra("value", "fb");
        parent.fragment.startActivity(facebookIntent);

    }
}
