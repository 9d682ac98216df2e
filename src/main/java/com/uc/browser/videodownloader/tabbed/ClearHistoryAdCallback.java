package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.uc.browser.videodownloader.activity.Web;

/**
 * When the ad is closed, opens the Web activity, the same target as the clear action without an
 * ad.
 */
class ClearHistoryAdCallback  extends  AdListener {

    final BrowserFragment fragment;



    ClearHistoryAdCallback(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        fragment.startActivity( new Intent(fragment.getContext(), Web.class));

    }
    }
