package com.uc.browser.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.uc.browser.videodownloader.R;

import java.util.ArrayList;
import java.util.Collections;

import lib.browser.core.bookmark.adapter.BookmarkListAdapter;
import lib.browser.core.bookmark.database.BookmarkDatabase;
import lib.browser.core.bookmark.model.BookmarkItem;

/**
 * Lists the bookmarks newest first; a tap returns the bookmark's address under "url".
 */
public class BookmarksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ftab1);

        ArrayList<BookmarkItem> bookmarks = BookmarkDatabase.getInstance(this).getAllBookmarks();
        Collections.reverse(bookmarks);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new BookmarkListAdapter(this, bookmarks));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("url", bookmarks.get(position).getUrl()));
            finish();
        });
    }
}
