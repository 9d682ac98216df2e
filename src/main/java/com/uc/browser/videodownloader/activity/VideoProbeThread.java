/*
 * Background check for whether a URL serves video; if it does, a VideoLink labelled with its size
 * is added to MainActivity.videoList. First only the Content-Type header is read. A type
 * containing "video" leads to resolving the address through MainActivity.resolveVideoUrl and
 * opening a second connection to read its length. That length becomes a megabyte label, and links
 * of 0.1 MB or less are dropped. Opening failures are printed and add nothing.
 */
package com.uc.browser.videodownloader.activity;

import com.uc.browser.videodownloader.util.DuplicateVideoChecker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import media.video.data.model.item.VideoLink;

class VideoProbeThread extends Thread {

    final MainActivity activity;
    final String url;

    VideoProbeThread(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {

        URLConnection connection = null;
        // If opening fails, connection stays null and the thread ends without adding anything.
        try {
            connection = new URL(url).openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (connection != null) {
            // getHeaderField connects on demand and returns null if that fails, which the type
            // check below covers.
            String type = connection.getHeaderField("Content-Type");
            // Only the headers are read, so the connection is let go at once.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            if (type != null && type.contains("video")) {
                try {

                    // The stored link and its size use the resolved address, which may differ from
                    // the probed one.
                    String videoUrl = activity.resolveVideoUrl(url);
                    URLConnection sizeConnection = new URL(videoUrl).openConnection();
                    // getContentLength gives -1 when the length is unknown or too big for an int.
                    int contentLength = sizeConnection.getContentLength();
                    if (sizeConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) sizeConnection).disconnect();
                    }
                    // size in MB, truncated to one decimal place
                    double size = (int) ((double) contentLength / 1048576 * 10);
                    size = size / 10.0;
                    // 5,500,000 bytes is 5.245 MB; times 10 truncates to 52, giving 5.2. A length
                    // of -1 gives 0.0, and anything under 0.2 MB ends at 0.1 or less and is
                    // dropped.
                    if (size > 0.1) {
                        VideoLink video = new VideoLink(videoUrl, "" + size + " MB");
                        if (!DuplicateVideoChecker.isDuplicate(activity.videoList, video)) {
                            activity.videoList.add(video);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
