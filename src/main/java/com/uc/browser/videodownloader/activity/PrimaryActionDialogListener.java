package com.uc.browser.videodownloader.activity;

import android.content.DialogInterface;

class PrimaryActionDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final String url;

    PrimaryActionDialogListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Runs the action with the stored URL before closing the dialog.
        activity.handlePrimaryAction(url);
        dialog.dismiss();
    }
}
