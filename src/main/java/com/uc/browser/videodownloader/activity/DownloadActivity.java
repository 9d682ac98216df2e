package com.uc.browser.videodownloader.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.uc.browser.videodownloader.R;

import java.io.File;
import java.util.Comparator;

/**
 * Lists the downloaded videos, newest first.
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ftab1);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new DownloadListAdapter(this, MainActivity.getVideoFolder(this)));
    }

    /**
     * One row a file of the folder, by name, in the order that order() gives.
     */
    public static class DownloadListAdapter extends ArrayAdapter<File> {

        public DownloadListAdapter(Context context, File folder) {
            super(context, android.R.layout.simple_list_item_1);
            File[] files = folder.listFiles();
            if (files != null) {
                addAll(files);
                sort(order());
            }
        }

        protected Comparator order() {
            return new FileModifiedComparator(this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            row.setText(getItem(position).getName());
            return row;
        }
    }
}
