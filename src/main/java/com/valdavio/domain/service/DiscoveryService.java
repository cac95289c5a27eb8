/*
 * Runs a scheduled task whose extras name a discovery feature. It resolves that label to a
 * SimpleDiscoveryFeature, disables discovery for it through DiscoveryManager, posts a reminder
 * notification that opens MainActivity, and records a tracking event. onRunTask stores the feature
 * in mFeature for sendNotification to read, and is synchronized so runs on the same instance do
 * not interleave over that field.
 */
package com.valdavio.domain.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.NotificationCompat;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.tracking.GcmActions;
import com.valdavio.domain.ui.MainActivity;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import javax.inject.Inject;

public class DiscoveryService extends GcmTaskService {

    public static final String EXTRA_DISCOVERY_FEATURE = "extra_discovery_feature";
    public static final String NOTIFICATION_TAG = "notification_tag";

    public static final int NOTIFICATION_REQUEST_CODE = 100;
    public static final int NOTIFICATION_LIGHT_ON_MS = 1000;
    public static final int NOTIFICATION_LIGHT_OFF_MS = 1000;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    DiscoveryManager mDiscoveryManager;


    private SimpleDiscoveryFeature mFeature;

    @Override
    public synchronized int onRunTask(TaskParams taskParams) {
        DomainApplication.inject(this);
        Bundle scheduledInfo = taskParams.getExtras();

        // Missing extras give RESULT_FAILURE; every other path reports success.
        if (scheduledInfo == null) {
            return GcmNetworkManager.RESULT_FAILURE;
        }

        // mFeature is reassigned only when the key is present; otherwise it keeps whatever an
        // earlier run on this instance set, which is null on a fresh instance.
        if (scheduledInfo.containsKey(EXTRA_DISCOVERY_FEATURE)) {
            mFeature = SimpleDiscoveryFeature.FROM_LABEL.resolve(scheduledInfo.getString(EXTRA_DISCOVERY_FEATURE));
        }

        // When no feature is set, neither disabling nor the notification happens.
        if (mFeature != null) {
            mDiscoveryManager.disableDiscovery(mFeature);
            sendNotification();
        }

        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void sendNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        String bodyText = mFeature.getBodyText(getResources());

        notificationBuilder.setSmallIcon(R.drawable.ic_domain_logo_notification)
                .setContentTitle(mFeature.getTitle(getResources()))
                .setContentText(bodyText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLights(Color.GREEN, NOTIFICATION_LIGHT_ON_MS,
                        NOTIFICATION_LIGHT_OFF_MS)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.green))
                .setCategory(Notification.CATEGORY_PROMO);

        notificationBuilder.setLocalOnly(true);

        Intent intent = new Intent(this, MainActivity.class);
        // Here the key carries a boolean true, not the feature label it carries in the task
        // extras.
        intent.putExtra(EXTRA_DISCOVERY_FEATURE, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling the same tag and id first removes any reminder still showing before the new
        // one is posted.
        notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_REQUEST_CODE);
        notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_REQUEST_CODE, notificationBuilder.build());

        // Tracked only after notify has been called.
        mTrackingManager.event(GcmActions.DISCOVERY_REMINDER_SHOWN);
    }
}
