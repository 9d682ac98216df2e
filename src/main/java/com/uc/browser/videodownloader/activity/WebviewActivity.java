/*
 * Full-screen browser activity that loads the address passed in its "url" extra and tracks each
 * page it starts. The back key walks the WebView's history before closing. A Chrome client moves
 * page video into an immersive landscape overlay and restores the screen afterwards. It also
 * answers page file-upload requests: the pending callback is kept in filePathCallback, the system
 * chooser is started with request code 100, and the pick is handed back in onActivityResult.
 */
package com.uc.browser.videodownloader.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.uc.browser.videodownloader.R;

public class WebviewActivity extends AppCompatActivity {

    WebView webView;
    /**
     * Starts empty, takes the intent's "url" extra in onCreate, then follows each page start
     * through PageClient.
     */
    String currentUrl = "";

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only with no history does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview);

        webView = findViewById(R.id.webview);
        Bundle extras = getIntent().getExtras();

        // With no extras the address stays empty; with extras lacking "url", getString gives null.
        if (extras != null) {
            currentUrl = extras.getString("url");
        }

        webView.setWebViewClient(new WebviewActivity.PageClient());
        webView.setWebChromeClient(new WebviewActivity.VideoChromeClient());
        WebSettings webSettings = webView.getSettings();
        // These settings are applied before any load, so the first page already has JavaScript,
        // file access and app cache.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webView.loadUrl(currentUrl);
        if (savedInstanceState == null) {
            webView.loadUrl(currentUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the file chooser's: its answer goes to the page that asked.
        if (requestCode == 100 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Any page still loading is halted when the activity leaves the foreground.
        webView.stopLoading();
    }

    /**
     * Shows page video full screen by laying the page's view over the window's decor view. It
     * saves the prior system UI flags and orientation so hiding can put them back, and it runs the
     * page's file chooser.
     */
    private class VideoChromeClient extends WebChromeClient {
        private WebChromeClient.CustomViewCallback customViewCallback;
        private View customView;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        VideoChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is supplied only while a full-screen view is up; otherwise null leaves the
            // WebView's default.
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(WebviewActivity.this.getResources(), R.drawable.video_poster);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) WebviewActivity.this.getWindow().getDecorView()).removeView(this.customView);
            // Clearing customView lets a later show request proceed instead of being treated as a
            // second one.
            this.customView = null;
            WebviewActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            WebviewActivity.this.setRequestedOrientation(this.originalOrientation);
            // customViewCallback is set only by onShowCustomView, so this needs a prior show or it
            // throws.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
            // This runs after the saved orientation is restored, so leaving full screen always
            // ends in portrait.
            WebviewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A show request while a view is already up hides the current view rather than showing
            // the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Flags and orientation are saved before being changed, so onHideCustomView can
            // restore them.
            this.originalSystemUiVisibility = WebviewActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = WebviewActivity.this.getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) WebviewActivity.this.getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Immersive flags hide the status and navigation bars and lay the video under them;
            // landscape is requested next.
            WebviewActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            WebviewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (WebviewActivity.this.filePathCallback != null) {
                // A pending request is answered with null so the page that asked earlier is not
                // left waiting.
                WebviewActivity.this.filePathCallback.onReceiveValue(null);
                WebviewActivity.this.filePathCallback = null;
            }
            WebviewActivity.this.filePathCallback = filePathCallback;

            // createIntent builds a chooser from the page's request; request code 100 is how
            // onActivityResult recognises the reply.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                // With no chooser app, the callback is dropped and false tells the WebView that no
                // chooser was opened.
                WebviewActivity.this.filePathCallback = null;
                Toast.makeText(WebviewActivity.this, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    /**
     * WebViewClient that records each starting page's address in currentUrl; its finish hook adds
     * nothing to the default.
     */
    private class PageClient extends WebViewClient{
        public PageClient(){
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try {
                currentUrl = url;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pending file-upload reply. onShowFileChooser sets it, and onActivityResult answers and
     * clears it; a newer request answers it with null first.
     */
    public ValueCallback<Uri[]> filePathCallback;
}
