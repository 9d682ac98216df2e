package lib.browser.core.bookmark.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import lib.browser.core.bookmark.model.BookmarkItem;

/**
 * Keeps the bookmarks in SQLite, one instance per process.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {

    private static BookmarkDatabase instance;

    public static synchronized BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new BookmarkDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private BookmarkDatabase(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addBookmark(BookmarkItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("url", item.getUrl());
        getWritableDatabase().insert("bookmarks", null, values);
    }

    /** All bookmarks, oldest first. */
    public ArrayList<BookmarkItem> getAllBookmarks() {
        ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("bookmarks", new String[]{"title", "url"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                bookmarks.add(new BookmarkItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return bookmarks;
    }
}
