package lib.browser.core.bookmark.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import lib.browser.core.bookmark.model.BookmarkItem;

/**
 * One row a bookmark: its title above its address.
 */
public class BookmarkListAdapter extends ArrayAdapter<BookmarkItem> {

    public BookmarkListAdapter(Activity activity, ArrayList<BookmarkItem> bookmarks) {
        super(activity, android.R.layout.simple_list_item_2, bookmarks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getUrl());
        return row;
    }
}
