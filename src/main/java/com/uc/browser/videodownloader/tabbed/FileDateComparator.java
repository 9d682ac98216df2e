/*
 * Orders File objects by last-modified time, newest first, for DownloadsFragment's
 * FileListAdapter.
 */
package com.uc.browser.videodownloader.tabbed;

import java.io.File;
import java.util.Comparator;

class FileDateComparator  implements Comparator {
    final DownloadsFragment.FileListAdapter adapter;


    FileDateComparator(DownloadsFragment.FileListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * An argument that is not a File throws ClassCastException. For example, times of 200 and 100
     * return -1, which puts the file with time 200 first.
     */
    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;

        // to order in descending order
        if (f1.lastModified() > f2.lastModified()) {
            return -1;
        } else if (f1.lastModified() < f2.lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

}
