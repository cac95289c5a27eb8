/*
 * Keeps Google Play Services geofences around shortlisted properties and single temporary property
 * fences, and reacts when those fences fire. Each request arrives as an intent on the
 * JobIntentService work queue. onHandleIntent injects dependencies, checks location permission and
 * dispatches on the action. Shortlist syncing fetches the shortlist, registers fences missing from
 * the saved id set, removes saved ids no longer on the shortlist, and persists the result. A dwell
 * trigger fetches property details, may log an inspection visit, and posts one notification per
 * fence id, using the shown-fences set to suppress repeats. Every Play Services call connects with
 * a blocking connect, waits on the result with await, then disconnects.
 */
package com.valdavio.domain.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.BaseJobIntentService;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import au.com.obtedex.analytics.actions.GeofencingAction;
import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.inspectionplanner.notification.InspectionPlannerGeoFencingService;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.PropertyDetailsResponse;
import com.valdavio.domain.pojo.shortlist.ExtendedShortlist;
import com.valdavio.domain.pojo.shortlist.ShortlistResponseItem;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.PropertyStatus;
import com.valdavio.domain.util.AdapterShortlistUtils;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * An {@link BaseJobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class GeofenceService extends BaseJobIntentService {

    /**
     * Private action reached only through the service PendingIntent built in
     * getDirectionsPendingIntent, which is attached to the notification's Directions action.
     */
    private static final String ACTION_DIRECTIONS = "com.valdavio.domain.service.action.action_direction";

    /**
     * The first four actions are enqueued by the static start helpers below; the two trigger
     * actions are set on broadcast intents to GeofenceReceiver by the PendingIntents registered
     * with each fence.
     */
    public static final String ACTION_ADD_SINGLE_TEMP_GEOFENCES = "com.valdavio.domain.service.action.addsingletempgeofence";
    public static final String ACTION_ADD_SHORTLIST_GEOFENCES = "com.valdavio.domain.service.action.addgeofence";
    public static final String ACTION_REMOVE_ALL_SHORTLIST_GEOFENCES = "com.valdavio.domain.service.action.removeallgeofence";
    public static final String ACTION_REMOVE_AND_ADD_GEOFENCES = "com.valdavio.domain.service.action.addgeofencesonboot";
    public static final String ACTION_GEOFENCE_TRIGGERED = "geofence_triggered";
    public static final String ACTION_TEMP_GEOFENCE_TRIGGERED = "com.valdavio.domain.service.action.tempgeofencetriggered";

    /**
     * EXTRA_PROPERTY_ID carries an int, while ARG_PROPERTY_ID carries the id as a String because
     * it becomes a geofence request id.
     */
    private static final String EXTRA_FROM_GEOFENCE = "FROM_SHORTLIST_GEOFENCE";
    private static final String EXTRA_SCROLL_TO_NOTES = "SCROLL_TO_NOTES";
    private static final String EXTRA_PROPERTY_ID = "myPropertyId";
    public static final String ARG_LATITUDE = "latitude";
    public static final String ARG_LONGITUDE = "longitude";
    public static final String ARG_PROPERTY_ID = "property_id";
    /**
     * Fallback id used when a property id is missing or cannot be parsed; trackGeofenceTriggers
     * treats any id of zero or less as absent.
     */
    public static final int INVALID_PROPERTY_ID = -1;

    /**
     * Added to both ends of an inspection window in isTimeBetween, so a 10:00–10:30 inspection
     * matches from 09:50 to 10:40.
     */
    public static final int LEEWAY_IN_MINUTES = 10;


    /**
     * Radius in metres, as the Geofence builder expects.
     */
    public static final float GEOFENCE_TRIGGER_RADIUS = 120;
    /**
     * 60,000 ms, so a dwell transition fires after one minute inside the fence.
     */
    private static final int LOITERING_MS = 1 * 60 * 1000;
    /**
     * -1 equals Geofence.NEVER_EXPIRE, so shortlist fences stay registered until they are removed
     * explicitly.
     */
    private static final long EXPIRATION_DURATION = -1;

    // 7 days
    private static final long TEMPORARY_EXPIRATION_DURATION = 7 * (24 * 3600 * 1000);
    /**
     * All three transitions are requested. Enter and exit are only tracked, while dwell can also
     * produce a notification.
     */
    private static final int TRIGGER_TRANSITION = Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL;
    private static final String GOOGLE_API_CLIENT_ERROR_MSG = "Failed to connect to GoogleApiClient";
    /**
     * Timeout, in seconds, passed to every blockingConnect call.
     */
    private static final int GOOGLE_API_CLIENT_TIMEOUT = 10;
    /**
     * One fixed id for all geofence notifications, so each new dwell notification replaces the
     * previous one. The directions action and cancelGeofenceNotifications cancel it by the same
     * id.
     */
    private static final int GEOFENCE_NOTIFICATION_ID = 81284;
    /**
     * Holds the visit-logging subscriptions started in trackInspectionVisits; onDestroy clears it.
     */
    private CompositeDisposable subscription = new CompositeDisposable();

    /**
     * Injected fields stay null until onHandleIntent calls inject, so no code path may touch them
     * earlier.
     */
    @Inject
    GoogleApiClient mGoogleLocationApiClient;
    //Current geofences
    @Inject
    StringSetPreference mFencesPreference;
    // Fences that we have shown updates for (usually the currently shown one
    @Inject
    StringSetPreference mShownFencesPreference;
    @Inject
    AdapterApiService mAdapterApiService;
    @Inject
    PermissionsManager mPermissionsManager;
    @Inject
    AccountInterface mAccountInterface;
    /**
     * Used only to fetch the shortlist in addShortlistGeofences.
     */
    @Inject
    AdapterShortlistApiService mAdapterShortlistApiService;
    @Inject
    DomainTrackingManager mTrackingManager;
    /**
     * Job id shared by every piece of work enqueued for this service.
     */
    static final int JOB_ID = 1002;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static void enqueueWork(Context context, Intent work) {
        // Work runs later on a background thread, which is why the blocking connect, await and
        // blockingGet calls below are acceptable.
        JobIntentService.enqueueWork(context, GeofenceService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // JobIntentService entry point; all handling goes through onHandleIntent.
        onHandleIntent(intent);
    }

    /**
     * Each start helper builds an explicit intent whose action alone selects the branch taken in
     * onHandleIntent.
     */
    public static void startAddGeofences(Context context) {
        Intent intent = new Intent(context, GeofenceService.class);
        intent.setAction(ACTION_ADD_SHORTLIST_GEOFENCES);
        enqueueWork(context, intent);
    }

    /**
     * Coordinates travel as doubles. The id is turned into a String here because addTemporaryFence
     * uses it directly as the fence request id.
     */
    public static void startAddSingleTemporaryGeofences(Context context, int propertyId, double lat, double lng) {
        Intent intent = new Intent(context, GeofenceService.class);
        intent.setAction(ACTION_ADD_SINGLE_TEMP_GEOFENCES);
        intent.putExtra(ARG_LATITUDE, lat);
        intent.putExtra(ARG_LONGITUDE, lng);
        intent.putExtra(ARG_PROPERTY_ID, String.valueOf(propertyId));
        enqueueWork(context, intent);
    }

    /**
     * The handler for this action deletes the saved fence set first, so addShortlistGeofences
     * treats every shortlist item as new and registers it again.
     */
    public static void startOnBootAddGeofences(Context context) {
        Intent intent = new Intent(context, GeofenceService.class);
        intent.setAction(ACTION_REMOVE_AND_ADD_GEOFENCES);
        enqueueWork(context, intent);
    }

    public static void startRemoveAllGeofences(Context context) {
        Intent intent = new Intent(context, GeofenceService.class);
        intent.setAction(ACTION_REMOVE_ALL_SHORTLIST_GEOFENCES);
        enqueueWork(context, intent);
    }

    /**
     * Returns true only when all three values are non-null and the time lies strictly inside the
     * window widened by leeway minutes on each side. With open 10:00, close 10:30 and leeway 10,
     * the time 10:39 is true, while exactly 10:40 or 09:50 is false because before and after are
     * strict.
     */
    public static boolean isTimeBetween(Calendar timeToCheck, Date timeOpen, Date timeClose, int leeway) {
        boolean result = false;
        if (timeToCheck != null && timeOpen != null && timeClose != null) {
            Calendar calendarTimeOpen = Calendar.getInstance();
            calendarTimeOpen.setTime(timeOpen);
            // The negative leeway moves the opening time earlier, and the positive leeway at
            // closing moves the end later.
            calendarTimeOpen.add(Calendar.MINUTE, -leeway);

            Calendar calendarTimeClose = Calendar.getInstance();
            calendarTimeClose.setTime(timeClose);
            calendarTimeClose.add(Calendar.MINUTE, leeway);

            if (calendarTimeOpen.before(timeToCheck) && calendarTimeClose.after(timeToCheck)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Static so callers outside the service can dismiss the current geofence notification by its
     * shared id.
     */
    public static void cancelGeofenceNotifications(Context context) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(GEOFENCE_NOTIFICATION_ID);

    }

    /**
     * Steps run in a fixed order: null checks, then injection, then the permission gate, then
     * dispatch. The permission manager is itself injected, so injection must come first.
     */
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Timber.d("GeoFence handling intent " + action);
        if (action == null) {
            Timber.e("Null action on GeoFence intent. Intent: " + intent);
            return;
        }

        DomainApplication.mainComponent.inject(this);

        // The gate covers every action, including trigger and directions intents; without location
        // permission nothing below runs.
        if (!mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION)) {
            Timber.w("Skipping geofence handling because we do not have a required permission.");
            return;
        }

        // There is no default branch, so an unknown action is ignored silently.
        switch (action) {
            case ACTION_ADD_SINGLE_TEMP_GEOFENCES:
                // A missing coordinate defaults to 0, which addTemporaryFence treats as absent and
                // rejects.
                addTemporaryFence(intent.getDoubleExtra(ARG_LATITUDE, 0),
                        intent.getDoubleExtra(ARG_LONGITUDE, 0),
                        intent.getStringExtra(ARG_PROPERTY_ID));
                break;
            case ACTION_ADD_SHORTLIST_GEOFENCES:
                addShortlistGeofences();
                break;
            case ACTION_DIRECTIONS:
                // Coordinates and property id come from the extras set in
                // getDirectionsPendingIntent.
                startDirections(intent.getDoubleExtra(ARG_LATITUDE, 0),
                        intent.getDoubleExtra(ARG_LONGITUDE, 0),
                        intent.getIntExtra(EXTRA_PROPERTY_ID, INVALID_PROPERTY_ID));

                // Close this notification
                NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Dismisses the notification whose action was tapped, using the same fixed id that
                // was used to post it.
                mNotifyMgr.cancel(GEOFENCE_NOTIFICATION_ID);
                break;
            case ACTION_GEOFENCE_TRIGGERED:
                geofenceTriggered(intent, FenceType.SHORTLIST);
                break;
            case ACTION_REMOVE_ALL_SHORTLIST_GEOFENCES:
                removeAllShortlistGeofences();
                break;
            case ACTION_REMOVE_AND_ADD_GEOFENCES:
                //Remove the list of fences and add them
                mFencesPreference.delete();
                addShortlistGeofences();
                break;
            case ACTION_TEMP_GEOFENCE_TRIGGERED:
                // Same handling as a shortlist trigger; only the tracking label and the
                // notification's extra differ.
                geofenceTriggered(intent, FenceType.TEMPORARY_PROPERTY_DETAILS);
                break;
        }
    }

    /**
     * Registers one fence around a property that expires after seven days. The fence fires a
     * broadcast through a PendingIntent keyed by the property id. The client is disconnected on
     * every exit taken after the connect attempt.
     */
    private void addTemporaryFence(double latitude, double longitude, String propertyId) {
        // A latitude or longitude of exactly 0 is treated as missing, so no fence is added for
        // such a point.
        if (propertyId == null || latitude == 0 || longitude == 0) {
            return;
        }

        mTrackingManager.event(GeofencingAction.ADD_TEMP_FENCE, propertyId);

        // Blocks for up to GOOGLE_API_CLIENT_TIMEOUT seconds. On failure it disconnects and gives
        // up without logging.
        ConnectionResult result = mGoogleLocationApiClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT, TimeUnit.SECONDS);
        if (!result.isSuccess() || !mGoogleLocationApiClient.isConnected()) {
            mGoogleLocationApiClient.disconnect();
            return;
        }
        // The request id is the property id string; trigger handling later parses it back to an
        // int for the notification.
        Geofence geofence = new Geofence.Builder()
                // Set the circular region of this geofence.
                .setCircularRegion(
                        latitude, longitude, GEOFENCE_TRIGGER_RADIUS
                )
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(propertyId)
                // loitering time
                .setLoiteringDelay(LOITERING_MS)
                // Set the transition types of interest. Alerts are only generated for these
                // transition. We track enter, exit and dwell transitions.
                .setTransitionTypes(TRIGGER_TRANSITION)
                // Set the expiration duration of the geofence. This geofence gets automatically
                // removed after this period of time.
                .setExpirationDuration(TEMPORARY_EXPIRATION_DURATION)
                .build();

        List<Geofence> newFences = new ArrayList<>();
        newFences.add(geofence);
        // The numeric id serves as both the PendingIntent request code and its extra. A
        // non-numeric id falls back to -1, so all such fences share one PendingIntent.
        int myPropertyId;
        try {
            myPropertyId = Integer.parseInt(propertyId);
        } catch (NumberFormatException ex) {
            Timber.d("Invalid property id format: " + ex);
            myPropertyId = INVALID_PROPERTY_ID;
        }

        // addGeofences requires fine location permission. This explicit check disconnects before
        // returning.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Timber.d("Location permission not granted");
            mGoogleLocationApiClient.disconnect();
            return;
        }

        // await blocks until Play Services answers. Failure is only logged, and nothing is
        // persisted for temporary fences in either case.
        com.google.android.gms.common.api.Status status = LocationServices.GeofencingApi.addGeofences(
                mGoogleLocationApiClient, newFences, getTemporaryGeofenceBroadcastPendingIntent(myPropertyId)).await();

        if (status.isSuccess()) {
            Timber.d("Single Fence add successful: " + propertyId);
        } else {
            Timber.w("Single Fences add failed: " + propertyId);
        }
        mGoogleLocationApiClient.disconnect();
    }

    /**
     * Removes fences by the shortlist PendingIntent and then clears both preference sets. Clearing
     * the shown set allows dwell notifications to appear again for fences added later.
     * GEOFENCE_NOT_AVAILABLE is handled like success, so the preferences are cleared in that case
     * too.
     */
    private void removeAllShortlistGeofences() {
        ConnectionResult result = mGoogleLocationApiClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT, TimeUnit.SECONDS);
        if (!result.isSuccess() || !mGoogleLocationApiClient.isConnected()) {
            Timber.e(GOOGLE_API_CLIENT_ERROR_MSG);
        } else {
            Timber.d("Removing all fences");
            com.google.android.gms.common.api.Status status = LocationServices.GeofencingApi.removeGeofences(
                    mGoogleLocationApiClient, getGeofenceBroadcastPendingIntent()).await();
            if (status.isSuccess() || status.getStatusCode() == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                // Clear preferences of geofences
                mFencesPreference.delete();
                mShownFencesPreference.delete();
                Timber.d("All fences removed");
            } else {
                Timber.e("This should have removed all fences instead we got status error: " + status.getStatusCode());
            }
        }
        mGoogleLocationApiClient.disconnect();
    }

    /**
     * Synchronises the registered shortlist fences with the current shortlist. Take saved {11,12}
     * and shortlist items 11 and 13, both with coordinates and active: 13 is added, giving
     * {11,12,13}, then 12 is no longer in allFences, is removed, and {11,13} is saved. Requires a
     * logged-in account.
     */
    private void addShortlistGeofences() {
        // Add fences for shortlist items around long and lat
        if (!mAccountInterface.isLoggedIn()) {
            Timber.w("Geofences called when not logged in - aborting add");
            return;
        }
        Timber.v("com.valdavio.domain.service.action.addgeofence");
        ConnectionResult result = mGoogleLocationApiClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT, TimeUnit.SECONDS);

        // This set is mutated in place below and written back at the end, so it stays the record
        // of ids registered with Play Services.
        Set<String> savedFences = mFencesPreference.get();
        if (result.isSuccess() && mGoogleLocationApiClient.isConnected()) {
            PendingIntent geofencePendingIntent = getGeofenceBroadcastPendingIntent();

            List<Geofence> newFences = new ArrayList<>();
            // allFences holds every shortlist ad id, including sold, archived or coordinate-less
            // items. A saved fence is therefore removed only when its item leaves the shortlist
            // entirely.
            Set<String> allFences = new HashSet<>();

            try {
                // blockingGet is acceptable on this worker thread. A failure here or in the loop
                // is caught below, and the saved fences are then kept, so none is removed.
                ExtendedShortlist extendedShortlist = AdapterShortlistUtils.getShortlist(mAdapterShortlistApiService, null, null).blockingGet();
                List<ShortlistResponseItem> shortlist = extendedShortlist.getShortlist();
                // The first pass collects every id before the second pass decides which items get
                // new fences.
                for (ShortlistResponseItem shortlistItem : shortlist) {
                    allFences.add(String.valueOf(shortlistItem.getAdId()));
                }
                for (ShortlistResponseItem shortlistItem : shortlist) {
                    // Sold and archived items and items without coordinates get no new fence,
                    // though an existing saved fence for them is kept.
                    PropertyStatus status = PropertyStatus.fromLabel(shortlistItem.getStatusLabel());
                    if (shortlistItem.getLongitude() != null && shortlistItem.getLatitude() != null && !PropertyStatus.SOLD.equals(status) && !PropertyStatus.ARCHIVED.equals(status)) {
                        String fencyId = String.valueOf(shortlistItem.getAdId());
                        // Ids already in the saved set are skipped, so repeated runs do not
                        // register duplicates.
                        if (!savedFences.contains(fencyId)) {
                            //Only add a geofence if we have not done so already
                            try {
                                Geofence geofence = new Geofence.Builder()
                                        // Set the circular region of this geofence.
                                        .setCircularRegion(
                                                shortlistItem.getLatitude(),
                                                shortlistItem.getLongitude(),
                                                GEOFENCE_TRIGGER_RADIUS
                                        )
                                        // Set the request ID of the geofence. This is a string to identify this
                                        // geofence.
                                        .setRequestId(fencyId)
                                        // loitering time
                                        .setLoiteringDelay(LOITERING_MS)
                                        // Set the transition types of interest. Alerts are only generated for these
                                        // transition. We track enter, exit and dwell transitions.
                                        .setTransitionTypes(TRIGGER_TRANSITION)
                                        // Set the expiration duration of the geofence. This geofence gets automatically
                                        // removed after this period of time.
                                        .setExpirationDuration(EXPIRATION_DURATION)
                                        .build();
                                newFences.add(geofence);
                            } catch (IllegalArgumentException ex) {
                                // The geofence is invalid
                                Timber.d("This property's Lat Lng is not valid");
                            }
                            Timber.d("Adding geofence around " + shortlistItem.getDisplayableAddress() + " Lat/Lng:" + shortlistItem.getLatitude() + "/" + shortlistItem.getLongitude());
                        } else {
                            Timber.d("Fence already exists around " + shortlistItem.getDisplayableAddress() + " Lat/Lng:" + shortlistItem.getLatitude() + "/" + shortlistItem.getLongitude());
                        }
                    }
                }

            } catch (Exception e) {
                Timber.w("Geofence failed to initailise");
                // After a failed fetch every saved id is added to allFences, so oldFences ends up
                // empty and no registered fence is removed. Fences built before the failure may
                // still be added.
                allFences.addAll(savedFences);
            }

            //Attempt to save fence list
            if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION)) {
                // Add fences we found
                if (!newFences.isEmpty()) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        mGoogleLocationApiClient.disconnect();
                        return;
                    }
                    if (!result.isSuccess() || !mGoogleLocationApiClient.isConnected()) {
                        return;
                    }
                    // Every new fence shares the one shortlist PendingIntent, which lets
                    // removeAllShortlistGeofences drop them together.
                    com.google.android.gms.common.api.Status status = LocationServices.GeofencingApi.addGeofences(
                            mGoogleLocationApiClient, newFences, geofencePendingIntent).await();
                    if (status.isSuccess()) {
                        //Almost done - we need to save a new set of geofences to our preferences and remove old ones
                        for (Geofence geofence : newFences) {
                            // Ids enter the saved set only after a successful add, so a failed add
                            // is retried on the next run.
                            savedFences.add(geofence.getRequestId());
                        }
                        Timber.d("Fence add successful: " + newFences.size());
                    } else {
                        Timber.w("Fences add failed: " + newFences.size());
                    }
                }
                // Now clear up the fences that are no longer required
                List<String> oldFences = new ArrayList<>(savedFences);
                oldFences.removeAll(allFences);
                if (!oldFences.isEmpty()) {
                    // Removal here is by request id rather than PendingIntent; the ids leave the
                    // saved set only if the call succeeds.
                    com.google.android.gms.common.api.Status status = LocationServices.GeofencingApi.removeGeofences(
                            mGoogleLocationApiClient, oldFences).await();
                    if (status.isSuccess()) {
                        Timber.d("Deleting old fences succeeded: " + oldFences.size());
                        savedFences.removeAll(oldFences);
                    } else {
                        Timber.w("Deleting old fences failed");
                    }
                }
                Timber.d("Fences saved: " + savedFences.size());
                // Written on every run that reaches this point, even when nothing changed.
                mFencesPreference.set(savedFences);
            }
        } else {
            Timber.w(GOOGLE_API_CLIENT_ERROR_MSG);
        }
        mGoogleLocationApiClient.disconnect();
    }

    /**
     * FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent. FLAG_MUTABLE lets Location
     * Services add the geofencing event data to the delivered intent.
     */
    private PendingIntent getGeofenceBroadcastPendingIntent() {
        Intent intent = new Intent(this, GeofenceReceiver.class);
        intent.setAction(ACTION_GEOFENCE_TRIGGERED);
        // Request code 0 here; temporary fences use their property id as the request code. The
        // actions differ, so removing by this one leaves temporary fences registered.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * The property id as request code gives each temporary fence its own PendingIntent. The id
     * extra tells trigger handling which property it was.
     */
    private PendingIntent getTemporaryGeofenceBroadcastPendingIntent(int myPropertyId) {
        Intent intent = new Intent(this, GeofenceReceiver.class);

        intent.setAction(ACTION_TEMP_GEOFENCE_TRIGGERED);
        intent.putExtra(EXTRA_PROPERTY_ID, myPropertyId);
        return PendingIntent.getBroadcast(this, myPropertyId, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Reads the GeofencingEvent from the broadcast-forwarded intent, tracks the transition, and on
     * a dwell shows at most one notification per fence id. completeWakefulIntent then releases the
     * wake lock held for this intent, except on the error path, which returns early.
     */
    private void geofenceTriggered(Intent intent, FenceType fenceType) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent.hasError()) {
            // An error has occured with fences, can be GPS turning off
            Timber.w("Error has occured with fences, can be GPS turning off");
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        Timber.i("Geofence triggered " + geofenceTransition + " Number of fences" + triggeringGeofences.size());

        // The property-id extra exists only on temporary-fence intents. Shortlist triggers pass
        // -1, so they are tracked by fence-type label instead.
        trackGeofenceTriggers(geofencingEvent, triggeringGeofences, fenceType, intent.getIntExtra(EXTRA_PROPERTY_ID, INVALID_PROPERTY_ID));

        // Only dwell transitions notify, and only the first triggering fence is considered when
        // several fire together.
        if (triggeringGeofences.size() > 0 && Geofence.GEOFENCE_TRANSITION_DWELL == geofenceTransition) {
            Set<String> alreadyShownFences = mShownFencesPreference.get();
            //Check if we have seen this fence before
            String requestId = triggeringGeofences.get(0).getRequestId();
            Timber.v("RequestId:" + requestId + " FencesAlreadyShown" + alreadyShownFences.size());
            // The shown set persists until removeAllShortlistGeofences clears it, so a property
            // notifies at most once until then.
            if (!alreadyShownFences.contains(requestId)) {
                sendDwellNotification(Integer.parseInt(requestId), geofencingEvent.getTriggeringLocation(), fenceType);
                // The id is recorded even when sendDwellNotification returned early after a failed
                // fetch, so that fence will not notify again.
                mShownFencesPreference.add(requestId);
            }
        }
        //Let the device go back to sleep again
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Maps the transition to an analytics action and sends one event for the first triggering
     * fence. Any other transition code yields a null action and no event.
     */
    private void trackGeofenceTriggers(GeofencingEvent geofencingEvent, List<Geofence> triggeringGeofences, FenceType fenceType, int propertyId) {
        if (triggeringGeofences.size() > 0) {
            String requestId = triggeringGeofences.get(0).getRequestId();

            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            GeofencingAction action = null;
            switch (geofenceTransition) {
                case Geofence.GEOFENCE_TRANSITION_DWELL:
                    action = GeofencingAction.DWELL;
                    break;
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    action = GeofencingAction.ENTER;
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    action = GeofencingAction.EXIT;
                    break;
            }
            if (action != null) {
                // A positive id means a temporary fence; the event then carries the id as a
                // property listing.
                if (propertyId > 0) {
                    mTrackingManager.event(action, String.valueOf(propertyId), ListingType.PROPERTY, (long) propertyId);
                } else {
                    mTrackingManager.event(action, fenceType.getTrackingLabel());
                }
            }
        }
    }

    /**
     * Fetches full property details synchronously and returns quietly on any failure, a null
     * result or an archived listing. Otherwise it may log an inspection visit, builds the
     * notification text, actions and images, posts it under the shared id, and records that it was
     * shown.
     */
    private void sendDwellNotification(int propId, Location triggeringLocation, FenceType fenceType) {
        Timber.d("Fetching details for notification");
        PropertyDetailsResponse property;

        try {
            // blockingGet runs on this worker thread; errors arrive as exceptions caught below.
            property = mAdapterApiService.getFullPropertyDetails(propId).blockingGet();
        } catch (ServiceException e) {
            // Network errors are logged as warnings, and other service errors as errors with the
            // stack trace.
            if (e.isNetworkError()) {
                Timber.w("Failed to create dwell notification - due to network");
            } else {
                Timber.e(e, "Retrofit error while creating dwell notification");
            }
            return;

        } catch (Exception e) {
            Timber.e(e, "Failed to create dwell notification for unkown reasons");
            return;
        }

        if (property == null) {
            Timber.e("Property is null for  notifications - unknown reasons");
            return;
        }
        if (LifecycleStatus.ARCHIVED.equals(property.getLifecycleStatus())) {
            return;
        }

        Timber.d("Composing notification");

        // Runs before the notification is built, so a visit can be logged even if image loading
        // later fails.
        trackInspectionVisits(property, triggeringLocation);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        String text = setNotificationAndGetContextText(propId, property, builder);
        setImagesAndStyle(property, builder, text);

        builder
                .setContentIntent(getPendingIntent(propId, fenceType))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(true);

        // Add the notification
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the fixed id replaces any earlier geofence notification.
        mNotifyMgr.notify(GEOFENCE_NOTIFICATION_ID, builder.build());
        mTrackingManager.event(GeofencingAction.DWELL_NOTIFICATION_SHOWN, String.valueOf(propId));
        Timber.d("Notification sent");
        // Hands the property id and the notification id to InspectionPlannerGeoFencingService
        // after the notification is posted.
        InspectionPlannerGeoFencingService.scheduleGeoFencing(this, propId, GEOFENCE_NOTIFICATION_ID);
    }

    /**
     * Runs only when the property has at least one inspection. It checks each inspection with
     * complete times against now using the leeway window, and reports a visit at the triggering
     * location for the first match only.
     */
    private void trackInspectionVisits(PropertyDetailsResponse propertyDetailsResponse, Location triggeringLocation) {
        if (propertyDetailsResponse != null &&
                propertyDetailsResponse.getInspectionSchedule() != null &&
                propertyDetailsResponse.getInspectionSchedule().getInspections() != null &&
                propertyDetailsResponse.getInspectionSchedule().getInspections().length > 0) {
            mTrackingManager.event(GeofencingAction.DWELL_DETAILS_RETRIEVED, String.valueOf(propertyDetailsResponse.getId()));
            // current date time
            Calendar currentTime = Calendar.getInstance();
            Inspection[] inspections = propertyDetailsResponse.getInspectionSchedule().getInspections();
            for (Inspection inspection : inspections) {
                // Inspections missing an open or close time are skipped, since isTimeBetween would
                // return false for them anyway.
                if (inspection.getTimeOpen() == null || inspection.getTimeClose() == null) {
                    continue;
                }

                if (isTimeBetween(currentTime, inspection.getTimeOpen(), inspection.getTimeClose(), LEEWAY_IN_MINUTES)) {
                    mTrackingManager.event(GeofencingAction.DWELL_DETAILS_RETRIEVED_DURING_INSPECTION, String.valueOf(propertyDetailsResponse.getId()));
                    // Log visit
                    subscription.add(mAdapterApiService.userActionEnterInspection(propertyDetailsResponse.getId().intValue(), new GeoLocation(triggeringLocation.getLatitude(), triggeringLocation.getLongitude()))
                            .subscribe(new Action() {
                                @Override
                                public void run() {
                                    Timber.i("Successfully logged visit to Domain");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    if (throwable instanceof ServiceException && ((ServiceException) throwable).isNetworkError()) {
                                        Timber.w("Network failure when visitng inspection with Domain");
                                    } else {
                                        Timber.e(throwable, "Unknown error failed to log visit device with Domain");
                                    }
                                }
                            }));

                    // Stops after the first matching inspection, so at most one visit is logged
                    // per dwell.
                    break;
                }
            }
        }
    }

    /**
     * Sets title and text and adds actions for phone and wearable. The Directions action appears
     * only when the property has a geo location, while Add notes is always added. The returned
     * text is reused as the big-picture summary.
     */
    private String setNotificationAndGetContextText(int propId, PropertyDetailsResponse property, NotificationCompat.Builder builder) {
        String contentTitle = getString(R.string.nearby_header, property.getAddress());
        String contentText = getString(R.string.nearby_content_text);

        NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();

        if (property.getGeoLocation() != null) {
            PendingIntent directionsPendingIntent = getDirectionsPendingIntent(property.getGeoLocation().getLatitude(), property.getGeoLocation().getLongitude(), propId);
            // The same directions PendingIntent backs both the phone action and the wearable
            // action.
            builder.addAction(R.drawable.ic_action_directions, getString(R.string.directions), directionsPendingIntent);

            extender.addAction(new NotificationCompat.Action(R.drawable.ic_full_directions_walking_wear,
                    getString(R.string.directions), directionsPendingIntent));
        }

        // The wearable gets its own notes action because actions added through the extender show
        // only on the wearable.
        extender.addAction(new NotificationCompat.Action(R.drawable.ic_action_edit,
                getString(R.string.addNotes), getNotesPendingIntent(propId)));

        builder.extend(extender)
                .setContentText(contentText)
                .setContentTitle(contentTitle)
                .addAction(R.drawable.ic_action_edit, getString(R.string.addNotes), getNotesPendingIntent(propId));
        return contentText;
    }

    /**
     * Opens turn-by-turn navigation to the coordinates; mode=w requests walking directions.
     */
    private void startDirections(double lat, double lng, int propertyId) {
        mTrackingManager.event(GeofencingAction.DIRECTIONS, String.valueOf(propertyId));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lng + "&mode=w"));

        // A new-task flag is required because the activity is started from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Request code 0, with FLAG_UPDATE_CURRENT, means the newest notification's extras overwrite
     * any previous content intent.
     */
    private PendingIntent getPendingIntent(int myPropertyId, FenceType fenceType) {
        Intent intent = new Intent(this, PropertyDetailsActivityV2.class);
        intent.putExtra(EXTRA_PROPERTY_ID, myPropertyId);
        intent.putExtra(EXTRA_FROM_GEOFENCE, fenceType.getTrackingLabel());
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
    }

    /**
     * The property id is passed through the shared selected-property model, not as an extra,
     * before the activity opens scrolled to notes.
     */
    private PendingIntent getNotesPendingIntent(int myPropertyId) {
        Intent intent = new Intent(this, PropertyDetailsActivityV2.class);
        // This side effect happens when the notification is built, not when the action is tapped.
        DIComponents.INSTANCE.getModelsComponent().selectedPropertyModel().setSelectedPropertyId((long) myPropertyId);
        intent.putExtra(EXTRA_FROM_GEOFENCE, true);
        intent.putExtra(EXTRA_SCROLL_TO_NOTES, true);
        // Request codes 0, 1 and 2 keep the content, notes and directions PendingIntents from
        // replacing one another.
        return PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Routes the Directions tap back into this service under ACTION_DIRECTIONS, carrying the
     * coordinates and property id as extras.
     */
    private PendingIntent getDirectionsPendingIntent(double latitude, double longitude, int propertyId) {
        Intent intent = new Intent(this, GeofenceService.class);
        intent.setAction(ACTION_DIRECTIONS);
        intent.putExtra(ARG_LATITUDE, latitude);
        intent.putExtra(ARG_LONGITUDE, longitude);
        intent.putExtra(EXTRA_PROPERTY_ID, propertyId);
        return PendingIntent.getService(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Loads the first media image twice with Glide: once at full size for the big picture and once
     * center-cropped to a square of contact_image_height pixels for the large icon. Both get calls
     * block this worker thread until loading finishes.
     */
    private void setImagesAndStyle(PropertyDetailsResponse property, NotificationCompat.Builder builder, String contentText) {
        Resources res = getApplicationContext().getResources();
        Media propertyImage = CollectionUtils.getFirst(property.getMedia());

        Bitmap propertyImageBitmap = null;
        Bitmap contactImageBitmap = null;
        if (propertyImage != null && !TextUtils.isEmpty(propertyImage.getImageUrl())) {
            String imageUrl = propertyImage.getImageUrl();
            try {
                // Build a big image
                propertyImageBitmap = Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .asBitmap()
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                // Build a small image
                int width = res.getDimensionPixelSize(R.dimen.contact_image_height);
                contactImageBitmap = Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .asBitmap()
                        .centerCrop()
                        .into(width, width).get();

            } catch (InterruptedException | ExecutionException ex) {
                // Only interruption and execution failures are caught; the notification is then
                // posted without images.
                Timber.w(ex, "Failed to load image.");
            }
        }
        //need a big image for the bigpicturestyle large icon is the small image as in the layout
        if (propertyImageBitmap != null && contactImageBitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(propertyImageBitmap)
                    .setSummaryText(contentText));

            builder.setLargeIcon(contactImageBitmap);
        }
        //If null don't add anything
        builder.setSmallIcon(R.drawable.ic_status_nearme)
                .setColor(res.getColor(R.color.green));
    }

    @Override
    public void onDestroy() {
        // Disposes any visit-logging calls still in flight before the service is torn down.
        subscription.clear();
        super.onDestroy();
    }

    /**
     * Distinguishes the two fence kinds. Its labels appear in analytics events and in the property
     * screen extra for shortlist triggers.
     */
    enum FenceType {
        SHORTLIST("shortlist"),
        TEMPORARY_PROPERTY_DETAILS("temporary details fence");
        private final String mTrackingLabel;

        FenceType(String trackingLabel) {
            mTrackingLabel = trackingLabel;
        }

        public String getTrackingLabel() {
            return mTrackingLabel;
        }
    }
}
