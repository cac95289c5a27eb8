/*
 * Runs as a periodic task that asks the adapter API for the latest auction results version and,
 * when it is newer, posts a notification linking to AuctionResultsActivity. The fetched version in
 * mLatestVersion is compared with the stored mLastAuctionResults string. It is then used to format
 * the notification date and saved, so the next run compares against it. Injection happens at the
 * start of each run, and the whole check is skipped while the feature preference is false.
 */
package com.valdavio.domain.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.NotificationCompat;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceAuctionResults;
import com.valdavio.domain.features.PreferenceLastAuctionResults;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.pojo.adapter.SalesResultsInfo;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.AuctionResultsActions;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.ui.AuctionResultsActivity;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

public class AuctionResultsService extends GcmTaskService {
    public static final String FROM_NOTIFICATION_FLAG = "auction_result_from_notification";
    public static final String TAG_TASK_PERIODIC_CHECK = "auction_results_service_tag";
    public static final String NOTIFICATION_TAG = "auction_results_tag";
    public static final int NOTIFICATION_REQUEST_CODE = 300;
    public static final int NOTIFICATION_LIGHT_ON_MS = 1000;
    public static final int NOTIFICATION_LIGHT_OFF_MS = 1000;
    public static final String DEFAULT_AUCTION_VERSION = "0";

    @PreferenceAuctionResults
    @Inject
    BooleanPreference mAuctionResultsPreference;

    @PreferenceLastAuctionResults
    @Inject
    StringPreference mLastAuctionResults;

    @Inject
    AdapterApiService mAdapterApiService;

    @Inject
    TrackingManager mTrackingManager;

    @Inject
    AuctionResultsManager mAuctionResultsManager;

    /**
     * Latest version seen by this instance; it starts at the default and is replaced only when the
     * API returns info, so a failed fetch leaves it unchanged.
     */
    String mLatestVersion = DEFAULT_AUCTION_VERSION;

    @Override
    public int onRunTask(final TaskParams taskParams) {

        DomainApplication.inject(this);
        if (mAuctionResultsPreference.get()) {

            if (areNewResultsAvailable()) {
                sendNotification();

                // If the stored version is still the default, this is the first newer result seen:
                // the feature preference is turned off and the periodic task cancelled, so later
                // runs skip the check.
                if (mLastAuctionResults.get().compareTo(DEFAULT_AUCTION_VERSION) == 0) {
                    mAuctionResultsPreference.set(false);
                    mAuctionResultsManager.cancelPeriodicTask();
                }

                // Saved after the notification, so the next comparison starts from this version.
                mLastAuctionResults.set(mLatestVersion);
            }

        }

        // Success is returned in every case, including a failed fetch or no new results.
        return GcmNetworkManager.RESULT_SUCCESS;
    }


    private boolean areNewResultsAvailable() {
        try {
            SalesResultsInfo auctionResultsInfo = mAdapterApiService.getSalesResultsInfo();
            if (auctionResultsInfo != null) {
                mLatestVersion = auctionResultsInfo.getAuctionVersion();
            }
        } catch (RetrofitError e) {
            // Network errors are dropped silently; other failures are logged, and the method still
            // falls through to the comparison.
            if (e.getKind() != RetrofitError.Kind.NETWORK) {
                Timber.e("Error getting latest sales results info.", e.getMessage());
            }
        }

        // Plain String comparison, not a date comparison: with a stored "0", any version starting
        // with a digit above 0 counts as newer. Equal strings, such as "0" against an unchanged
        // default after a failed fetch, give false.
        return mLastAuctionResults.get().compareTo(mLatestVersion) < 0;
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();

    }


    private void sendNotification() {
        mTrackingManager.event(AuctionResultsActions.NOTIFICATION_SHOWN);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setSmallIcon(R.drawable.ic_domain_logo_notification)
                .setContentTitle(getString(R.string.auction_results_notification_title))
                .setContentText(getString(R.string.auction_results_notification_body,
                        getDisplayableDate()))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLights(Color.GREEN, NOTIFICATION_LIGHT_ON_MS,
                        NOTIFICATION_LIGHT_OFF_MS)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.green))
                .setCategory(Notification.CATEGORY_PROMO);

        notificationBuilder.setLocalOnly(true);

        Intent intent = new Intent(this, AuctionResultsActivity.class);
        intent.putExtra(FROM_NOTIFICATION_FLAG, true);

        // Request code 0 with FLAG_UPDATE_CURRENT updates the extras of an existing matching
        // PendingIntent instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_REQUEST_CODE, notificationBuilder.build());
    }

    private String getDisplayableDate() {
        // The version is parsed as yyyy-MM-dd'T'HH:mm:ss, and the same formatter is then switched
        // to dd MMM yyyy; both steps use the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String auctionDate = mLatestVersion;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(formatter.parse(mLatestVersion));
            formatter.applyPattern("dd MMM yyyy");
            auctionDate = formatter.format(cal.getTime());
        } catch (ParseException e) {
            Timber.d("Cannot parse date " + mLatestVersion);
        }
        return auctionDate;
    }

}
