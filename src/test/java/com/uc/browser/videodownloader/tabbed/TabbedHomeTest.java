/*
 * Robolectric tests for the tabbed home: tab strip and pager staying in step, the browser tab's
 * cards, address field and menu, and the bookmark, downloads and files tabs. Each test opens the
 * home, selects a tab and idles the main looper so the pager's fragments exist, then finds
 * fragments by exact class in the fragment manager. Bookmarks are emptied before every test, and
 * list order is checked against files given set modification times.
 */
package com.uc.browser.videodownloader.tabbed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.uc.browser.videodownloader.R;
import com.uc.browser.videodownloader.activity.MainActivity;
import com.uc.browser.videodownloader.activity.Web;
import com.uc.browser.videodownloader.activity.WebviewActivity;

import java.io.File;
import java.io.IOException;

import lib.browser.core.bookmark.database.BookmarkDatabase;
import lib.browser.core.bookmark.model.BookmarkItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabbedHomeTest {

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void emptyBookmarks() {
        // Rows are removed so the bookmark tab starts empty, which the no-bookmarks toast test
        // relies on.
        BookmarkDatabase.getInstance(context).getWritableDatabase().delete("bookmarks", null, null);
    }

    private Main_Tabbed openHome(int tab) {
        Main_Tabbed home = Robolectric.setupActivity(Main_Tabbed.class);
        // Selecting the tab moves the pager; idling lets its fragments attach and build their
        // views.
        home.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Matches the exact class, so subclasses do not count; fails the test if no such fragment is
     * attached.
     */
    private <T extends Fragment> T fragment(Main_Tabbed home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Needs the fragment's view to have been created already.
     */
    private ListAdapter list(Fragment fragment) {
        return ((ListView) fragment.getView().findViewById(R.id.listView)).getAdapter();
    }

    private Intent next(Main_Tabbed home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        Main_Tabbed home = openHome(0);
        assertEquals(4, home.tabLayout.getTabCount());
        assertEquals("Files", home.tabLayout.getTabAt(3).getText().toString());
        // Selecting a tab moves the pager, and moving the pager selects the tab.
        home.tabLayout.getTabAt(2).select();
        assertEquals(2, home.viewPager.getCurrentItem());
        home.viewPager.setCurrentItem(1);
        assertEquals(1, home.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void browserTabCardsFieldAndMenuOpenTheirScreens() {
        Main_Tabbed home = openHome(0);
        BrowserFragment browser = fragment(home, BrowserFragment.class);
        String[] values = {"fb", "insta", "daily"};
        // Each card is paired with the "value" extra MainActivity is expected to receive.
        View[] cards = {browser.cardFk, browser.cardItgm, browser.cardDmtn};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent intent = next(home);
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(values[i], intent.getStringExtra("value"));
        }
        browser.cardMore.performClick();
        Intent more = next(home);
        assertEquals(WebviewActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("http://studio.example/", more.getStringExtra("url"));
        browser.cardRate.performClick();
        // Only the scheme is checked; activity checking is off, so the market: intent is recorded
        // though nothing resolves it.
        assertEquals("market", next(home).getData().getScheme());

        browser.webEditText.setText("example.com");
        browser.webEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("example.com", next(home).getStringExtra("value"));

        // The clear menu item is expected to open the search screen.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        assertEquals(Web.class.getName(), next(home).getComponent().getClassName());

        // The banner must hold an ad view as its first child and the blinking label must carry an
        // animation.
        ViewGroup banner = browser.rootView.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertNotNull(browser.rootView.findViewById(R.id.textView_Blink).getAnimation());
    }

    @Test
    public void bookmarksTabShowsNewestFirst() {
        // Old is added before New, so newest-first puts New at 0.
        BookmarkDatabase.getInstance(context).addBookmark(new BookmarkItem("Old", "https://old.example/"));
        BookmarkDatabase.getInstance(context).addBookmark(new BookmarkItem("New", "https://new.example/"));
        ListAdapter bookmarks = list(fragment(openHome(1), BookmarkFragment.class));
        assertEquals(2, bookmarks.getCount());
        assertEquals("New", ((BookmarkItem) bookmarks.getItem(0)).getTitle());
    }

    @Test
    public void bookmarksTabSaysWhenThereAreNone() {
        openHome(1);
        // With no rows the tab is expected to show this toast.
        assertEquals("No bookmark items", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsAndFilesTabsListTheirFoldersNewestFirst() throws IOException {
        File videos = MainActivity.getVideoFolder(context);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (File folder : new File[]{videos, downloads}) {
            // The public Downloads folder may not exist yet.
            folder.mkdirs();
            for (String name : new String[]{"a", "b", "c"}) {
                File file = new File(folder, folder.getName() + "-" + name);
                assertTrue(file.createNewFile());
                // b gets 3_000_000 ms, a 2_000_000, c 1_000_000, so newest-first reads b, a, c in
                // both folders.
                file.setLastModified(1_000_000L * (name.equals("b") ? 3 : name.equals("a") ? 2 : 1));
            }
        }
        // Both list fragments are expected to exist with tab 3 selected.
        Main_Tabbed home = openHome(3);
        ListAdapter videoList = list(fragment(home, DownloadsFragment.class));
        assertEquals(new File(videos, videos.getName() + "-b"), videoList.getItem(0));
        assertEquals(new File(videos, videos.getName() + "-c"), videoList.getItem(2));
        ListAdapter fileList = list(fragment(home, FilesFragment.class));
        assertEquals(new File(downloads, downloads.getName() + "-b"), fileList.getItem(0));
        assertEquals(3, fileList.getCount());
    }
}
