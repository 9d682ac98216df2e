/*
 * Opens MainActivity when clicked, passing the current text of the Web activity's search field as
 * the "value" extra.
 */
package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final Web webActivity;

    SearchClickListener(Web webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(webActivity, MainActivity.class);
        // The text is read at click time, so an empty field sends an empty string.
        i.putExtra("value", webActivity.searchEdit.getText().toString());
        webActivity.startActivity(i);
    }
}
