package com.uc.browser.videodownloader.tabbed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.uc.browser.videodownloader.R;
import com.uc.browser.videodownloader.activity.DownloadActivity;
import com.uc.browser.videodownloader.activity.MainActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Downloads tab: the downloaded videos, newest first.
 */
public class DownloadsFragment extends Fragment {

    File folder() {
        return MainActivity.getVideoFolder(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ftab1, container, false);
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(new FileListAdapter(getContext(), folder()));
        return rootView;
    }

    /**
     * The files of a folder by name, newest first.
     */
    static class FileListAdapter extends DownloadActivity.DownloadListAdapter {

        FileListAdapter(Context context, File folder) {
            super(context, folder);
        }

        @Override
        protected Comparator order() {
            return new FileDateComparator(this);
        }
    }
}
