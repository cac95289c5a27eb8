/*
 * Posts saved-search notifications in two ways. notify shows one notification under a fixed tag
 * and id. notifyBundle shows one member of a grouped set, and position 0 becomes the group
 * summary. Both build their content through createBaseNotificationBuilder, which decodes the large
 * icon and applies the shared styling. MultipleSavedSearchNotification also uses this tag and
 * request code, replacing and cancelling the same slot. cancel removes the single notification,
 * and cancelGroupedNotifications removes the bundle summary.
 */
package com.valdavio.domain.ui.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Html;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;

public class SingularSavedSearchNotification {
    /**
     * Id of the bundle summary, and also the offset added to each member's id in notifyBundle.
     */
    public static final int GROUP_SUMMARY_ID = 2;
    public static final int LIGHTS_ON_MS = 1000;
    public static final int LIGHTS_OFF_MS = 1000;
    static final String NOTIFICATION_TAG = "SavedSearch";
    /**
     * Used as the notification id of the single notification, not only as a request code.
     */
    static final int NOTIFICATION_REQUEST_CODE = 1;

    /**
     * Each call replaces the previous notification in the same tag and id slot rather than adding
     * a new one.
     */
    public static void notify(final Context context, String title, String contentText,
                              final Intent listClickIntent, File iconFile, int notifications) {
        NotificationCompat.Builder builder = createBaseNotificationBuilder(context, iconFile,
                                                                           title,
                                                                           contentText,
                                                                           notifications);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
        // creates a new one that carries this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, listClickIntent, PendingIntent.FLAG_CANCEL_CURRENT
        );

        builder.setContentIntent(pendingIntent);
        builder.setLocalOnly(true);
        notify(context, builder.build());
    }

    private static NotificationCompat.Builder createBaseNotificationBuilder(Context context,
                                                                            File iconFile,
                                                                            String title,
                                                                            String contentText,
                                                                            int notifications) {
        // A null iconFile falls back to the app logo resource; otherwise the file is decoded from
        // its absolute path.
        Bitmap largeIcon = null;
        if (iconFile == null) {
            largeIcon = BitmapFactoryInstrumentation.decodeResource(context.getResources(),
                    R.drawable.ic_domain_logo_notification);
        } else {
            largeIcon = BitmapFactoryInstrumentation.decodeFile(iconFile.getAbsolutePath());
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // The same large-icon bitmap also serves as the wearable background.
        builder.setSmallIcon(R.drawable.ic_domain_logo_notification)
               .setColor(context.getResources().getColor(R.color.green))
               .setLargeIcon(largeIcon)
               .setContentTitle(Html.fromHtml(title))
               .setContentText(Html.fromHtml(contentText))
               .setPriority(Notification.PRIORITY_DEFAULT)
               .setTicker(context.getString(R.string.notification_ticker_saved_search))
               .setLights(Color.GREEN, LIGHTS_ON_MS, LIGHTS_OFF_MS)
               .setNumber(notifications)
               .extend(new NotificationCompat.WearableExtender()
                               .setBackground(largeIcon))
               .setAutoCancel(true);
        return builder;
    }

    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, NOTIFICATION_REQUEST_CODE, notification);
    }

    public static void notifyBundle(final int positionInBundle,
                                    final Context context,
                                    String title,
                                    String contentText,
                                    final Intent listClickIntent,
                                    File iconFile,
                                    int notifications) {
        // The member id is the intent's NOTIFICATION_ID extra, or positionInBundle if the extra is
        // absent, plus 2. An extra of 5 gives 7, and no extra at position 3 gives 5. The same id
        // is the PendingIntent request code.
        final int id = listClickIntent.getIntExtra("NOTIFICATION_ID",
                                                   positionInBundle) + GROUP_SUMMARY_ID;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, id, listClickIntent, PendingIntent.FLAG_CANCEL_CURRENT
        );

        final NotificationCompat.Builder builder = createBaseNotificationBuilder(context, iconFile,
                                                                                 title,
                                                                                 contentText,
                                                                                 notifications);
        builder.setContentIntent(pendingIntent)
               .setGroup("SAVED_SEARCH_NOTIFICATION")
               .setAutoCancel(true);

        // Only position 0 is marked as the summary. It is posted under GROUP_SUMMARY_ID instead of
        // its computed id, so each later position-0 call replaces it.
        if (positionInBundle == 0) {
            builder.setGroupSummary(true);
        }
        builder.setLocalOnly(true);
        builder.setAutoCancel(true);

        final NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        nm.notify(NOTIFICATION_TAG, positionInBundle == 0 ? GROUP_SUMMARY_ID : id,
                  builder.build());
    }

    /**
     * Does nothing below Android N, as reported by DomainUtils.isAtLeastMinSdk. Otherwise it
     * removes only the summary slot and leaves the members.
     */
    public static void cancelGroupedNotifications(final Context context) {
        if (!DomainUtils.isAtLeastMinSdk(Build.VERSION_CODES.N)) {
            return;
        }
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_TAG, GROUP_SUMMARY_ID);
    }

    /**
     * Clears the single-notification slot, which MultipleSavedSearchNotification's summary also
     * occupies.
     */
    public static void cancel(final Context context) {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, NOTIFICATION_REQUEST_CODE);
    }
}
