/*
 * Sorts File objects newest first by last-modified time; the stored adapter is not read by the
 * comparison.
 */
package com.uc.browser.videodownloader.activity;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator {

    final DownloadActivity.DownloadListAdapter adapter;

    FileModifiedComparator(DownloadActivity.DownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object object1, Object object2) {

        File f1 = (File) object1;
        File f2 = (File) object2;

        // Times 200 and 100 give -1, so the 200 file sorts first and equal times give 0. Missing
        // files report 0 and sort last.
        if (f1.lastModified() > f2.lastModified()) {
            return -1;
        } else if (f1.lastModified() < f2.lastModified()) {
            return 1;
        } else {
            return 0;
        }

    }
}
