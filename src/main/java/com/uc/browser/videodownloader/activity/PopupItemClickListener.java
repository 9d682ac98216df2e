/*
 * List-dialog item handler that passes the chosen VideoLink to MainActivity.onVideoSelected and
 * then closes the dialog.
 */
package com.uc.browser.videodownloader.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import media.video.data.model.item.VideoLink;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;
    final ArrayList items;
    final androidx.appcompat.app.AlertDialog dialog;

    PopupItemClickListener(MainActivity activity, ArrayList items, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        // The clicked position indexes items directly, so the list must be in the adapter's order
        // and each element must be a VideoLink, or this throws.
        VideoLink video = (VideoLink) items.get(which);
        activity.onVideoSelected(video);
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
