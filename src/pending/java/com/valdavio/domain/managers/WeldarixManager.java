/*
 * Runs the inspection calendar flow that leads into the weldarix intro screen.
 * startCalendarActivityForResult stores the listing, the time window and the request code, then
 * opens a calendar insert or edit screen filled with inspection details, or shows a toast when no
 * app can handle it. When the host passes the matching result to onActivityResult, the stored
 * values launch the intro activity, subject to two feature preferences. Since the class is a
 * singleton, each calendar call overwrites the stored values, so only the latest pending request
 * is tracked.
 */
package com.valdavio.domain.managers;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.ui.weldarix.WeldarixActivity;
import com.weldarix.sdk.consumer.managers.ListingDetectionManager;
import com.weldarix.sdk.consumer.model.Pass;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages weldarix (SDK and workflows)
 */
@Singleton
public class WeldarixManager {

    public static final ListingDetectionManager.ScanFrequency DEFAULT_FOREGROUND_SCAN_FREQUENCY = ListingDetectionManager.SCAN_EAGER;
    public static final ListingDetectionManager.ScanFrequency DEFAULT_BACKGROUND_SCAN_FREQUENCY = ListingDetectionManager.SCAN_PASSIVE;
    /**
     * Request code for the intro activity; hosts compare incoming results against it.
     */
    public static int CREATE_WELDARIX_VIA_INTRO_REQUEST_CODE = 5568;

    /**
     * Gates both the ADD_INSPECTION tracking event and the intro launch after the calendar.
     */
    @Inject
    @PreferenceToggleWeldarixEnabled
    BooleanPreference mWeldarixEnabledPreference;

    /**
     * When this preference is unset it counts as enabled, so it only blocks the intro once it is
     * explicitly false.
     */
    @Inject
    @PreferenceToggleWeldarixCalendarCreateEnabled
    BooleanPreference mWeldarixCalendarCreatePreference;

    DomainTrackingManager mTrackingManager;

    @Inject
    SearchService mSearchService;

    /**
     * These four fields are written by startCalendarActivityForResult and read by
     * onActivityResult, so that call must come first. Until then they stay 0.
     */
    private long mStartDate;
    private long mEndDate;
    private long mListingId;
    private int mCalendarRequestCode;


    @Inject
    public WeldarixManager(final DomainTrackingManager trackingManager) {
        mTrackingManager = trackingManager;
    }


    /**
     * Does nothing when the inspection has already ended. A result comes back only if an activity
     * was started.
     */
    public static void startIntroActivityForResult(final Fragment fragment,
                                                   final long listingId,
                                                   final long startTime,
                                                   final long endTime) {
        if (endTime > System.currentTimeMillis()) {
            final Intent intent = WeldarixActivity.getCreateHompeassIntent(fragment.getActivity(), listingId, startTime, endTime);
            fragment.startActivityForResult(intent, CREATE_WELDARIX_VIA_INTRO_REQUEST_CODE);
        }
    }

    public static boolean isShowWeldarix(final Pass pass) {
        // Requires an end time on the pass and stays true until one day after it. For example, an
        // inspection ending at 10:00 is shown until 10:00 the next day.
        return pass != null && pass.getInspectionEndTime() != null && Calendar.getInstance().getTimeInMillis() < pass.getInspectionEndTime().getTime() + TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Prompt user to create a calendar entry for the scheduled inspection
     */
    public void startCalendarActivityForResult(final Fragment fragment, final int requestCode,
                                               final long startTime,
                                               final long endTime,
                                               final String agentName,
                                               final long listingId,
                                               final String price,
                                               final int bedrooms,
                                               final int bathrooms,
                                               final int parking,
                                               final String description,
                                               final String address,
                                               final String agentEmail) {

        mStartDate = startTime;
        mEndDate = endTime;
        mListingId = listingId;
        mCalendarRequestCode = requestCode;

        // assume Google calendar or equivalent
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
        // The fragment must be attached, since its activity supplies the package manager and
        // resources.
        final Activity activity = fragment.getActivity();
        // When nothing handles INSERT on the events URI, the intent becomes a typed EDIT intent
        // with no data URI; the extras below go on whichever intent is chosen.
        if(intent.resolveActivity(activity.getPackageManager()) == null) {
            // fall back to EDIT when nothing handles INSERT
            intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
        } else {
            intent.setData(CalendarContract.Events.CONTENT_URI);
        }
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
        intent.putExtra(CalendarContract.Events.TITLE, "Inspection");
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        intent.putExtra(CalendarContract.Events.ALL_DAY, false);
        // Empty when no agent name is given, so the description then ends with the listing
        // description.
        final String formattedAgent = (!TextUtils.isEmpty(agentName) ? "\n\nAgent Details:\nName: " + agentName : "");
        intent.putExtra(CalendarContract.Events.DESCRIPTION, "http://www.homefinder.example/" + listingId + "\n\n" +
            "Important: Please confirm the inspection time with the agent or by visiting the Homefinder app again to ensure it has not changed. \n\n" +
            "Price: " + price + "\n" +
            "Bed: " + bedrooms + "\n" +
            "Bath: " + bathrooms + "\n" +
            "Parking: " + parking + "\n\n" +
            description +
            formattedAgent);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, address);
        intent.putExtra(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        // The attendee email is added only together with a name; an email without a name is
        // dropped.
        if (!TextUtils.isEmpty(agentName)) {
            intent.putExtra(CalendarContract.Attendees.ATTENDEE_NAME, agentName);
            if (!TextUtils.isEmpty(agentEmail)) {
                intent.putExtra(CalendarContract.Attendees.ATTENDEE_EMAIL, agentEmail);
            }
        }
        // there may be no app capable of creating calendar events
        if(intent.resolveActivity(activity.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        }else{
            ToastMgr.getInstance().sendToast(activity, activity.getResources().getDrawable(R.drawable.ic_action_domain), "No calendar available. Click the star to shortlist property, or download Google Calendar from the PlayStore");
        }
        // Tracked whenever weldarix is enabled, even if no calendar app could be opened.
        if (mWeldarixEnabledPreference.get()) {
            mTrackingManager.event(WeldarixActions.ADD_INSPECTION);
        }
    }

    public void onActivityResult(final Fragment fragment, final int requestCode, final int resultCode, final Intent data) {
        // Results with other request codes are ignored. Before any calendar call the stored code
        // is 0, so a result with code 0 also matches, carrying listing 0 and times 0.
        if (requestCode == mCalendarRequestCode) {
            // Besides these preference checks, startIntroActivityForResult still requires the
            // stored end time to be in the future.
            if (mWeldarixEnabledPreference.get() && (!mWeldarixCalendarCreatePreference.isSet() || mWeldarixCalendarCreatePreference.get())) {
                startIntroActivityForResult(fragment, mListingId, mStartDate, mEndDate);
            }
        }
    }


}
