/*
 * Lets the url field in BrowserFragment take focus once it is touched. Returning false leaves the
 * touch to the field's normal handling.
 */
package com.uc.browser.videodownloader.tabbed;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener  implements View.OnTouchListener{
    final BrowserFragment fragment;



    EditTouchListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.webEditText.setFocusableInTouchMode(true);
        fragment.webEditText.setFocusable(true);
        return false;
    }
}
