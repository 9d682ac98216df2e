package media.video.data.model.item;

import android.os.AsyncTask;

/**
 * A running download: the task that writes the file and the id of the notification showing it.
 */
public class DownloadItem {

    private final int notificationId;
    private final AsyncTask task;

    public DownloadItem(int notificationId, AsyncTask task) {
        this.notificationId = notificationId;
        this.task = task;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public AsyncTask getTask() {
        return task;
    }
}
