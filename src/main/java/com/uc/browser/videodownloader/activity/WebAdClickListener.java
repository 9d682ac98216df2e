package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.view.View;

class WebAdClickListener implements View.OnClickListener {

    final FirstActivity activity;

    WebAdClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When an ad is loaded, it is shown and opening waits for WebAdCloseListener. Otherwise
        // WebviewActivity opens directly.
        if (activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.show();
            activity.admobInterstitial.setAdListener(new WebAdCloseListener(WebAdClickListener.this));
        } else {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("url", "https://videohub.example/");
            activity.startActivity(intent);
        }
    }
}
