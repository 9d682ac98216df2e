package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;

import com.google.android.gms.ads.a_2;
import com.uc.browser.videodownloader.activity.Web;

/**
 * When a() runs, opens the Web activity, the same target as the clear action without an ad.
 */
class ClearHistoryAdCallback  extends  a_2 {

    final BrowserFragment fragment;



    ClearHistoryAdCallback(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        super.a();
        fragment.startActivity( new Intent(fragment.getContext(), Web.class));

    }
    }
