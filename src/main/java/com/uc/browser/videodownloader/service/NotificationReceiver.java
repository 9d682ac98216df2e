/*
 * Handles a broadcast that carries a notification id and a video path. It finds the download task
 * in MainActivity.downloadTasks whose notification id matches, cancels that task, drops it from
 * that shared list, deletes the file at the path and clears the notification. Only the first match
 * is handled.
 */
package com.uc.browser.videodownloader.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.uc.browser.videodownloader.activity.MainActivity;
import com.uc.browser.videodownloader.util.VideoFileDeleter;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // getExtras() must not be null here, and a missing "id" reads as 0.
        int notificationIdToDelete = intent.getExtras().getInt("id");

        String pathVideo = intent.getExtras().getString("pathVideo");

        for (int i = 0; i < MainActivity.downloadTasks.size(); i++) {
            if (MainActivity.downloadTasks.get(i).getNotificationId() == notificationIdToDelete) {
                MainActivity.downloadTasks.get(i).getTask().cancel(true);
                MainActivity.downloadTasks.remove(i);
                VideoFileDeleter.delete(pathVideo);
                notificationManager.cancel(notificationIdToDelete);
                break;
            }
        }

    }

}
