/*
 * Runs a search in MainActivity when the search field reports a Done action or an Enter key event,
 * using the field's current text.
 */
package com.uc.browser.videodownloader.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BrowseSearchEditorActionListener implements TextView.OnEditorActionListener {

    final MainActivity activity;

    BrowseSearchEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            activity.inputAction = EditorInfo.IME_ACTION_DONE;
            activity.hideKeyboard(activity, activity.searchEdit);
            activity.query = activity.searchEdit.getText().toString();
            activity.search(activity.query);
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }
}
