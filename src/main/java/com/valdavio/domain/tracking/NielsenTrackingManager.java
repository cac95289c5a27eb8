package com.valdavio.domain.tracking;

import au.com.obtedex.analytics.core.Action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.tracking.TrackingManagerAdapter;
import com.valdavio.domain.ui.DomainMain;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.ProjectDetailsActivity;
import com.nielsen.app.sdk.AppSdk;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * A TrackingManager that also listens to activity lifecycle callbacks and reports metadata to Nielsen's analytics sdk
 */
@Singleton
public class NielsenTrackingManager extends TrackingManagerAdapter {

    /**
     * In milliseconds. A stop that comes less than this long after the latest start keeps the last
     * screen. For example, a start at t=0 and a stop at t=1200 keep it; a stop at t=1600 clears
     * it.
     */
    private static final int ALLOWED_TIME_BETWEEN_ONSTART_AND_ONSTOP = 1500;
    private AppSdk mNielsenAppSdk;

    // Prevent flooding by ensuring only unique metadata sent per screen load.
    private String mLastScreenName;
    /**
     * Listing id of the last screen() call; set to 0 when returning from background.
     */
    private long mLastId;

    // Ensure we only reset the last screen when coming from background, not after screen rotation
    private long mLastOnStart;

    /**
     * Registers lifecycle callbacks for every activity in the application. As a singleton, one
     * instance means one registration.
     */
    @Inject
    public NielsenTrackingManager(AppSdk appSdk, Application application) {
        mNielsenAppSdk = appSdk;

        // Only started and stopped matter here; the other callbacks are deliberately empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {}
            @Override
            public void onActivityResumed(Activity activity) {}
            @Override
            public void onActivityPaused(Activity activity) {}
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
            @Override
            public void onActivityDestroyed(Activity activity) {}

            @Override
            public void onActivityStarted(Activity activity) {

                // Set for every activity, skipped ones included, so the stop check always measures
                // from the latest start.
                mLastOnStart = System.currentTimeMillis();

                // Skip activities whose screens are reported elsewhere
                if (!activity.getClass().getName().equals("com.valdavio.domain.ui.PropertyDetailsActivity")
                        && !(activity instanceof MainActivity)
                        && !(activity instanceof ProjectDetailsActivity)
                        && !(activity instanceof DomainMain)
                    ) {
                    // The class simple name becomes the screen name. It is not a property screen,
                    // so it is dropped when it repeats the last screen.
                    loadNielsenMetaDataForScreen(activity.getClass().getSimpleName(), false);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Don't reset on configuration changes or a quick start/stop
                if ((System.currentTimeMillis() - mLastOnStart) > ALLOWED_TIME_BETWEEN_ONSTART_AND_ONSTOP
                        && !activity.isChangingConfigurations()
                        ) {
                    // Clearing both lets the same screen be reported again once the app comes back
                    // from background.
                    mLastScreenName = null;
                    mLastId = 0L;
                }
            }
        });
    }

    @Override
    public void event(Action action) {
        // Identity comparison works because actions are enum constants. Any other action sends
        // nothing.
        if (action == NavigationActions.SWITCH_TO_LIST || action == NavigationActions.MAIN_LIST) {
            loadNielsenMetaDataForScreen("SearchResultList", false);
        }
        else if (action == NavigationActions.SWITCH_TO_MAP || action == NavigationActions.MAP) {
            loadNielsenMetaDataForScreen("SearchResultMap", false);
        }
        else if (action == NavigationActions.SEARCH_RESULT_TWO_PANE) {
            loadNielsenMetaDataForScreen("SearchResultTwoPane", false);
        }
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        // Only load metadata if screen/listing type + id has changed
        if (!screenName.equals(mLastScreenName) || mLastId != listingId) {
            // Stored even if the load below is rejected, while mLastScreenName changes only when
            // metadata is actually sent.
            mLastId = listingId;
            // Passing true skips the duplicate-name check, so a new listing id on the same screen
            // is still reported.
            loadNielsenMetaDataForScreen(screenName, true);
        }
    }

    private void loadNielsenMetaDataForScreen(String currentScreenName, boolean propertyScreen) {
        Timber.d("Last screen: " + mLastScreenName + ", Current: " + currentScreenName);

        // Every condition must hold. A null SDK, an opted-out user or an invalid SDK sends nothing
        // and leaves mLastScreenName unchanged.
        if (mNielsenAppSdk != null
                && !mNielsenAppSdk.getOptOutStatus()
                && mNielsenAppSdk.isValid()

                // Only track property or project details views regardless of duplicate screens
                && (propertyScreen || !currentScreenName.equals(mLastScreenName))

                // Don't track until logged in (or logged out) - if user taps property details
                // and is prompted to login that's not a meaningful measurement
                // Also ignore back action transition to "SearchResultMap" from details screen
                && (mLastScreenName == null
                        || !(
                                mLastScreenName.contains("LoginDialogActivity")
                                || ((mLastScreenName.contains("ProjectDetails") || mLastScreenName.contains("PropertyDetails"))
                                        && currentScreenName.equals("SearchResultMap"))
                           )
                    )
            ) {
            // Updated before the JSON is built, so a failed put still counts as the last screen.
            mLastScreenName = currentScreenName;

            // UI screen name without whitespace, and as much non-id characters as possible
            String cleaned = currentScreenName.replaceAll("\\s", "");
            int delim = cleaned.indexOf("-");
            if (delim >= 0) {
                cleaned = cleaned.substring(0, delim);
            }

            try {
                Timber.d("Load metadata: " + cleaned);
                // The type and section are fixed for every screen; only assetid varies.
                mNielsenAppSdk.loadMetadata(new JSONObject()
                        .put("type", "static")
                        .put("section", "Domain Realestate & Property")
                        .put("assetid", cleaned)
                );
            }
            catch (JSONException e) {
                // Not expected, as only string values are put
                Timber.e("Could not prepare screen JSON object for Nielsen metadata");
            }
        }
    }
}
