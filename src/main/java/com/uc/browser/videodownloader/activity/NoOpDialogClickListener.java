/*
 * Dialog click handler with an empty body, so a click runs no code of its own.
 */
package com.uc.browser.videodownloader.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    NoOpDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {}
}
