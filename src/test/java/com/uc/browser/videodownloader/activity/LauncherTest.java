/*
 * Robolectric tests drive the launcher buttons, the search screen, the page viewer and the rating
 * helper, checking the intents each action starts rather than the screens those intents open.
 * Started intents are read from the shadow activity's queue, where getNextStartedActivity removes
 * the oldest, so a loop of clicks reads one intent per click. The page viewer test walks a file
 * chooser round trip and a full-screen video through the WebChromeClient the activity installed,
 * using the parseResult shadow declared here.
 */
package com.uc.browser.videodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.uc.browser.videodownloader.R;
import com.uc.browser.videodownloader.tabbed.Main_Tabbed;
import com.uc.browser.videodownloader.util.AppRateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Config applies the shadow to every test in the class; the chooser result in the page viewer test
 * passes through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherTest.ShadowFileChooserParams.class)
public class LauncherTest {

    /** Robolectric has no WebView provider to parse a chooser's answer: this takes its one file. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // RESULT_OK yields a one-element array holding the result intent's data Uri; any other
            // code yields null, as a cancelled chooser gives.
            return resultCode == Activity.RESULT_OK ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    public void launcherButtonsOpenThePageViewerAndTheTabbedHome() {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        // All three buttons are expected to open the page viewer on the same address; each
        // iteration pops the intent its own click queued.
        for (int id : new int[]{R.id.button_first, R.id.button_second, R.id.button_web}) {
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://videohub.example/", next.getStringExtra("url"));
        }
        activity.findViewById(R.id.button_tabbed).performClick();
        assertEquals(Main_Tabbed.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchScreenTurnsFocusOnAtTouchAndSendsTheText() {
        Web web = Robolectric.setupActivity(Web.class);
        // The field is expected to start unfocusable and become focusable once a touch reaches it.
        assertFalse(web.searchEdit.isFocusable());
        // A bare ACTION_DOWN at (1, 1) with zero times and meta state is enough to reach the
        // field's touch handling.
        web.searchEdit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(web.searchEdit.isFocusable());

        web.searchEdit.setText("cats");
        // Done is expected to start MainActivity with the typed text under "value"; the search
        // button below must send the same way.
        web.searchEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cats", next.getStringExtra("value"));

        web.searchEdit.setText("dogs");
        web.findViewById(R.id.search).performClick();
        assertEquals("dogs", shadowOf(web).getNextStartedActivity().getStringExtra("value"));
    }

    @Test
    public void pageViewerHandsThePickedFileToThePageAndShowsVideoFullScreen() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "https://videohub.example/");
        // setup() runs create, start and resume, so the extra's URL is loaded and the chrome
        // client set before the assertions.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, start).setup().get();
        assertEquals("https://videohub.example/", shadowOf(activity.webView).getLastLoadedUrl());
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();

        Uri[][] picked = new Uri[1][];
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
        // True means the activity kept the callback; the params object only supplies chooser as
        // the intent to start, which receiveResult below matches on.
        assertTrue(chrome.onShowFileChooser(activity.webView, value -> picked[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public Intent createIntent() { return chooser; }
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
        }));
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Uri file = Uri.parse("content://files/clip.mp4");
        // receiveResult finds the pending request whose intent equals chooser and calls
        // onActivityResult with it; the shadowed parseResult turns RESULT_OK and file into {file}.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);
        // Once delivered, the stored callback is expected to be cleared so it cannot be answered
        // twice.
        assertNull(activity.filePathCallback);

        View video = new View(activity);
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Showing is expected to attach the video straight to the window's decor view and request
        // landscape.
        assertSame(decor, video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Hiding must detach the view and call the callback given when it was shown.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void backStepsThroughTheHistoryThenCloses() {
        WebviewActivity activity = Robolectric.setupActivity(WebviewActivity.class);
        WebView webView = activity.webView;
        // The shadow's canGoBack flag decides which branch onBackPressed takes: with history it
        // calls goBack once and stays open, without it finishes.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPage() {
        Activity activity = Robolectric.setupActivity(Web.class);
        // Activity checking is off by default, so the market: intent is recorded even though
        // nothing resolves it.
        AppRateHelper.rateApp(activity);
        assertEquals("market://details?id=com.uc.browser.videodownloader",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        // With nothing to handle market:, the store's web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.uc.browser.videodownloader"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https intent gets a resolver, so with checking on, market: fails while the web
        // address resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, startActivity throws ActivityNotFoundException for unresolved
        // intents; the test expects rateApp to open the web address instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppRateHelper.rateApp(activity);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
