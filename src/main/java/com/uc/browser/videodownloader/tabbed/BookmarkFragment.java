/*
 * Shows the stored bookmarks in a list, in the reverse of the order the database returns them,
 * with a banner ad loaded below. onCreateView inflates the layout and fills the list before
 * onResume can run, because onResume reads the list to decide whether to show the empty-list
 * toast.
 */
package com.uc.browser.videodownloader.tabbed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.uc.browser.videodownloader.R;
import lib.browser.core.bookmark.model.BookmarkItem;
import lib.browser.core.bookmark.adapter.BookmarkListAdapter;
import lib.browser.core.bookmark.database.BookmarkDatabase;

import java.util.ArrayList;
import java.util.Collections;

public class BookmarkFragment  extends  Fragment {
    View rootView;

    private BookmarkDatabase bookmarkDb;
    private ArrayList<BookmarkItem> bookmarks;
    private ListView listView;
    private BookmarkListAdapter bookmarkAdapter;
    private AdView adView;

    /**
     * Needs rootView already inflated, since it finds the list view inside it. It reads every
     * bookmark from the shared database instance.
     */
    private void setupList() {
        listView = rootView.findViewById(R.id.listView);

        bookmarkDb = BookmarkDatabase.getInstance(getContext());
        bookmarks = bookmarkDb.getAllBookmarks();

        // The list is reversed in place, and the adapter gets that same list, so [a, b, c] from
        // the database shows as c, b, a.
        Collections.reverse(bookmarks);

        bookmarkAdapter = new BookmarkListAdapter(getActivity(), bookmarks);
        listView.setAdapter(bookmarkAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bookmarks is only set in setupList, called from onCreateView(), so onCreateView() must
        // have run first. The toast shows on every onResume() call while the list is empty.
        if (bookmarks.isEmpty()) {
            Toast.makeText(getContext(), "No bookmark items", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ftab1, container, false);
        // Runs after rootView is set and before the ad view lookup, so the list is ready before
        // onResume checks it.
        setupList();

        adView = rootView.findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        return  rootView;
    }
}
