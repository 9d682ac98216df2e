package com.uc.browser.videodownloader.activity;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {

    final Web webActivity;

    SearchTouchListener(Web webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Turns focus back on. Returning false lets the field still handle the touch normally.
        webActivity.searchEdit.setFocusableInTouchMode(true);
        webActivity.searchEdit.setFocusable(true);

        return false;
    }
}
