package com.uc.browser.videodownloader.util;

import java.io.File;

/**
 * Removes the file of a cancelled download.
 */
public class VideoFileDeleter {

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
