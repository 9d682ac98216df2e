package com.uc.browser.videodownloader.tabbed;

import android.os.Environment;

import java.io.File;

/**
 * Files tab: the device's public Download folder, newest first.
 */
public class FilesFragment extends DownloadsFragment {

    @Override
    File folder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
