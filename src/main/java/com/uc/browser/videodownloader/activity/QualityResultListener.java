/*
 * Converts an extraction result's stream map into VideoLink entries appended to
 * MainActivity.videoList. Four quality keys are looked up: 1080p, 720p, 540p and 360p. Each URL
 * found is wrapped with its label and added unless DuplicateVideoChecker reports it already
 * present. Missing keys are skipped.
 */
package com.uc.browser.videodownloader.activity;

import com.uc.browser.videodownloader.util.DuplicateVideoChecker;

import extractor.ExtractedVideo;
import extractor.ExtractionListener;
import media.video.data.model.item.VideoLink;

class QualityResultListener implements ExtractionListener {

    final MainActivity activity;

    QualityResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExtractedVideo result) {

        String p_1080 = result.getStreams().get("1080p");
        String p_720 = result.getStreams().get("720p");
        String p_360 = result.getStreams().get("360p");
        String p_540 = result.getStreams().get("540p");
        VideoLink video;
        // The order of these checks sets the list order, highest quality first: 540p is added
        // before 360p even though it is read after it.
        if (p_1080 != null) {
            video = new VideoLink(p_1080, "1080p");
            if (!DuplicateVideoChecker.isDuplicate(activity.videoList, video)) {
                activity.videoList.add(video);
            }
        }

        if (p_720 != null) {
            video = new VideoLink(p_720, "720p");
            if (!DuplicateVideoChecker.isDuplicate(activity.videoList, video)) {
                activity.videoList.add(video);
            }
        }

        if (p_540 != null) {
            video = new VideoLink(p_540, "540p");
            if (!DuplicateVideoChecker.isDuplicate(activity.videoList, video)) {
                activity.videoList.add(video);
            }
        }

        if (p_360 != null) {
            video = new VideoLink(p_360, "360p");
            if (!DuplicateVideoChecker.isDuplicate(activity.videoList, video)) {
                activity.videoList.add(video);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

}
