/*
 * Robolectric tests for the page browser: opening what it was asked for, spotting videos on pages,
 * the download dialogs, downloads with their notifications, the downloads list and bookmarks. A
 * loopback HttpServer started before each test serves an HTML page with two video sources, video
 * bytes, a redirect and a download that stalls after 10_000 bytes; stopServer releases the stall
 * and shuts the server down. Work finishing off the main thread is awaited with waitFor, which
 * polls while idling the main looper. MainActivity.downloadTasks is static, so it is emptied
 * before every test.
 */
package com.uc.browser.videodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.uc.browser.videodownloader.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import extractor.ExtractedVideo;
import extractor.ExtractionListener;
import extractor.VideoExtractor;
import lib.browser.core.bookmark.database.BookmarkDatabase;
import lib.browser.core.bookmark.model.BookmarkItem;
import media.video.data.model.item.DownloadItem;
import media.video.data.model.item.VideoLink;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Pages and videos come from a server on the loopback address; the WebView's client is called as the WebView would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Zero bytes served for /v/ paths without "small" and declared by /slow; a finished download's
     * file must match this length.
     */
    static final byte[] VIDEO = new byte[300_000];

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the /slow handler open; counted down in stopServer so the handler thread does not sit
     * out its 10 s wait.
     */
    CountDownLatch releaseSlow = new CountDownLatch(1);
    HttpServer server;
    String base;

    @Before
    public void startServer() throws IOException {
        MainActivity.downloadTasks.clear();
        // Port 0 lets the system pick a free port and backlog 0 takes the default; the chosen port
        // goes into base once started.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The lambda reads base when a request arrives, after startServer set it. One source is
        // relative and one absolute; the relative one is expected to come back resolved against
        // base.
        server.createContext("/page", exchange -> send(exchange, "text/html", ("<video><source src=\"/v/hd.mp4\" label=\"720p\">"
                + "<source src=\"" + base + "/v/sd.mp4\" label=\"360p\"></video>").getBytes()));
        // A name containing "small" gets 100_000 bytes, letting the probe test check that small
        // files are skipped.
        server.createContext("/v/", exchange -> send(exchange, "video/mp4",
                exchange.getRequestURI().getPath().contains("small") ? new byte[100_000] : VIDEO));
        // A 302 with length -1 sends no body; redirects are expected to be followed to
        // /v/final.mp4.
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/v/final.mp4");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // Declares 300_000 bytes, sends 10_000, then blocks, so a download from it stays running
        // with a 10_000-byte file.
        server.createContext("/slow", exchange -> {
            exchange.sendResponseHeaders(200, VIDEO.length);
            exchange.getResponseBody().write(VIDEO, 0, 10_000);
            exchange.getResponseBody().flush();
            try {
                releaseSlow.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        // A pool thread per exchange keeps a blocked /slow from holding up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        releaseSlow.countDown();
        server.stop(0);
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Up to 500 rounds of 20 ms, about 10 s, idling the main looper after each sleep so posted
     * callbacks run; the final assert fails if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    MainActivity open(String value) {
        Intent intent = new Intent(context, MainActivity.class).putExtra("value", value);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String loaded(MainActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Buttons answer through the dialog's handler, as on a device. */
    static void click(int button) {
        // Idling delivers what the click posted, so a dialog the answer opens exists before
        // dialog() reads the latest one.
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void opensWhatWasAsked() {
        assertEquals("https://fb.example/", loaded(open("fb")));
        MainActivity activity = open("insta");
        assertEquals("https://insta.example/", loaded(activity));
        activity.searchEdit.setText("example.org/clips");
        activity.searchEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("http://example.org/clips", loaded(activity));
    }

    @Test
    public void searchLoadsAddressesAndSearchesWords() {
        MainActivity activity = open("daily");
        assertEquals("https://daily.example/", loaded(activity));
        activity.search("");
        assertEquals("https://daily.example/", loaded(activity));
        activity.processText("https://example.com/a");
        assertEquals("https://example.com/a", loaded(activity));
        // An empty search keeps the page; words, unlike an address, go to the search page with the
        // space encoded as %20.
        activity.processText("funny cats");
        assertEquals("https://search.example/search?q=funny%20cats", loaded(activity));
    }

    @Test
    public void findsTheVideosOnAPage() throws Exception {
        MainActivity activity = open(null);
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        activity.videoList.add(new VideoLink("https://old.example/v.mp4", "1 MB"));
        // A page start is expected to drop videos listed for the previous page.
        client.onPageStarted(activity.webView, base + "/page", null);
        assertTrue(activity.videoList.isEmpty());

        // The scan finishes later, so the test waits for both sources; labels come from the label
        // attributes.
        client.onPageFinished(activity.webView, base + "/page");
        waitFor(() -> activity.videoList.size() == 2);
        assertEquals(base + "/v/hd.mp4", activity.videoList.get(0).getUrl());
        assertEquals("360p", activity.videoList.get(1).getLabel());

        // A redirecting resource is followed and labelled by size; 300_000 bytes is expected to
        // read "0.2 MB".
        client.onLoadResource(activity.webView, base + "/moved");
        waitFor(() -> activity.videoList.size() == 3);
        assertEquals(base + "/v/final.mp4", activity.videoList.get(2).getUrl());
        assertEquals("0.2 MB", activity.videoList.get(2).getLabel());
    }

    @Test
    public void probeSkipsPagesSmallFilesAndDuplicatesAndExtractorReportsUnreadablePages() throws Exception {
        MainActivity activity = open(null);
        // final.mp4 is listed first, so both /moved and the direct request count as duplicates.
        activity.videoList.add(new VideoLink(base + "/v/final.mp4", "0.2 MB"));
        for (String url : new String[]{"/page", "/v/small.mp4", "/moved", "/v/final.mp4"}) {
            // run() is called directly, so each probe finishes on the test thread; none of the
            // four is expected to add a video.
            new VideoProbeThread(activity, base + url).run();
        }
        assertEquals(1, activity.videoList.size());
        try {
            // No context matches /missing, so the server answers 404, which resolveVideoUrl must
            // raise as IOException.
            activity.resolveVideoUrl(base + "/missing");
            throw new AssertionError("no IOException");
        } catch (IOException expected) {
        }

        Throwable[] failure = new Throwable[1];
        // The extractor reports through its listener, possibly later, so the failure is polled
        // for.
        new VideoExtractor().extract(base + "/missing", new ExtractionListener() {
            @Override public void onSuccess(ExtractedVideo result) { }
            @Override public void onFailure(Throwable thrwbl) { failure[0] = thrwbl; }
        });
        waitFor(() -> failure[0] instanceof IOException);
    }

    @Test
    public void downloadButtonOffersTheVideosFound() {
        MainActivity activity = open(null);
        activity.findViewById(R.id.download).performClick();
        assertEquals("No video found on this page", message(dialog()));

        activity.videoList.add(new VideoLink(base + "/v/hd.mp4", "720p"));
        activity.findViewById(R.id.download).performClick();
        // With one video the neutral button opens a player dialog whose custom area holds a
        // WebView loading the video.
        click(DialogInterface.BUTTON_NEUTRAL);
        ViewGroup player = dialog().findViewById(androidx.appcompat.R.id.custom);
        WebView webView = (WebView) player.getChildAt(0);
        assertTrue(shadowOf(webView).getWebViewClient() instanceof EmptyWebViewClient);
        assertEquals(base + "/v/hd.mp4", shadowOf(webView).getLastLoadedUrl());

        activity.videoList.add(new VideoLink(base + "/v/sd.mp4", "360p"));
        activity.findViewById(R.id.download).performClick();
        AlertDialog list = dialog();
        ListView listView = (ListView) ((ViewGroup) list.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Position 1 is the 360p video; the list must close and a confirmation with its address
        // and a Download button open.
        listView.performItemClick(null, 1, 1);
        assertFalse(list.isShowing());
        assertEquals(base + "/v/sd.mp4", message(dialog()));
        assertEquals("Download", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void downloadsTheVideoWithANotification() throws Exception {
        MainActivity activity = open(null);
        activity.videoList.add(new VideoLink(base + "/v/clip.mp4", "720p"));
        activity.findViewById(R.id.download).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Download started", message(dialog()));

        // A task leaves downloadTasks when it ends, which marks the file as complete.
        waitFor(() -> MainActivity.downloadTasks.isEmpty());
        File[] files = MainActivity.getVideoFolder(context).listFiles();
        assertEquals(1, files.length);
        assertEquals(VIDEO.length, files[0].length());
        Notification done = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Download complete", done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationCancelStopsTheDownloadAndDeletesItsFile() throws Exception {
        MainActivity activity = open(null);
        activity.handlePrimaryAction(base + "/slow");
        DownloadItem item = MainActivity.downloadTasks.get(0);
        File folder = MainActivity.getVideoFolder(context);
        // Waits until the 10_000 bytes /slow sends are on disk before cancelling.
        waitFor(() -> folder.listFiles().length == 1 && folder.listFiles()[0].length() == 10_000);
        File file = folder.listFiles()[0];

        Notification progress = shadowOf(notifications()).getNotification(item.getNotificationId());
        assertEquals("Cancel", progress.actions[0].title.toString());
        // Sending the Cancel action and idling must cancel the task, drop it from downloadTasks,
        // delete the partial file and remove its notification.
        progress.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(item.getTask().isCancelled());
        assertTrue(MainActivity.downloadTasks.isEmpty());
        assertFalse(file.exists());
        assertNull(shadowOf(notifications()).getNotification(item.getNotificationId()));
    }

    @Test
    public void downloadListShowsTheVideosNewestFirst() throws IOException {
        File folder = MainActivity.getVideoFolder(context);
        for (int i = 1; i <= 3; i++) {
            File file = new File(folder, i + ".mp4");
            assertTrue(file.createNewFile());
            // Times of 1_000_000 to 3_000_000 ms make 3.mp4 newest and 1.mp4 oldest; the files
            // exist before the activity opens.
            file.setLastModified(i * 1_000_000L);
        }
        MainActivity activity = open(null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_downloads));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        ListView listView = downloads.findViewById(R.id.listView);
        assertEquals(new File(folder, "3.mp4"), listView.getAdapter().getItem(0));
        assertEquals(new File(folder, "1.mp4"), listView.getAdapter().getItem(2));
    }

    @Test
    public void keepsPagesAndOpensAPickedBookmark() {
        BookmarkDatabase database = BookmarkDatabase.getInstance(context);
        // Emptied first so the indexes below count only this test's rows.
        database.getWritableDatabase().delete("bookmarks", null, null);
        database.addBookmark(new BookmarkItem("Old", "https://old.example/"));
        MainActivity activity = open("https://kept.example/");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_bookmark));
        ArrayList<BookmarkItem> bookmarks = database.getAllBookmarks();
        // Insertion order is expected: Old at 0, the kept page at 1.
        assertEquals("https://kept.example/", bookmarks.get(1).getUrl());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmarks));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        Intent intent = started.intent;
        BookmarksActivity list = Robolectric.buildActivity(BookmarksActivity.class, intent).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        // Position 1 being Old means the screen lists newest first; picking finishes it with the
        // address under "url" and request code 1 above.
        listView.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("https://old.example/", result.getStringExtra("url"));

        // Handing that result back makes the main activity load the picked address.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("https://old.example/", loaded(activity));
    }
}
