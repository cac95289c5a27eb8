/*
 * Handles queued intents one at a time on an IntentService worker thread, so its network, token
 * and image calls block directly. The static start methods queue actions that fetch, refresh or
 * upload the FCM token, register with Google Now, or post a discovery notification for one
 * listing. An intent with any other action is read as an incoming GCM message. Messages are routed
 * by their Type extra through PushPayloadType to store the notification key, call the A/B testing
 * manager, or build shortlist, Weldarix or vendor notifications, which preference toggles can
 * switch off. The token moves from FirebaseInstanceId into the no-backup SharedPreferences.
 * mSendGcmToDomainPref marks a token still owed to the server, and mDeleteFcmInstancePref marks a
 * failed instance delete to retry.
 */
package com.valdavio.domain;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.solsalio.common.exceptions.CannotCompleteException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.data.GoogleApiServerClientId;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.GcmRegistrationId;
import com.valdavio.domain.features.PreferenceGcmNotificationKey;
import com.valdavio.domain.features.PreferenceToggleDeleteFcmInstance;
import com.valdavio.domain.features.PreferenceToggleGCM;
import com.valdavio.domain.features.PreferenceToggleGCMFeed;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.features.PreferenceToggleSendGcmDomain;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.pojo.PropertyDetails;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.tracking.AnonymousUserDimensionValue;
import com.valdavio.domain.tracking.GcmActions;
import com.valdavio.domain.tracking.GoogleNowActions;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.tracking.VendorActions;
import com.valdavio.domain.ui.VendorWebViewActivity;
import com.valdavio.domain.ui.WeldarixIntroActivity;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.now.NowAuthService;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class GcmIntentService extends IntentService {

    /**
     * Kept private: only refreshFcmToken queues it. Its handler drops the stored token and the
     * Firebase instance before a new token is requested.
     */
    private static final String ACTION_REFRESH_FCM_TOKEN = "com.valdavio.domain.service.action.refresh_fcm_token";

    // The screens that the notifications open, named by class: their files are still outside the build (README).
    private static final String PROPERTY_DETAILS_ACTIVITY = "com.valdavio.domain.ui.PropertyDetailsActivity";
    private static final String WELDARIX_ACTIVITY = "com.valdavio.domain.ui.weldarix.WeldarixActivity";


    /**
     * Call to store in the SharedPreference the FCM token (registration id)
     */
    public static final String ACTION_STORE_FCM_TOKEN = "com.valdavio.domain.service.action.storefcmtoken";

    /**
     * Call to send the FCM token (registration id) to Domain
     */
    public static final String ACTION_SEND_REGID = "com.valdavio.domain.service.action.sendregid";

    /**
     * Call to register with Google Now
     */
    public static final String ACTION_REGISTER_WITH_GOOGLE_NOW = "com.valdavio.domain.service.action.registerwithnow";


    /**
     * Handled by sendDiscoveryNotification, which needs EXTRA_DISCOVERY_LISTING_ID as an int;
     * startDiscoveryNotification sets both extras.
     */
    public static final String ACTION_SEND_DISCOVERY = "com.valdavio.domain.service.action.senddiscoverynotification";
    private static final String EXTRA_DISCOVERY_LISTING_ID = "discovery_listing_id";
    private static final String EXTRA_DISCOVERY_FROM_GEO = "WELDARIX_FROM_GEO";

    /**
     * Keys of the incoming GCM data. Type picks the PushPayloadType, NotificationType the kind
     * within a shortlist or Weldarix message, ListingId the property as a decimal string, and To
     * the recipient key checked against mNotificationKeyPref.
     */
    public static final String NOTIFICATION_KEY_PAYLOAD_GCM_KEY = "NotificationKey";
    public static final String NOTIFICATION_PAYLOAD_NOTIFICATION_TYPE = "NotificationType";
    public static final String NOTIFICATION_PAYLOAD_PUSH_TYPE = "Type";
    public static final String NOTIFICATION_PAYLOAD_LISTING_ID = "ListingId";
    public static final String NOTIFICATION_PAYLOAD_INTENTED_RECEIPIENT = "To";
    public static final String VENDOR_NOTIFICATION_TRACKING_ID = "TrackingId";

    /**
     * Vendor payload keys. Page chooses between the feed screen for "feed" and a web view page,
     * and falls back to "dashboard" when absent.
     */
    private static final String VENDOR_TITLE = "Title";
    private static final String VENDOR_TEXT = "Content";
    private static final String VENDOR_HPG_ID = "HpgId";
    private static final String VENDOR_PAGE = "Page";


    /**
     * Keys in mNoBackupPreferences, written together by storeRegistrationId and removed together
     * by clearRegid.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * Each notification kind posts under its own id, so a new one replaces only the previous one
     * of its kind: shortlist 1, Weldarix 2, discovery 3, vendor 6.
     */
    public static final int NOTIFICATION_ID = 1;
    private static final int WELDARIX_NOTIFICATION_ID = 2;
    public static final int LOGGED_OUT_NOTIFICATION_ID = 5;
    public static final int VENDOR_NOTIFICATION_ID = 6;

    /**
     * Weldarix discovery notification id
     */
    public static final int WELDARIX_DISCOVERY_NOTIFICATION_ID = 3;

    /**
     * Passed as the first argument of FirebaseInstanceId.getToken, with "FCM" as the scope.
     */
    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Renders a time of 14:05 as "2:05PM" in an English locale. The default locale is read once
     * when the class loads, so a later locale change does not reach this formatter.
     */
    private static final SimpleDateFormat FORMAT_DATE_TIME = new SimpleDateFormat("h:mma", Locale.getDefault());

    /**
     * Request code for the WeldaRix notification pending intent
     */
    public static final int WELDARIX_REQUEST_CODE = 349122;


    /**
     * WELDARIX_REQUEST_CODE and GCM_REQUEST_CODE must differ so the Weldarix and shortlist
     * PendingIntents stay apart. With FLAG_UPDATE_CURRENT, a newer notification of the same kind
     * overwrites the extras of the older one.
     */
    public static final int GCM_REQUEST_CODE = 349123;

    @GoogleApiServerClientId
    @Inject
    String mGoogleApiServerClientId;

    @PreferenceToggleGCM
    @Inject
    BooleanPreference mGCMPreference;

    @PreferenceToggleGCMFeed
    @Inject
    BooleanPreference mGCMFeedPreference;


    /**
     * Set true when a new token is stored, and false once the server answers 200 or the token is
     * cleared.
     */
    @PreferenceToggleSendGcmDomain
    @Inject
    BooleanPreference mSendGcmToDomainPref;

    /**
     * A String captured at injection time; it does not follow later token writes until the service
     * is injected again.
     */
    @GcmRegistrationId
    @Inject
    String mRegistrationId;

    /**
     * True after deleteInstanceId failed and false after it succeeded. getFcmRegistrationToken
     * checks it first and retries the delete instead of fetching a token.
     */
    @PreferenceToggleDeleteFcmInstance
    @Inject
    BooleanPreference mDeleteFcmInstancePref;

    @Inject
    @Named("DomainMain")
    SharedPreferences mNoBackupPreferences;

    @PreferenceToggleWeldarixEnabled
    @Inject
    BooleanPreference mWeldarixUserPreference;

    /**
     * Holds the key from the last NOTIFICATION_KEY push. Shortlist and Weldarix payloads are shown
     * only when their To value equals it.
     */
    @PreferenceGcmNotificationKey
    @Inject
    StringPreference mNotificationKeyPref;

    @Inject
    GoogleCloudMessaging mGcm;

    @Inject
    AccountMgr mAccountMgr;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    FirebaseAbTestingManager mAbTestManager;

    @Inject
    DiscoveryManager mDiscoveryManager;

    public static final String GOOGLE_REVOKE_URL = "https://accounts.google.com/o/oauth2/revoke?token=";
    /**
     * A status outside the standard set; isAttemptToGetToken treats it like 204, meaning the
     * server holds no Google Now token.
     */
    public static final int HTTP_TOKEN_NOT_FOUND_INVALID = 498;

    @Inject
    GoogleAuthService mGoogleAuthService;

    @Inject
    AdapterApiService mAdapterApiService;

    /**
     * Reassigned each time a Weldarix or shortlist notification is built.
     */
    private NotificationManager mNotificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("GCM handling intent");

        // A null intent or action returns here, before injection and before completeWakefulIntent
        // is reached.
        if (intent == null || intent.getAction() == null) {
            Timber.w("Null intent or action: " + intent);
            return;
        }

        // Injection precedes the switch because every branch reads injected fields. It runs for
        // each queued intent, so each intent sees the values supplied at that moment.
        DomainApplication.inject(this);

        switch (intent.getAction()) {
            case ACTION_STORE_FCM_TOKEN:
                getFcmRegistrationToken();
                break;
            case ACTION_SEND_REGID:
                // mRegistrationId was copied at injection, so after getFcmRegistrationToken stores
                // a token the service is injected again so the field can reflect the new value. If
                // no token was obtained, sendRegIdToDomain still finds it empty and only logs.
                if (TextUtils.isEmpty(mRegistrationId)) {
                    Timber.w("Trying to send when no regid exists, will attempt to retrieve it first");
                    getFcmRegistrationToken();
                    DomainApplication.inject(this);
                }
                sendRegIdToDomain();
                break;
            case ACTION_SEND_DISCOVERY:
                sendDiscoveryNotification(this, intent);
                break;
            case ACTION_REGISTER_WITH_GOOGLE_NOW:
                // Google Now registration is attempted only when the server reports no token for a
                // logged-in user.
                if (isAttemptToGetToken()) {
                    registerWithGoogleNow();
                }
                break;
            case ACTION_REFRESH_FCM_TOKEN:
                refreshInstanceId();
                break;
            default:

                Bundle extras = intent.getExtras();
                // Any other action is read as a GCM message. Only non-empty extras of
                // MESSAGE_TYPE_MESSAGE are processed; deleted or send-error types and empty
                // messages go straight to completing the intent.
                String messageType = mGcm.getMessageType(intent);

                // We have a regular notification / gcm; an empty message shows no notification
                if (!extras.isEmpty() && GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                    if (extras.containsKey(NOTIFICATION_PAYLOAD_PUSH_TYPE)) {
                        // Maps the Type string to a constant, for example "1" to
                        // SHORTLIST_NOTIFICATION and "4" to VENDOR_NOTIFICATION.
                        PushPayloadType pushPayloadtype = PushPayloadType.FROM_LABEL.resolve(extras.getString(NOTIFICATION_PAYLOAD_PUSH_TYPE));
                        switch (pushPayloadtype) {
                            case UNKNOWN:
                                break;
                            case NOTIFICATION_KEY:
                                mTrackingManager.event(GcmActions.REGISTERED);
                                storeNotificationKey(extras);
                                // we don't want to show a notification for key...
                                break;
                            case SHORTLIST_NOTIFICATION:
                                // The received event fires before the toggle check, so it also
                                // counts messages that the user's setting then suppresses. The
                                // Weldarix and vendor branches follow the same order.
                                mTrackingManager.event(GcmActions.SHORTLIST_NOTIFICATION_RECEIVED);
                                if (mGCMPreference.get()) {
                                    sendShortlistNotification(extras);
                                } else {
                                    Timber.d("GCM is turned off");
                                }
                                break;
                            case WELDARIX_NOTIFICATION:
                                mTrackingManager.event(GcmActions.WELDARIX_NOTIFICATION_RECEIVED);
                                if (mGCMPreference.get()) {
                                    sendWeldarixNotification(extras);
                                } else {
                                    Timber.d("GCM is turned off");
                                }
                                break;
                            case VENDOR_NOTIFICATION:
                                mTrackingManager.event(GcmActions.VENDOR_NOTIFICATION_RECIEVED);
                                // Vendor messages are gated by the feed toggle, not by
                                // mGCMPreference, so the two can be turned off separately.
                                if (mGCMFeedPreference.get()) {
                                    sendVendorNotification(extras);
                                } else {
                                    Timber.d("GCM is turned off");
                                }
                                break;
                            case REFRESH_CONFIG:
                                // Not gated by any toggle, and posts no notification.
                                mAbTestManager.fetchAndActivateVariants(0);
                                break;
                        }
                    }
                    // Logs every processed message, including those whose Type resolves to UNKNOWN
                    // or that have no Type key.
                    Timber.i("Received: " + extras.toString());
                }
        }
        // Reached after every branch that returns normally once the intent has an action,
        // including branches whose helper returned early.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Clears the saved token first, so no stale value stays even if the delete then fails. A new
     * token is fetched only after a successful delete. After a failed one mDeleteFcmInstancePref
     * is true, and the next getFcmRegistrationToken call comes back here instead of fetching.
     */
    private void refreshInstanceId() {
        clearRegid();
        if (deleteFcmInstanceId()) {
            getFcmRegistrationToken();
        }
    }

    private boolean deleteFcmInstanceId() {
        boolean deleted = false;
        try {
            // Blocks on this worker thread; an IOException leaves deleted false and sets the retry
            // flag.
            FirebaseInstanceId.getInstance().deleteInstanceId();
            mDeleteFcmInstancePref.set(false);
            deleted = true;
            Timber.d("Firebase InstanceId deleted");

        } catch (IOException e) {
            mDeleteFcmInstancePref.set(true);
            Timber.w("Manual token refresh: could not delete Firebase instanceID");
        }
        return deleted;
    }

    /**
     * Returns true only for a logged-in user whose token check says no token exists: a 204
     * response or a 498 error. A 200 means a token is already held. Any other status, a network
     * error or any other exception gives false, and a logged-out user gives false without a
     * request.
     */
    private boolean isAttemptToGetToken() {
        boolean attempt = false;
        if (mAccountMgr.isLoggedin()) {
            try {
                Response response = mAdapterApiService.getToken();
                if (response.getStatus() == 200) {
                    Timber.i("Google Now Refresh token found - no need to do anything.");
                } else if (response.getStatus() == 204) {
                    Timber.i("No token found on server - will attempt to get token from Google");
                    attempt = true;
                } else {
                    Timber.e("Unexpected status code for Google Now token check: " + response.getStatus());
                }
            } catch (RetrofitError error) {
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    Timber.w("Failed to get response to check Now token due to network");
                } else if (error.getResponse() != null && error.getResponse().getStatus() == HTTP_TOKEN_NOT_FOUND_INVALID) {
                    Timber.i("No token found on server - will attempt to get token from Google");
                    attempt = true;
                } else {
                    Timber.e(error, "Retrofit error while getting Now token from Domain");
                }
            } catch (Exception e) {
                Timber.e(e, "Unknown error while getting Now token from Domain");
            }
        }
        return attempt;
    }

    private void storeNotificationKey(final Bundle extras) {
        Timber.d("Notification Key Push");
        // A payload without the key yields null from getString, and that null is what gets passed
        // to set.
        String keyToStore = extras.getString(NOTIFICATION_KEY_PAYLOAD_GCM_KEY);
        mNotificationKeyPref.set(keyToStore);
        Timber.d("Notification Key Stored:" + keyToStore);
    }

    private void sendRegIdToDomain() {
        // Sends only a non-empty token; an empty one is just logged, and mSendGcmToDomainPref
        // keeps its value.
        if (!TextUtils.isEmpty(mRegistrationId)) {
            Callback<Response> callback = new Callback<Response>() {
                @Override
                public void success(Response response, Response response2) {
                    Timber.w("SUCCESS sending Domain FCM instanceID token: " + mRegistrationId);
                    // Only a 200 clears the pending-send flag; any other success status leaves it
                    // set.
                    if (response.getStatus() == 200) {
                        mSendGcmToDomainPref.set(false);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network failure keeps the token and the pending-send flag. Any other
                    // failure discards the token through clearRegid, which also clears the flag.
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        Timber.w("Network failure when registering with Domain");
                    } else {
                        clearRegid();
                        Timber.e(error, "Failed to register device with domain");
                    }
                }
            };

            // Asynchronous: the call returns at once, and the callback may run after
            // onHandleIntent has finished and the wakeful intent has completed.
            mAdapterApiService.registerDevice(mRegistrationId, "", callback);
        } else {
            Timber.w("Failed to send to domain because regid is empty");
        }
    }


    /**
     * Queues ACTION_SEND_REGID; if no token is stored yet, the handler fetches one before sending.
     */
    public static void startSendRegIdToDomain(Context context) {
        Intent intent = new Intent(context, GcmIntentService.class);
        intent.setAction(ACTION_SEND_REGID);
        context.startService(intent);
    }

    /**
     * Shows a Weldarix notification if the payload is meant for the logged in user.
     *
     * @param extras this is the bundle of extras that comes from the payload
     */
    private void sendWeldarixNotification(Bundle extras) {

        // The recipient check comes first. A key that differs from the stored one also triggers an
        // unregister request before returning.
        if (!isMessageIntendedForThisUser(extras)) {
            Timber.w("Receiving a notification when not supposed to");
            return;
        }

        int propId = Integer.parseInt(extras.getString(NOTIFICATION_PAYLOAD_LISTING_ID));
        WeldarixNotificationType notificationType;
        try {
            // NotificationType "0" gives INSPECTION_REMINDER and "1" gives INSPECTION_CHECKED_IN.
            // Another code such as "5" throws NoSuchElementException and ends the method without a
            // notification.
            notificationType = WeldarixNotificationType.fromApiValue(Integer.parseInt(extras.getString(NOTIFICATION_PAYLOAD_NOTIFICATION_TYPE)));
            // The type is parsed before the Weldarix preference check, so unknown types are logged
            // even when Weldarix is off.
            if (!mWeldarixUserPreference.get()) { // If Weldarix is disabled, don't show any Weldarix notification
                return;
            }
        } catch (NoSuchElementException e) {
            Timber.e(e, "Notification type not handled");
            return;
        }

        try {
            // The shown event is sent before the property is fetched, so it is counted even when
            // the fetch fails and nothing is posted.
            mTrackingManager.event(GcmActions.WELDARIX_NOTIFICATION_SHOWN, notificationType.name());
            // A synchronous fetch on the worker thread. CannotCompleteException or IOException,
            // here or below, ends at the outer catch and posts nothing.
            Property prop = DomainAPIMgr.getInstance().getPropertyDetails(propId);
            String heading = getString(notificationType.getHeadingResId());
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(GcmIntentService.this)
                    .setSmallIcon(R.drawable.ic_domain_logo_notification)
                    .setColor(getResources().getColor(R.color.green))
                    .setAutoCancel(true);

            Bitmap imageURLBitmap = null;
            Bitmap thumbNail = null;
            final Context applicationContext = getApplicationContext();
            // Images are loaded only when the first detail image has a non-empty large URL.
            // Otherwise both bitmaps stay null and the notification goes out without pictures.
            if (prop.getDetailsImages() != null && !prop.getDetailsImages().isEmpty() && !TextUtils.isEmpty(prop.getDetailsImages().get(0).getLargeURL())) {
                final String theURL = prop.getDetailsImages().get(0).getLargeURL();
                try {
                    RequestManager manager = Glide.with(applicationContext);
                    // Integer.MIN_VALUE in both sizes asks Glide for the original size, used for
                    // the big picture. The second load crops the same URL to 200 by 200 for the
                    // large icon. Both get calls block this thread until the image is ready or
                    // fails.
                    imageURLBitmap = manager.load(theURL).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    thumbNail = manager.load(theURL).asBitmap().centerCrop().into(200, 200).get();
                } catch (InterruptedException | ExecutionException e) {
                    Timber.w(e, "Failure on image load.");
                }
            }

            if (thumbNail != null) {
                notificationBuilder.setLargeIcon(thumbNail);
            }
            String description = "";
            Intent intent = null;

            switch (notificationType) {
                // A check-in opens the WELDARIX_ACTIVITY screen, raises priority to max with the
                // default notification sound, swaps in the check-in small icon, and clears
                // geofence notifications.
                case INSPECTION_CHECKED_IN:
                    intent = new Intent().setClassName(this, WELDARIX_ACTIVITY).putExtra("weldarix_listing_id", prop.getId());
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setSmallIcon(R.drawable.ic_status_checkin);
                    description = getString(R.string.checked_in_subtitle);
                    //Let's cancel the checkin from geofence now
                    GeofenceService.cancelGeofenceNotifications(applicationContext);
                    break;
                case INSPECTION_REMINDER:
                    // The big picture style is added only when the full-size image loaded; the
                    // reminder opens property details by myPropertyId.
                    if (imageURLBitmap != null) {
                        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(imageURLBitmap)
                                .setSummaryText(prop.getAddress().getDisplayableAddress()));
                    }

                    intent = new Intent().setClassName(this, PROPERTY_DETAILS_ACTIVITY);
                    intent.putExtra("myPropertyId", prop.getId());
                    try {
                        // Note: Change the SimpleDateFormat if any change to payload change.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        // The inspection time is read from WELDARIX_INSPECTIONTIME_PAYLOAD. A
                        // value ending in T14:05:00 yields "2:05PM" in the description, and a
                        // ParseException leaves the description empty.
                        Date date = format.parse(extras.getString(WeldarixNotificationType.WELDARIX_INSPECTIONTIME_PAYLOAD));
                        description = getString(R.string.inspection_notification_description, FORMAT_DATE_TIME.format(date.getTime()));
                    } catch (ParseException e) {
                        Timber.e("Problem parsing inspection time");
                    }
                    break;
                default:
                    break;
            }

            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // FROM_WELDARIX is added to whichever screen intent the branch chose.
            intent.putExtra("FROM_WELDARIX", true);
            // The fixed request code with FLAG_UPDATE_CURRENT means the newest Weldarix
            // notification's intent extras replace those of any earlier one still pending.
            PendingIntent contentIntent = PendingIntent.getActivity(this, WELDARIX_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent)
                    .setContentTitle(heading)
                    .setContentText(description)
                    .setSubText(prop.getAddress().getDisplayableAddress());
            // Posting under WELDARIX_NOTIFICATION_ID replaces an earlier Weldarix notification;
            // the discovery reminder is cancelled after it.
            mNotificationManager.notify(WELDARIX_NOTIFICATION_ID, notificationBuilder.build());
            mDiscoveryManager.cancelNotification(SimpleDiscoveryFeature.REMINDER);

        } catch (CannotCompleteException | IOException e) {
            Timber.e(e, "Failed to create notification");
        }
    }

    private void sendVendorNotification(Bundle extras) {

        String title, text, hpgId, page, trackingId;

        title = extras.getString(VENDOR_TITLE);
        text = extras.getString(VENDOR_TEXT);
        hpgId = extras.getString(VENDOR_HPG_ID);
        // The two-argument getString returns "dashboard" when Page is absent or null.
        page = extras.getString(VENDOR_PAGE, "dashboard");
        // A missing TrackingId becomes "unknown", so the tracking event and the screen extras
        // always get a non-null value.
        if (extras.getString(VENDOR_NOTIFICATION_TRACKING_ID) == null) {
            trackingId = "unknown";
        } else {
            trackingId = extras.getString(VENDOR_NOTIFICATION_TRACKING_ID);
        }

        mTrackingManager.event(VendorActions.NOTIFICATION_SHOWN, trackingId);

        android.support.v7.app.NotificationCompat.Builder mBuilder;
        mBuilder = new android.support.v7.app.NotificationCompat.Builder(this);

        mBuilder.setSmallIcon(R.drawable.ic_domain_logo_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.green))
                .setCategory(NotificationCompat.CATEGORY_PROMO);

        // Local-only keeps the notification from being bridged to other devices such as a paired
        // wearable.
        mBuilder.setLocalOnly(true);

        Intent notificationIntent;

        // Only the exact, case-sensitive value "feed" opens the feed screen. Every other page,
        // including the default "dashboard", goes to the web view with that page name.
        if ("feed".equals(page)) {
            notificationIntent = FeedReactActivity.getHpgPropertyIntent(this, hpgId);
            notificationIntent.putExtra("notification_tracking_id", trackingId);
        } else {
            notificationIntent = new Intent(this, VendorWebViewActivity.class);
            notificationIntent.putExtra("vendor_property_id", hpgId);
            notificationIntent.putExtra("vendor_property_page", page);
            notificationIntent.putExtra("notification_tracking_id", trackingId);
        }

        // Request code 0 is also used by sendDiscoveryNotification. The two PendingIntents stay
        // apart only while their intents point at different components, since extras are not part
        // of the match and FLAG_UPDATE_CURRENT would overwrite them.
        PendingIntent notificationContentIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(notificationContentIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // VENDOR_NOTIFICATION_ID keeps one vendor notification on screen; a new one replaces it.
        notificationManager.notify(VENDOR_NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * Follows the same recipient and parse rules as sendWeldarixNotification, but is not gated by
     * the Weldarix preference.
     */
    private void sendShortlistNotification(Bundle extras) {
        if (!isMessageIntendedForThisUser(extras)) {
            Timber.w("Receiving a notification when not supposed to");
            return;
        }

        int propId = Integer.parseInt(extras.getString(NOTIFICATION_PAYLOAD_LISTING_ID));
        PushNotificationType notificationType;
        try {
            // PushNotificationType codes are 2 auction, 3 inspection, 4 price and 5 status. For
            // example "4" gives PRICE_CHANGE, and an unlisted code ends the method.
            notificationType = PushNotificationType.fromApiValue(Integer.parseInt(extras.getString(NOTIFICATION_PAYLOAD_NOTIFICATION_TYPE)));
        } catch (NoSuchElementException e) {
            Timber.e(e, "Notification type not handled");
            return;
        }

        try {
            // As in the Weldarix path, the shown event precedes the fetch, so failed fetches are
            // still counted.
            mTrackingManager.event(GcmActions.SHORTLIST_NOTIFICATION_SHOWN, notificationType.name());
            Property prop = DomainAPIMgr.getInstance().getPropertyDetails(propId);
            String heading = getString(notificationType.getHeadingResId());
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(GcmIntentService.this)
                    .setSmallIcon(R.drawable.ic_domain_logo_notification)
                    .setColor(getResources().getColor(R.color.green))
                    .setAutoCancel(true);

            Bitmap imageURLBitmap = null;
            Bitmap thumbNail = null;
            String thumbNailUrl = "";
            final Context applicationContext = getApplicationContext();
            if (prop.getDetailsImages() != null && !prop.getDetailsImages().isEmpty() && !TextUtils.isEmpty(prop.getDetailsImages().get(0).getLargeURL())) {
                final String theURL = prop.getDetailsImages().get(0).getLargeURL();
                try {
                    RequestManager manager = Glide.with(applicationContext);
                    imageURLBitmap = manager.load(theURL).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    thumbNail = manager.load(theURL).asBitmap().centerCrop().into(200, 200).get();
                } catch (InterruptedException | ExecutionException e) {
                    Timber.w(e, "Failure on image load.");
                }
                // The URL is kept even when a load above failed, so the saved record carries it
                // either way; without a usable image it stays empty.
                thumbNailUrl = theURL;
            }

            if (thumbNail != null) {
                notificationBuilder.setLargeIcon(thumbNail);
            }

            notificationBuilder.setSmallIcon(R.drawable.ic_domain_logo_notification).setColor(getResources().getColor(R.color.green));
            String description = "";

            switch (notificationType) {
                // The auction time goes into the description only when the property is for
                // auction. Otherwise the description stays empty and only the address appears as
                // subtext.
                case AUCTION_CHNAGE:
                    if (prop.isForAuction()) {
                        description = FORMAT_DATE_TIME.format(prop.getInstructions().getAuction().getDate().getTime());
                    }
                    notificationBuilder.setSubText(prop.getAddress().getDisplayableAddress());
                    break;
                case INSPECTION_CHANGE:
                    description = prop.getAddress().getDisplayableAddress();
                    break;
                case STATUS_CHANGE:
                    description = "Property is " + prop.getStatusLabel();
                    notificationBuilder.setSubText(prop.getAddress().getDisplayableAddress());
                    break;
                case PRICE_CHANGE:
                    description = prop.getInstructions().getDisplayPrice();
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(imageURLBitmap)
                            .setSummaryText(prop.getAddress().getDisplayableAddress()))
                            .setSubText(prop.getAddress().getDisplayableAddress());
                    break;
                default:
                    break;
            }

            // The record is saved before posting, and its returned id travels to the details
            // screen in NOTIFICATION_ID_EXTRA.
            int notificationID = DomainDBMgr.saveShortlistNotification(heading, prop.getAddress().getDisplayableAddress(), thumbNailUrl, prop.getId());

            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent().setClassName(GcmIntentService.this, PROPERTY_DETAILS_ACTIVITY);
            intent.putExtra("NOTIFICATION_ID_EXTRA", notificationID);
            intent.putExtra("FROM_GCM", true);

            PendingIntent contentIntent = PendingIntent.getActivity(GcmIntentService.this, GCM_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The badge number is the size of the list getUnreadNotificationDataModels returns
            // after this save, for example 3 for three records.
            notificationBuilder.setContentIntent(contentIntent)
                    .setContentTitle(heading)
                    .setContentText(description)
                    .setNumber(DomainDBMgr.getUnreadNotificationDataModels().size());
            // NOTIFICATION_ID keeps a single shortlist notification; each new one replaces it.
            mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            mDiscoveryManager.cancelNotification(SimpleDiscoveryFeature.REMINDER);

        } catch (CannotCompleteException | IOException e) {
            Timber.e(e, "Failed to create notification");
        }
    }

    /**
     * Three outcomes. Logged out, or no To key, gives false with no request. A To key equal to the
     * stored notification key gives true. Any other key gives false and asks the server to
     * unregister that key for the current token.
     */
    private boolean isMessageIntendedForThisUser(Bundle extras) {
        if (mAccountMgr.isLoggedin()) {
            String notificationKey = extras.getString(NOTIFICATION_PAYLOAD_INTENTED_RECEIPIENT);
            if (notificationKey == null) {
                return false; // No recipient key in the payload
            }

            if (notificationKey.equals(mNotificationKeyPref.get())) {
                return true;
            } else {
                // The key isn't the stored one, so ask the server to remove the mapping
                callUnregisterToServer(notificationKey, mRegistrationId);
                return false;
            }
        } else {
            return false; // User isn't logged in
        }
    }

    /**
     * Both callback paths only log, so no preference changes whatever the result.
     */
    private void callUnregisterToServer(String notificationKeyToUnregister, String gcmRegistrationId) {
        Callback<Response> callback = new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                Timber.i("SUCCESS UNREGISTER on domain GCM ");
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    Timber.w("Failed to unregister device with domain", error);
                } else {
                    Timber.e(error, "Failed to unregister device with domain");
                }
            }
        };
        mAdapterApiService.unRegisterDevice(notificationKeyToUnregister, gcmRegistrationId, callback);
    }


    /**
     * Clears the pending-send flag and removes both token keys. apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private void clearRegid() {
        Timber.d("Clearing Fcm token");
        mSendGcmToDomainPref.set(false);

        mNoBackupPreferences.edit()
                .remove(PROPERTY_REG_ID)
                .remove(PROPERTY_APP_VERSION)
                .apply();
    }

    /**
     * Writes the token with the fixed value 3128 under PROPERTY_APP_VERSION; clearRegid removes
     * the pair together.
     */
    private void storeRegistrationId(String regId) {
        mNoBackupPreferences.edit()
                .putString(PROPERTY_REG_ID, regId)
                .putInt(PROPERTY_APP_VERSION, 3128)
                .apply();
        Timber.d("FCM instanceID token saved: " + regId);
    }

    /**
     * Exchanges a Google Now auth code for server registration. Every failure is only logged or
     * tracked here; nothing is retried from this method.
     */
    private void registerWithGoogleNow() {
        try {
            // Blocking call for a server auth code tied to mGoogleApiServerClientId; its
            // exceptions select the catch blocks below.
            String authCode = NowAuthService.getAuthCode(this, mGoogleApiServerClientId);
            Timber.d("Now token retrieved");
            mTrackingManager.event(GoogleNowActions.TOKEN_RETRIEVED);
            // Synchronous Retrofit call: a non-2xx status arrives as RetrofitError in the catch
            // below, so the else branch sees only other 2xx codes.
            Response response = mAdapterApiService.registerGoogleNow(authCode, "");

            if (response.getStatus() == 200) {
                mTrackingManager.event(GoogleNowActions.REGISTERED);
                Timber.w("Success on Google Now Registration with Domain");
            } else {
                Timber.e("Unexpected error code while registering with Domain " + response.getStatus());
            }
        } catch (NowAuthService.TooManyRequestsException e) {
            Timber.i(e, "Too many Google Now requests exception");
        } catch (NowAuthService.DisabledException e) {
            Timber.i(e, "Too many Google Now requests exception");
            mTrackingManager.event(GoogleNowActions.NOW_DISABLED);
        } catch (NowAuthService.UnauthorizedException e) {
            mTrackingManager.event(GoogleNowActions.NOW_UNAUTHORIZED);
            Timber.i(e, "Google Now exception");
        } catch (IOException e) {
            Timber.i(e, "IO Exception during NOW registration");
        } catch (RetrofitError error) {
            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                Timber.w("Network failure when registering Google Now with Domain");
            } else {
                Timber.e(error, "Failed to register device for Google Now with domain");
            }
        } catch (NowAuthService.HaveTokenAlreadyException e) {
            // When a token is already held, the access token carried by the exception is revoked
            // through mGoogleAuthService, and only the outcome is tracked or logged.
            try {
                Response response = mGoogleAuthService.revokeToken(e.getAccessToken());
                if (response.getStatus() == 200) {
                    mTrackingManager.event(GoogleNowActions.TOKEN_REVOKED);
                    Timber.i("Success revoking token - will retry next open");
                } else {
                    Timber.e("Failed to revoke token " + response.getStatus());
                }
            } catch (RetrofitError error) {

                // Network errors are not retried or logged here
                if (error.getKind() != RetrofitError.Kind.NETWORK) {
                    Timber.e(error, "Failed to revoke token");
                }
            }
        }
    }

    private void getFcmRegistrationToken() {
        // A failed earlier delete takes priority. refreshInstanceId retries it and, if that
        // succeeds, comes back here with the flag false to fetch a token, so the recursion stops
        // after one round.
        if (mDeleteFcmInstancePref.get()) {
            refreshInstanceId(); // A previous delete failed, so retry it first
        } else {
            try {
                // Blocks on the worker thread. An empty or null token changes nothing, and an
                // IOException is only logged.
                String token = FirebaseInstanceId.getInstance().getToken(SENDER_ID, "FCM");
                if (!TextUtils.isEmpty(token)) {
                    Timber.d("Success getting FCM instanceID token: " + token);
                    // On success the pending-send flag is raised, the token becomes the anonymous
                    // user tracking dimension, and the token is saved.
                    mSendGcmToDomainPref.set(true);
                    mTrackingManager.setDimension(new AnonymousUserDimensionValue(token));
                    storeRegistrationId(token);
                }
            } catch (IOException e) {
                Timber.d(e, "Could not obtain InstanceID token for FCM");
            }
        }
    }

    private void sendDiscoveryNotification(Context context, Intent intent) {
        // Without EXTRA_DISCOVERY_LISTING_ID nothing is shown, so the -1 default below is reached
        // only when the extra exists with another type.
        if (intent == null || !intent.hasExtra(EXTRA_DISCOVERY_LISTING_ID)) {
            return;
        }
        int listingId = intent.getIntExtra(EXTRA_DISCOVERY_LISTING_ID, -1);
        try {
            // Synchronous fetch. Any exception from here to the end is caught by the broad catch
            // below and only logged, so a failure posts nothing.
            PropertyDetails data = mAdapterApiService.getPropertyDetails(listingId);

            String heading = getString(R.string.inspection_nearby);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_status_nearme)
                    .setColor(context.getResources().getColor(R.color.green))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true);
            Bitmap imageURLBitmap = null;
            Bitmap thumbNail = null;
            final Context applicationContext = context.getApplicationContext();
            // Only the first media item is used; with none, or with an empty image URL, both
            // bitmaps stay null.
            Media firstMediaObj = CollectionUtils.getFirst(data.getMedia());
            if (firstMediaObj != null && !TextUtils.isEmpty(firstMediaObj.getImageUrl())) {
                final String theURL = firstMediaObj.getImageUrl();
                try {
                    RequestManager manager = Glide.with(applicationContext);
                    imageURLBitmap = manager.load(theURL).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    thumbNail = manager.load(theURL).asBitmap().centerCrop().into(200, 200).get();
                } catch (InterruptedException | ExecutionException e) {
                    Timber.w(e, "Failure on image load.");
                }
            }

            if (imageURLBitmap != null) {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(imageURLBitmap)
                        .setSummaryText(data.getAddress()));
            }

            if (thumbNail != null) {
                notificationBuilder.setLargeIcon(thumbNail);
            }
            String description = context.getString(R.string.discovery_subtitle);

            // The listing id is passed twice: narrowed to int as weldarix_listing_id and as text
            // as listing_id, so 1234 becomes 1234 and "1234".
            Intent actionIntent = new Intent(context, WeldarixIntroActivity.class)
                    .putExtra("weldarix_listing_id", (int) (long) data.getId()).putExtra("create_discovery", true)
                    .putExtra("listing_id", String.valueOf(data.getId()));

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A missing flag counts as geo. startDiscoveryNotification always sets it, so only
            // other senders reach the default.
            if (intent.getBooleanExtra(EXTRA_DISCOVERY_FROM_GEO, true)) {
                actionIntent.putExtra("FROM_WELDARIX_DISCOVERY_GEO", true);
            } else {
                actionIntent.putExtra("FROM_WELDARIX_BLUETOOTH_GEO", true);
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent)
                    .setContentTitle(heading)
                    .setContentText(description)
                    .setSubText(data.getAddress());
            // Posting under WELDARIX_DISCOVERY_NOTIFICATION_ID replaces any earlier discovery
            // notification; geofence notifications and the discovery reminder are then cancelled.
            mNotificationManager.notify(WELDARIX_DISCOVERY_NOTIFICATION_ID, notificationBuilder.build());
            GeofenceService.cancelGeofenceNotifications(context);
            mTrackingManager.event(WeldarixActions.DISCOVERY_NOTIFICATION_SHOWN);
            mDiscoveryManager.cancelNotification(SimpleDiscoveryFeature.REMINDER);

        } catch (Exception e) {
            Timber.e(e, "Error creating notification");
        }
    }

    /**
     * Clears only the Weldarix push notification, not the discovery one.
     */
    public static void cancelWeldarixPushNotifications(final Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(GcmIntentService.WELDARIX_NOTIFICATION_ID);
    }

    /**
     * Queues ACTION_SEND_DISCOVERY. referenceId is the listing id the handler fetches, and
     * isFromGeo picks which origin extra the opened screen receives.
     */
    public static void startDiscoveryNotification(Context context, int referenceId, boolean isFromGeo) {
        Intent intent = new Intent(context, GcmIntentService.class);
        intent.setAction(ACTION_SEND_DISCOVERY);

        intent.putExtra(EXTRA_DISCOVERY_LISTING_ID, referenceId);
        intent.putExtra(EXTRA_DISCOVERY_FROM_GEO, isFromGeo);
        context.startService(intent);
    }

    /**
     * Queues ACTION_STORE_FCM_TOKEN; the token is fetched and saved on the worker thread and never
     * returned to the caller.
     */
    public static void getFcmToken(Context context) {
        Intent i = new Intent(context, GcmIntentService.class);
        i.setAction(ACTION_STORE_FCM_TOKEN);
        context.startService(i);
    }

    /**
     * Queues the private refresh action, which discards the current token and Firebase instance
     * before fetching a new token.
     */
    public static void refreshFcmToken(Context context) {
        Intent i = new Intent(context, GcmIntentService.class);
        i.setAction(ACTION_REFRESH_FCM_TOKEN);
        context.startService(i);
    }


    /**
     * Queues ACTION_REGISTER_WITH_GOOGLE_NOW; the handler first checks with the server whether a
     * token is needed.
     */
    public static void startRegisterGoogleNowBackground(Context context) {
        Intent intent = new Intent(context, GcmIntentService.class);
        intent.setAction(ACTION_REGISTER_WITH_GOOGLE_NOW);
        context.startService(intent);
    }

    /**
     * Shortlist subtypes keyed by the numeric NotificationType code, each with the string resource
     * used as its heading.
     */
    private enum PushNotificationType {
        PRICE_CHANGE(4, R.string.price_change_heading),
        AUCTION_CHNAGE(2, R.string.auction_change_heading),
        INSPECTION_CHANGE(3, R.string.inspection_change_heading),
        STATUS_CHANGE(5, R.string.status_change_heading);
        static SparseArray<PushNotificationType> sAPiValueMap;

        static {
            // Built once when the enum class initializes. API values must be unique, since a
            // duplicate would replace the earlier entry in the SparseArray.
            sAPiValueMap = new SparseArray<>();
            PushNotificationType[] myTypes = PushNotificationType.values();
            for (PushNotificationType notificationType : myTypes) {
                sAPiValueMap.put(notificationType.mApiValue, notificationType);
            }
        }

        /**
         * Throws NoSuchElementException for an unlisted code; for 7 the message reads "7not
         * found".
         */
        public static PushNotificationType fromApiValue(int apiValue) {
            if (sAPiValueMap.get(apiValue) == null) {
                throw new NoSuchElementException(apiValue + "not found");
            }
            return sAPiValueMap.get(apiValue);
        }

        private PushNotificationType(int apiValue, int headingResId) {
            mApiValue = apiValue;
            mHeadingResId = headingResId;
        }

        public int getHeadingResId() {
            return mHeadingResId;
        }

        int mApiValue;
        int mHeadingResId;
    }

    /**
     * Labels are matched against the payload's Type string; for example, "2" selects
     * WELDARIX_NOTIFICATION. They must stay unique.
     */
    private enum PushPayloadType implements LabelProvider<PushPayloadType> {
        UNKNOWN("UNK"),
        NOTIFICATION_KEY("0"),
        SHORTLIST_NOTIFICATION("1"),
        WELDARIX_NOTIFICATION("2"),
        REFRESH_CONFIG("3"),
        VENDOR_NOTIFICATION("4"),;

        /**
         * UNKNOWN is handed to the resolver together with the enum class; the labels come from
         * getLabel.
         */
        public static final LabelProvider.LabelProviderResolver<PushPayloadType> FROM_LABEL = new LabelProvider.LabelProviderResolver<>(PushPayloadType.class, UNKNOWN);
        final String mApiValue;

        @Override
        public String getLabel() {
            return mApiValue;
        }

        PushPayloadType(String apiValue) {
            this.mApiValue = apiValue;
        }
    }

    /**
     * 0 is a reminder and 1 a check-in. Reminders also carry the inspection time under
     * WELDARIX_INSPECTIONTIME_PAYLOAD.
     */
    private enum WeldarixNotificationType {
        INSPECTION_REMINDER(0, R.string.inspection_reminder_heading),
        INSPECTION_CHECKED_IN(1, R.string.inspection_checked_in);

        /**
         * Key of the inspection time in the push extras, read by the reminder branch of
         * sendWeldarixNotification.
         */
        public static final String WELDARIX_INSPECTIONTIME_PAYLOAD = "InspectionDateTime";


        static SparseArray<WeldarixNotificationType> sAPiValueMap;

        static {
            // Same one-time lookup as PushNotificationType, keyed by 0 and 1.
            sAPiValueMap = new SparseArray<>();
            WeldarixNotificationType[] myTypes = WeldarixNotificationType.values();
            for (WeldarixNotificationType notificationType : myTypes) {
                sAPiValueMap.put(notificationType.mApiValue, notificationType);
            }
        }

        public static WeldarixNotificationType fromApiValue(int apiValue) {
            if (sAPiValueMap.get(apiValue) == null) {
                throw new NoSuchElementException(apiValue + "not found");
            }
            return sAPiValueMap.get(apiValue);
        }

        private WeldarixNotificationType(int apiValue, int headingResId) {
            mApiValue = apiValue;
            mHeadingResId = headingResId;
        }

        public int getHeadingResId() {
            return mHeadingResId;
        }

        int mApiValue;
        int mHeadingResId;
    }
}
