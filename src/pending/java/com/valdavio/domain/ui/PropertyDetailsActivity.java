/*
 * Hosts the property-details fragment and decides which property to show from the launching
 * intent. createDetailsFragment takes the id from a notification lookup or an extra and records
 * tracking events and entry-point dimensions for the entry route. When no id was found, it falls
 * back to parsing the intent's URI through handleIntentFromLink and getPropertyIdFromUrl.
 * mPropertyId and mIsDeepLink are shared between that step and navigation. Up and back use
 * mIsDeepLink and the task state to choose between finishing, rebuilding the parent stack, a
 * shared-element exit or plain up navigation.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.adjust.sdk.Adjust;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.tracking.DeepLinkingActions;
import com.valdavio.domain.tracking.GcmActions;
import com.valdavio.domain.tracking.GeofencingAction;
import com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment;
import com.valdavio.domain.ui.notifications.NotificationDataModel;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class PropertyDetailsActivity extends DomainBaseDetailsActivity implements DetailsFragment.EmbeddedToolbarListener {
    /**
     * Used with matches(), so the whole encoded path must be "/listing/" followed by 6 to 11
     * digits, e.g. "/listing/2012345678".
     */
    public static final Pattern URL_PATTERN_MSITE = Pattern.compile("(/listing/)\\d{6,11}");
    /**
     * The whole path must be a slash followed by 6 to 11 digits, e.g. "/2012345678".
     */
    public static final Pattern URL_PATTERN_DESKTOP_SITE = Pattern.compile("(/)\\d{6,11}");
    public static final Pattern URL_PATTERN_ID_EXTRACTION = Pattern.compile("\\d{6,11}");
    /**
     * Matches paths that end in a hyphen and 6 to 11 digits, with group 2 holding those digits;
     * "/12-some-street-2012345678" gives "2012345678".
     */
    public static final Pattern URL_NEW_PATTERN_DESKTOP_SITE = Pattern.compile("(/)?.*-(\\d{6,11})$");
    public static final String INTENT_EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID_EXTRA";
    public static final String EXTRA_PROPERTY_ID = "myPropertyId";
    public static final String EXTRA_FROM_SHORTLIST_NOTIFICATION = "FROM_GCM";
    public static final String EXTRA_FROM_WELDARIX_NOTIFICATION = "FROM_WELDARIX";
    public static final String EXTRA_SCROLL_TO_NOTES = "SCROLL_TO_NOTES";
    public static final String EXTRA_FROM_GEOFENCE = "FROM_SHORTLIST_GEOFENCE";
    /**
     * Sentinel for no id; getPropertyId also returns -1 for empty or unparsable text.
     */
    public static final int NO_PROPERTY_FOUND = -1;
    public static final String IMAGE_URL = "imageURL";
    public static final String VIDEO_VIEW_URL_TAG = "videoURLTag";

    public static final String TAG = PropertyDetailsActivity.class.getSimpleName();

    @Inject
    DomainTrackingManager mTrackingManager;
    /**
     * Set in createDetailsFragment and possibly overwritten from the link URI; -1 means there is
     * nothing to show.
     */
    private int mPropertyId = 0;
    /**
     * Set only once a link yields a valid id; it makes onUpClicked finish instead of navigating
     * up.
     */
    private boolean mIsDeepLink;
    @Inject
    AbTestManager mAbTestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the tracking and A/B fields are already set
        // when the base-class creation runs.
        DomainApplication.inject(this);
        super.onCreate(savedInstanceState);
        //this toolbar will not be used
        getToolbar().setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only home/up is consumed here; other items return false as unhandled.
                onUpClicked();
                consumed = true;
                break;
            default:
                consumed = false;
        }
        return consumed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // The exit event is sent only when up navigation would have to recreate the parent task,
        // that is, when this screen was opened from outside the app's own task.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            mTrackingManager.event(DeepLinkingActions.EXIT, "Back");
        }
    }

    private void handleIntentFromLink(Intent intent) {
        final Uri data = intent.getData();
        final String action = intent.getAction();
        final Set<String> categories = intent.getCategories();

        if (data != null) {
            // The opened URI goes to the Adjust SDK before the id is parsed, so invalid links are
            // reported to it as well.
            Adjust.appWillOpenUrl(data);
            mPropertyId = getPropertyIdFromUrl(data.toString());
            // On -1 the id stays unresolved and createDetailsFragment then returns null.
            if (mPropertyId == -1) {
                Timber.e("Invalid deeplink:" + data.getHost() + data.getPath());
                mTrackingManager.event(DeepLinkingActions.NON_VALID_ENTRY);
                Toast.makeText(this, data.toString() + " could not be loaded. Please check the url and try again.", Toast.LENGTH_SHORT).show();
            } else {

                mIsDeepLink = true;
                if (intent.hasExtra("al_applink_data")) {
                    //come from fb app-links
                    mTrackingManager.setDimension(EntryPointDimensionValue.FB_APP_LINKS);
                } else {
                    mTrackingManager.setDimension(EntryPointDimensionValue.DEEP_LINKING);
                }
                // Two ENTRY events are sent, one with a fixed label and one with the full link.
                mTrackingManager.event(DeepLinkingActions.ENTRY, "Listing page ");
                mTrackingManager.event(DeepLinkingActions.ENTRY, data.toString());

            }
        } else {
            Toast.makeText(this, "Sorry, we could not load property. Please check the url and try again.", Toast.LENGTH_SHORT).show();
            Timber.e("Data is null coming from intent action:" + action + " cat:" + categories);
        }
    }

    /**
     * Query parameters take precedence over the path, with "adid" tried before "AdID". Example: a
     * URL with ?adid=42 gives 42 without any path check. A path "/listing/2012345678" with no
     * parameter matches the m-site pattern, and find extracts 2012345678.
     */
    public static int getPropertyIdFromUrl(String url) {
        final Uri data = Uri.parse(url);

        int id = getPropertyId(data.getQueryParameter("adid"));
        if (id == NO_PROPERTY_FOUND) {
            id = getPropertyId(data.getQueryParameter("AdID"));
        }

        if (id == NO_PROPERTY_FOUND) {
            final String urlInUse = data.getEncodedPath();
            final Matcher newDesktop = URL_NEW_PATTERN_DESKTOP_SITE.matcher(urlInUse);
            // The path patterns run only when neither query parameter gave an id, and the m-site
            // and plain desktop forms are tried before the hyphenated form.
            if (URL_PATTERN_MSITE.matcher(urlInUse).matches() || URL_PATTERN_DESKTOP_SITE.matcher(urlInUse).matches()) {
                Matcher matcher = URL_PATTERN_ID_EXTRACTION.matcher(urlInUse);
                if (matcher.find()) {
                    id = getPropertyId(matcher.group());
                }
            } else if (newDesktop.matches()) {
                // The ID is the digit run after the last "-".
                id = getPropertyId(newDesktop.group(2));
            }
        }
        return id;
    }

    /**
     * Returns -1 for null or empty text and for text Integer.parseInt rejects, which includes
     * digit runs above 2147483647 such as "99999999999".
     */
    private static int getPropertyId(String id) {
        int result = -1;
        try {
            if (!TextUtils.isEmpty(id)) {
                result = Integer.parseInt(id);
            }
        } catch (NumberFormatException e) {
            //do nothing
        }
        return result;
    }

    @Override
    public Fragment createDetailsFragment() {
        final Intent intent = getIntent();

        // A notification id takes precedence over EXTRA_PROPERTY_ID, and the matching notification
        // is marked read here.
        if (intent.hasExtra(INTENT_EXTRA_NOTIFICATION_ID)) {
            int notificationId = intent.getIntExtra(INTENT_EXTRA_NOTIFICATION_ID, NO_PROPERTY_FOUND);
            mPropertyId = DomainDBMgr.getPropertyIdByNotificaitonId(notificationId);
            DomainDBMgr.updateNotificationReadState(notificationId, NotificationDataModel.READ_STATE.READ);
        } else {
            mPropertyId = intent.getIntExtra(EXTRA_PROPERTY_ID, NO_PROPERTY_FOUND);
        }

        // The entry-point dimension comes from the first matching extra: the shortlist
        // notification first, then the Weldarix notification.
        if (intent.hasExtra(EXTRA_FROM_SHORTLIST_NOTIFICATION)) {
            mTrackingManager.event(GcmActions.PROPERTY_OPENED);
            mTrackingManager.setDimension(EntryPointDimensionValue.SHORTLIST_NOTIFICATION);
        } else if (intent.hasExtra(EXTRA_FROM_WELDARIX_NOTIFICATION)) {
            mTrackingManager.event(GcmActions.WELDARIX_PROPERTY_OPENED);
            // A weldarix entry that carries a property id comes from an inspection reminder.
            if (intent.hasExtra(EXTRA_PROPERTY_ID)) {
                //come from inspection reminder note inspection.
                mTrackingManager.setDimension(EntryPointDimensionValue.INSPECTION_REMINDER);
            } else {
                mTrackingManager.setDimension(EntryPointDimensionValue.WELDARIX_NOTIFICATION);
            }
        }

        // Scroll-to-notes takes precedence over the geofence extra. Both set the geo-location
        // dimension, but only the notes path cancels geofence notifications.
        if (intent.hasExtra(EXTRA_SCROLL_TO_NOTES)) {
            mTrackingManager.event(GeofencingAction.NOTES_NOTIFICATION_CLICKED, String.valueOf(mPropertyId));
            mTrackingManager.setDimension(EntryPointDimensionValue.GEO_LOCATION_NOTIFICATION);
            GeofenceService.cancelGeofenceNotifications(this);
        } else if (intent.hasExtra(EXTRA_FROM_GEOFENCE)) {
            mTrackingManager.event(GeofencingAction.DWELL_NOTIFICATION_CLICKED, String.valueOf(mPropertyId));
            mTrackingManager.setDimension(EntryPointDimensionValue.GEO_LOCATION_NOTIFICATION);
        }

        // The intent is treated as a link only when neither the notification nor the extra
        // supplied an id.
        if (mPropertyId == NO_PROPERTY_FOUND) {
            handleIntentFromLink(intent);
        }

        // Defaults to false when the extra is absent.
        boolean scrollToNotes = intent.getBooleanExtra(EXTRA_SCROLL_TO_NOTES, false);

        // Yields null when no source produced an id.
        return mPropertyId == NO_PROPERTY_FOUND ? null : PropertyDetailsFragment.newToolbarInstance(mPropertyId, scrollToNotes).asFragment();
    }

    @Override
    public void onUpClicked() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // The branches run in priority order, and a deep-link entry finishes regardless of the
        // task state.
        if (mIsDeepLink) {
            //after deep link we go back to domain front page.
            mTrackingManager.event(DeepLinkingActions.EXIT, "Home");
            finish();
        } else if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            // Gone from another app, navigate back there (i.e. create task stack and start it)
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else if (isTransitionFragment()) {
            // Lets a shared-element transition play in reverse before the activity finishes.
            supportFinishAfterTransition();
        } else if (getCallingActivity() != null) {
            // The activity was started for a result, so finishing returns to the caller.
            finish();
        } else {
            NavUtils.navigateUpTo(this, upIntent);
        }
    }
}
