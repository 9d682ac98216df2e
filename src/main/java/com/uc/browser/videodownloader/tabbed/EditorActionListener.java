/*
 * Opens MainActivity with the url field's current text as "value" when the keyboard sends Enter or
 * Done.
 */
package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.uc.browser.videodownloader.activity.MainActivity;

class EditorActionListener  implements TextView.OnEditorActionListener {
    final BrowserFragment fragment;



    EditorActionListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // && binds tighter than ||, so Done is accepted even when the event is null, and Enter
        // only when an event is given. Returning false lets the default editor action run as well.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            Intent mainIntent = new Intent(fragment.getContext(), MainActivity.class);
            mainIntent.putExtra("value", fragment.webEditText.getText().toString());
            fragment.startActivity(mainIntent);
        }
        return false;
    }
}
