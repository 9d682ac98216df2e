/*
 * Ad listener that waits for the ad to close and then starts BookmarksActivity for a result, so
 * the reply reaches MainActivity under request code 1.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;

class BookmarksAdCloseListener extends com.google.android.gms.ads.AdListener {

    final MainActivity activity;

    BookmarksAdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        activity.startActivityForResult(new Intent(activity, BookmarksActivity.class), 1);
    }
}
