/*
 * On click, shows FirstActivity's Facebook interstitial if one is loaded and leaves opening
 * WebviewActivity to SecondAdDismissListener. With no loaded ad it opens WebviewActivity at once.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.view.View;

class SecondAdClickListener implements View.OnClickListener {

    final FirstActivity activity;

    SecondAdClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.facebookInterstitial.isAdLoaded()) {
            activity.facebookInterstitial.show();
            activity.facebookInterstitial.setAdListener(new SecondAdDismissListener(SecondAdClickListener.this));
        } else {
            Intent intent = new Intent(activity, WebviewActivity.class);
            // The "url" key is the extra WebviewActivity reads in onCreate to pick its first page.
            intent.putExtra("url", "https://videohub.example/");
            activity.startActivity(intent);
        }
    }
}
