package com.uc.browser.videodownloader.activity;

import android.content.Intent;

/**
 * Calls the parent's onAdClosed() first, then opens WebviewActivity at the fixed start address.
 */
class WebAdCloseListener extends com.google.android.gms.ads.AdListener {

    final WebAdClickListener owner;

    WebAdCloseListener(WebAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

                    Intent intent = new Intent(owner.activity, WebviewActivity.class);
                    intent.putExtra("url", "https://videohub.example/");
                    owner.activity.startActivity(intent);
    }
}
