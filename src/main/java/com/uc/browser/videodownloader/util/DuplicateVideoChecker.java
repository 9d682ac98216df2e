package com.uc.browser.videodownloader.util;

import java.util.ArrayList;

import media.video.data.model.item.VideoLink;

/**
 * Tells whether a list of found videos already holds a video's address.
 */
public class DuplicateVideoChecker {

    public static boolean isDuplicate(ArrayList<VideoLink> list, VideoLink video) {
        for (VideoLink item : list) {
            if (item.getUrl().equals(video.getUrl())) {
                return true;
            }
        }
        return false;
    }
}
