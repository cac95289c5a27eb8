/*
 * Posts one notification per saved search that found new properties, plus a group summary that
 * shows a list of lines and takes the place of the single saved-search notification. Each child
 * shares the summary's group key, so Android shows them as one bundle. Children are posted under
 * their own tag with ids counting up from 2. The summary reuses the tag and id of
 * SingularSavedSearchNotification, so posting it replaces that notification, and cancel removes
 * either one. Tapping a child opens a back stack of MainActivity, then NotificationActivity, then
 * the saved-search intent; the summary's stack ends at NotificationActivity.
 */
package com.valdavio.domain.ui.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.NotificationActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MultipleSavedSearchNotification {
    /**
     * Tag for the child notifications. Because it differs from the summary's tag, children at ids
     * 2, 3 and up never collide with the summary at id 1.
     */
    static final String WEAR_GROUP_NOTIFICATION_TAG = "wear_notification_group_tag";
    /**
     * Group key set on both the children and the summary, which ties them into one bundle.
     */
    static final String GROUP_KEY_WERABLE_SAVED_SEARCH = "group_key_saved_search";

    /**
     * notificationIdArray needs at least as many entries as the map has keys, or the loop throws
     * ArrayIndexOutOfBoundsException. Ids are matched to keys by the map's iteration order.
     * numNotifications becomes the summary's displayed count and inboxLines its expanded lines.
     * title and description are rendered as HTML.
     */
    public static void notify(Context context, Map<SearchCriteria, Integer> newPropertiesMap, int[] notificationIdArray,
                              Map<SearchCriteria, File> iconMap, String title, String description,
                              File iconFile, List<String> inboxLines, int numNotifications) {

        // Position of the current key. It picks the key's id from notificationIdArray and, after
        // the increment, yields the request code and notification id.
        int i = 0;
        for (SearchCriteria searchCriteria : newPropertiesMap.keySet()) {
            // A count of 3 becomes "<b>3</b> properties found", which Html.fromHtml renders in
            // bold below.
            String wearTitle = "<b>" + String.valueOf(newPropertiesMap.get(searchCriteria)) + "</b> properties found";
            String descriptionDb = searchCriteria.getSearchName();
            // Reassigns the iconFile parameter. After the loop it holds the last key's icon, or
            // the caller's value if the map is empty, and the summary's large icon is built from
            // it.
            iconFile = iconMap.get(searchCriteria);

            // intent() returns the enum's single stored Intent, so these extras are written onto
            // that shared instance and each iteration overwrites the previous ones.
            final Intent listClickIntent = NotificationTypeEnum.SAVED_SEARCH_NOTIFICATION.intent();
            listClickIntent.putExtra("NOTIFICATION_ID", notificationIdArray[i]);
            listClickIntent.putExtra("SAVED_SEARCH_NOTIFICATION", true);

            // From here i counts from one, so the first key gets request code and notification id
            // 2, the second gets 3, and so on; 1 is left for the summary.
            i++;

            final Intent notifactionIntent = new Intent(context, NotificationActivity.class);
            notifactionIntent.putExtra("NOTIFICATION_OS", true);

            // Loads the main activity before the notifications are displayed!
            final Intent mainIntent = new Intent(context, MainActivity.class);

            // The synthetic back stack makes back navigation from the saved-search screen return
            // through NotificationActivity to MainActivity.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(mainIntent);
            stackBuilder.addNextIntent(notifactionIntent);
            stackBuilder.addNextIntent(listClickIntent);
            // A distinct request code per child keeps their PendingIntents from matching one
            // another. FLAG_UPDATE_CURRENT refreshes the extras of a match left by an earlier
            // call.
            PendingIntent resultPendingIntent =  stackBuilder.getPendingIntent(i + 1, PendingIntent.FLAG_UPDATE_CURRENT);

            // The child is local only, so it is not bridged to other devices, and it is removed
            // when tapped.
            Notification notification = new NotificationCompat.Builder(context)
                    .setContentTitle(Html.fromHtml(wearTitle))
                    .setLargeIcon(createIconBitmap(context, iconFile))
                    .setContentText(descriptionDb)
                    .setSmallIcon(R.drawable.ic_domain_logo_notification)
                    .setColor(context.getResources().getColor(R.color.green))
                    .setGroup(GROUP_KEY_WERABLE_SAVED_SEARCH)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent).setLocalOnly(true)
                    .build();

            NotificationManagerCompat notificationManager =
                    NotificationManagerCompat.from(context);

            notificationManager.notify(WEAR_GROUP_NOTIFICATION_TAG, i + 1,
                    notification);
        }

        Bitmap largeIcon = createIconBitmap(context, iconFile);

        String[] summaryTexts = context.getResources().getStringArray(R.array.notification_summary_text_jokes);

        Intent notifactionIntent = new Intent(context, NotificationActivity.class);
        notifactionIntent.putExtra("NOTIFICATION_OS", true);

        // Loads the main activity before the notifications are displayed!
        Intent mainIntent = new Intent(context, MainActivity.class);

        // The summary's stack stops at NotificationActivity, with no saved-search intent on top.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainIntent);
        stackBuilder.addNextIntent(notifactionIntent);
        // Request code 1 is below every child's code (2 and up), so the summary's PendingIntent
        // stays separate from theirs.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        // The wearable extender adds a "View Notifications" action that uses the same
        // PendingIntent as a normal tap, and it uses the large icon as the background.
        // setGroupSummary marks this notification as the bundle's summary.
        builder.setSmallIcon(R.drawable.ic_domain_logo_notification)
               .setColor(context.getResources().getColor(R.color.green))
               .setLargeIcon(largeIcon)
               .setContentTitle(Html.fromHtml(title))
               .setContentText(Html.fromHtml(description))
               .setPriority(Notification.PRIORITY_DEFAULT)
               .setTicker("Properties found in your saved searches")
               .setLights(Color.GREEN, SingularSavedSearchNotification.LIGHTS_ON_MS, SingularSavedSearchNotification.LIGHTS_OFF_MS)
               .setNumber(numNotifications)
               .setGroup(GROUP_KEY_WERABLE_SAVED_SEARCH)
               .setGroupSummary(true)
               .extend(new NotificationCompat.WearableExtender()
                                .setBackground(largeIcon)
                                .addAction(new NotificationCompat.Action(R.drawable.ic_action_wear_notification,
                                        "View Notifications", resultPendingIntent)))
               .setAutoCancel(true);
        builder.setLocalOnly(true);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        // Each string becomes one line of the expanded view, in list order; an empty list gives a
        // summary with no lines.
        for (String inboxLine : inboxLines) {
            inboxStyle.addLine(inboxLine);
        }

        // Picks a random entry from the resource array; nextInt throws IllegalArgumentException if
        // the array is empty.
        inboxStyle.setBigContentTitle(Html.fromHtml(title))
                  .setSummaryText(summaryTexts[new Random().nextInt(summaryTexts.length)]);

        builder.setStyle(inboxStyle);

        builder.setContentIntent(resultPendingIntent);
        // Resolves to the private overload below, since the argument is a Notification.
        notify(context, builder.build());
    }


    /**
     * Decodes the file at its absolute path, or falls back to the app logo resource when iconFile
     * is null.
     */
    private static Bitmap createIconBitmap(Context context, File iconFile) {
        Bitmap largeIcon;

        if (iconFile == null) {
            largeIcon = BitmapFactoryInstrumentation.decodeResource(context.getResources(),
                    R.drawable.ic_domain_logo_notification);
        } else {
            largeIcon = BitmapFactoryInstrumentation.decodeFile(iconFile.getAbsolutePath());
        }
        return largeIcon;
    }

    /**
     * Cancels, then posts again under SingularSavedSearchNotification's tag and id, so the summary
     * takes the place of any single saved-search notification in that slot.
     */
    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        nm.cancel(SingularSavedSearchNotification.NOTIFICATION_TAG, SingularSavedSearchNotification.NOTIFICATION_REQUEST_CODE);

        nm.notify(SingularSavedSearchNotification.NOTIFICATION_TAG, SingularSavedSearchNotification.NOTIFICATION_REQUEST_CODE, notification);
    }

    /**
     * Removes whatever occupies the shared tag and id, whether posted here or by
     * SingularSavedSearchNotification.notify. Children under WEAR_GROUP_NOTIFICATION_TAG stay.
     */
    public static void cancel(Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(SingularSavedSearchNotification.NOTIFICATION_TAG, SingularSavedSearchNotification.NOTIFICATION_REQUEST_CODE);
    }
}
