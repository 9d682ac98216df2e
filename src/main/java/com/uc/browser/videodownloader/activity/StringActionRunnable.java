/*
 * Runnable that carries a string and hands it to MainActivity.processText on whichever thread runs
 * it.
 */
package com.uc.browser.videodownloader.activity;

class StringActionRunnable implements Runnable {

    final MainActivity activity;
    final String text;

    StringActionRunnable(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.processText(text);
    }
}
