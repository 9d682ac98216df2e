/*
 * Dialog button handler that hands its stored address to MainActivity.handleSecondaryAction. Once
 * that call returns, it dismisses the dialog, whichever button index was clicked.
 */
package com.uc.browser.videodownloader.activity;

import android.content.DialogInterface;

class AltSecondaryActionDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final String url;

    AltSecondaryActionDialogListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.handleSecondaryAction(url);
        dialog.dismiss();
    }
}
