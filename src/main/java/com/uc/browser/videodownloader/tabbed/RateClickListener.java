/*
 * Handles a click on the rate card by passing the fragment's context to AppRateHelper.rateApp.
 */
package com.uc.browser.videodownloader.tabbed;

import android.view.View;

import com.uc.browser.videodownloader.util.AppRateHelper;

class RateClickListener implements View.OnClickListener{
    final BrowserFragment fragment;


    RateClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppRateHelper.rateApp(fragment.getContext());
    }
}
