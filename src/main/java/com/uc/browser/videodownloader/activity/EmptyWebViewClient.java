/*
 * WebViewClient subclass that overrides nothing, so all default page handling applies.
 */
package com.uc.browser.videodownloader.activity;

import android.webkit.WebViewClient;

class EmptyWebViewClient extends WebViewClient {

    EmptyWebViewClient() {
    }
}
