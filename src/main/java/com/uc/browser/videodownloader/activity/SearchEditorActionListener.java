/*
 * Starts MainActivity with the Web activity's search-field text under the "value" extra when the
 * keyboard sends Enter or the Done action.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final Web webActivity;

    SearchEditorActionListener(Web webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null when the action comes from the input method rather than a key, so it
        // is checked before its key code is read.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            Intent i = new Intent(webActivity, MainActivity.class);
            i.putExtra("value", webActivity.searchEdit.getText().toString());
            webActivity.startActivity(i);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
