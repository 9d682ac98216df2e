/*
 * Makes MainActivity's search field focusable on touch. It returns false so the touch still
 * reaches the field itself.
 */
package com.uc.browser.videodownloader.activity;

import android.view.MotionEvent;
import android.view.View;

class EditTextTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    EditTextTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        activity.searchEdit.setFocusableInTouchMode(true);
        activity.searchEdit.setFocusable(true);

        return false;
    }
}
