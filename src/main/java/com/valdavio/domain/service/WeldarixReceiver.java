/*
 * Reacts to two broadcasts from the Weldarix SDK. A listing-found broadcast can carry listings to
 * check the user in to and nearby listings. Check-in is attempted asynchronously when the feature,
 * the SDK and the user's session all allow it, and each nearby listing may post a discovery
 * notification. An invalid-token broadcast posts a logged-out notification, records the event and
 * cancels the discovery reminder. Injection runs inside every onReceive, after the null checks and
 * before either handler reads the injected fields.
 */
package com.valdavio.domain.service;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.text.TextUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.GcmIntentService;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceToggleWeldarixDiscoveryEnabled;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.ui.DomainMain;
import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.managers.ListingDetectionManager;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.Listing;
import com.weldarix.sdk.consumer.model.Pass;
import com.weldarix.sdk.consumer.model.User;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A broadcast receiver for receiving weldarix stuff
 */
public class WeldarixReceiver extends WakefulBroadcastReceiver {
    /**
     * The switch matches these strings exactly, so they must equal the action strings the SDK
     * broadcasts.
     */
    public final static String WELDARIX_LISTING_FOUND_ACTION = "com.weldarix.ListingDetectionManager.LISTING_FOUND";
    public final static String WELDARIX_INVALID_TOKEN_ACTION = "com.weldarix.SessionManager.ACTION_INVALID_USER_TOKEN";

    @PreferenceToggleWeldarixEnabled
    @Inject BooleanPreference mWeldarixEnabledPreference;
    @PreferenceToggleWeldarixDiscoveryEnabled
    @Inject BooleanPreference mWeldarixDiscoveryEnabledPreference;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    DiscoveryManager mDiscoveryManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check must come before the switch, because switching on a null String throws a
        // NullPointerException.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        DomainApplication.inject(this, context.getApplicationContext());

        final String action = intent.getAction();
        switch (action) {
            // When the bluetooth beacon is in close proximity to the user
            // check them in to the listing's current pass if they are authenticated
            case WELDARIX_LISTING_FOUND_ACTION:
                handleListingFound(context, intent);
                break;
            case WELDARIX_INVALID_TOKEN_ACTION:
                showLoggedOutNotification(context);
                break;
            default:
                // Do nothing
                break;

        }
    }

    private void showLoggedOutNotification(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent for
        // DomainMain and updates it instead of creating another. Posting under
        // GcmIntentService.LOGGED_OUT_NOTIFICATION_ID replaces any notification already shown with
        // that id.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, DomainMain.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationManager.notify(GcmIntentService.LOGGED_OUT_NOTIFICATION_ID, new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_domain_logo_notification)
                .setColor(context.getResources().getColor(R.color.green))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(contentIntent)
                .setContentTitle(context.getString(R.string.logged_out_heading))
                .setContentText(context.getString(R.string.weldarix_logged_out_noticiation))
                .build());
        // After the notification is posted, the logout is tracked and the discovery reminder
        // notification is cancelled.
        mTrackingManager.event(WeldarixActions.LOGGED_OUT);
        mDiscoveryManager.cancelNotification(SimpleDiscoveryFeature.REMINDER);
        Timber.e("Weldarix Account error - user logged out");
    }

    private void handleListingFound(Context context, Intent intent) {
        // Either list may be absent from the intent and come back null. Each is handled only when
        // present.
        List<Listing> listings = intent.getParcelableArrayListExtra(ListingDetectionManager.EXTRA_CHECKINS);
        List<Listing> discoveryListings = intent.getParcelableArrayListExtra(ListingDetectionManager.EXTRA_NEARBY_OFI);

        // Got listings
        if (listings != null && mWeldarixEnabledPreference.get() && Weldarix.isEnabled() && User.isAuthenticated()) {
            // Check-in needs the listing list, the enabled preference, the SDK's enabled flag and
            // an authenticated user. The discovery branch below checks only its list and the
            // enabled preference, so both branches can run for one broadcast.
            Timber.d("WELDARIX RECEIVER TRIGGERED!");
            for (Listing listing : listings) {
                // For each listing, this fetches its current pass and checks in only if the pass
                // exists and canCheckIn is true. AUTO_CHECK_IN_BLUETOOTH is tracked once check-in
                // reports a non-null pass, and errors at either step are only logged.
                listing.getCurrentPass(new Pass.PassModelCallback() {
                    @Override
                    public void onEventSuccess(Pass pass) {
                        if (pass != null && pass.canCheckIn()) {
                            pass.checkIn(new Pass.PassCheckedInEventListener() {
                                @Override
                                public void onPassCheckedIn(Pass pass) {
                                    if (pass != null) {
                                        mTrackingManager.event(WeldarixActions.AUTO_CHECK_IN_BLUETOOTH);
                                    }
                                }

                                @Override
                                public void onEventError(WeldarixException e) {
                                    Timber.e(e, "Failed to checkin weldarix on bluetooth");
                                }
                            });
                        }
                    }

                    @Override
                    public void onEventError(WeldarixException e) {
                        Timber.e(e, "Failed to get pass when triggered by bluetooth ");
                    }
                });
            }
        }
        // Discovery needs only the enabled preference here. The discovery preference and the
        // inspection state are checked per listing.
        if (discoveryListings != null && mWeldarixEnabledPreference.get()) {
            for (Listing listing : discoveryListings) {
                showDisocveryNotification(listing, context);
            }
        }
    }

    /**
     * Posts a discovery notification only when the discovery preference is on and the listing has
     * non-null inspections and is open for inspection. Otherwise nothing happens.
     */
    private void showDisocveryNotification(Listing listing, Context context) {
        // only show notification if discovery is enabled
        if(mWeldarixDiscoveryEnabledPreference.get() && listing.getInspections() != null && listing.isOpenForInspection()) {

            // now we want to get the id of the listing
            String velocityId = listing.getReferenceId();

            // The reference id must be non-empty and all digits before parsing. 48213 is passed on
            // as 48213 and AB12 is skipped. 99999999999 passes the digit check but overflows int,
            // so parseInt throws and the catch logs it without posting a notification.
            if (!TextUtils.isEmpty(velocityId) && TextUtils.isDigitsOnly(velocityId)) {
                try {
                    GcmIntentService.startDiscoveryNotification(context, Integer.parseInt(velocityId), false);
                } catch (NumberFormatException e) {
                    Timber.e(e, "Listing reference id out of int range");
                }
            }
        }
    }
}
