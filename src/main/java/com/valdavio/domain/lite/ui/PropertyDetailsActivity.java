/*
 * Shows one property's details when running as an instant app; otherwise it forwards its intent
 * data and extras to the installed app's details activity and finishes. The property ID comes from
 * the EXTRA_PROPERTY_ID extra. Failing that, getPropertyIdFromUrl parses it from the intent's
 * link, trying the adid and AdID query parameters before matching the path against the URL
 * patterns, with -1 meaning no ID. The overridden createDetailsFragment uses that ID to build the
 * fragment, or returns null when there is none. Link entries are tracked, and onUpClicked uses the
 * deep-link flag to decide whether Up simply finishes.
 */
package com.valdavio.domain.lite.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.facebook.device.yearclass.YearClass;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.tracking.DeepLinkingActions;
import com.valdavio.domain.tracking.TrackingManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class PropertyDetailsActivity extends BaseDetailsActivity implements DetailsFragment.EmbeddedToolbarListener {

    public static final String EXTRA_PROPERTY_ID = "myPropertyId";
    public static final int NO_PROPERTY_FOUND = -1;
    /**
     * Must match the whole path: "/listing/" followed by 6 to 11 digits, e.g. "/listing/1234567".
     */
    public static final Pattern URL_PATTERN_MSITE            = Pattern.compile("(/listing/)\\d{6,11}");
    /**
     * Used with find() to take the first run of 6 to 11 digits from a path already matched by one
     * of the two whole-path patterns.
     */
    public static final Pattern URL_PATTERN_ID_EXTRACTION    = Pattern.compile("\\d{6,11}");
    /**
     * Must match the whole path: only "/" and 6 to 11 digits, e.g. "/12345678".
     */
    public static final Pattern URL_PATTERN_DESKTOP_SITE     = Pattern.compile("(/)\\d{6,11}");
    /**
     * Matches paths ending in "-" and 6 to 11 digits; the ID is that last digit run (group 2).
     */
    public static final Pattern URL_NEW_PATTERN_DESKTOP_SITE = Pattern.compile("(/)?.*-(\\d{6,11})$");

    @Inject
    @DevicePreferenceYearClass
    IntegerPreference mYearClassPreference;

    @Inject
    BackgroundWorkExecutorManager mBackgroundWorkExecutorManager;

    @Inject
    TrackingManager mTrackingManager;

    /**
     * Holds -1 (NO_PROPERTY_FOUND) after createDetailsFragment when neither the extra nor the link
     * gave a usable ID.
     */
    private int mPropertyId = 0;
    /**
     * Set only when the ID came from a link; it makes Up finish instead of navigating to a parent.
     */
    private boolean mIsDeepLink;

    /**
     * Writes the device year class into the preference; computeYearClass submits it to the
     * low-priority executor so the work runs off the main thread.
     */
    public static class YearClassTask implements Runnable {

        private final IntegerPreference mYearClassPreference;
        private final Application       mApplication;

        public YearClassTask(IntegerPreference yearClassPreference, Application application) {
            mYearClassPreference = yearClassPreference;
            mApplication = application;
        }

        @Override
        public void run() {
            mYearClassPreference.set(YearClass.get(mApplication));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean instantApp = DomainUtils.isInstantApp(this);
        Log.d("LITE", "Instant app: "  + instantApp);

        if (instantApp) {
            setContentView(R.layout.activity_details);
            // The year class is only computed in the instant-app branch, since the other branch
            // finishes straight away.
            computeYearClass();
        } else {
            // forward to full app
            finish();
            // create intent to forward
            Intent intent = new Intent();
            // copy data if present
            Uri data = getIntent().getData();
            if (data != null) {
                intent.setData(data);
            }
            // copy extras if present
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            // The explicit target, together with the copied link and extras, lets the other
            // activity find the same property without this one.
            intent.setClassName("com.valdavio.domain", "com.valdavio.domain.ui.PropertyDetailsActivity");
            startActivity(intent);
        }

    }

    private void computeYearClass() {
        // The task is only submitted while the stored value is -1, so a value that is already
        // stored is not computed again.
        if(mYearClassPreference.get() == -1) {
            mBackgroundWorkExecutorManager.getLowPriorityExecutor().submit(new YearClassTask(mYearClassPreference, getApplication()));
        }
    }

    @Override
    public void onOverscrolledDetails() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public Fragment createDetailsFragment() {
        Intent intent = getIntent();

        mPropertyId = intent.getIntExtra(EXTRA_PROPERTY_ID, NO_PROPERTY_FOUND);

        // The extra takes priority; the link is only parsed when the extra is absent.
        if(mPropertyId == NO_PROPERTY_FOUND) {
            handleIntentFromLink(intent);
        }

        return (mPropertyId == NO_PROPERTY_FOUND) ?
                null :
                PropertyDetailsFragment.newToolbarInstance(mPropertyId).asFragment();
    }

    private void handleIntentFromLink(Intent intent){
        Uri data = intent.getData();
        if(data != null){
            mPropertyId = getPropertyIdFromUrl(data.toString());
            // -1 covers a link with no usable ID in any query parameter or path form.
            if (mPropertyId == -1) {
                Timber.e("Invalid deeplink:" + data.getHost() + data.getPath());
                mTrackingManager.event(DeepLinkingActions.NON_VALID_ENTRY);
                Toast.makeText(this, data.toString() + " could not be loaded. Please check the url and try again.", Toast.LENGTH_SHORT).show();
            } else {
                mIsDeepLink = true;
                // The instant-app check comes first, then the "al_applink_data" extra, and any
                // other link counts as plain deep linking.
                mTrackingManager.setDimension(DomainUtils.isInstantApp(this) ? EntryPointDimensionValue.INSTANT_APP : intent.hasExtra(
                        "al_applink_data")  ? EntryPointDimensionValue.FB_APP_LINKS : EntryPointDimensionValue.DEEP_LINKING);
                mTrackingManager.event(DeepLinkingActions.ENTRY, "Listing page " );
                mTrackingManager.event(DeepLinkingActions.ENTRY, data.toString());
            }
        } else {
            Toast.makeText(this, "Sorry, we could not load property. Please check the url and try again.", Toast.LENGTH_SHORT).show();
            Timber.e("Data is null coming from intent action:" + intent.getAction() + " cat:" + intent.getCategories());
        }
    }

    /**
     * Order: the adid query value, then AdID, then the path. Example: "/listing/1234567" matches
     * the first path pattern, and find() gives 1234567; "/nice-flat-9876543" fails both whole-path
     * patterns, and the last pattern's group 2 gives 9876543. An 11-digit value above the int
     * range fails to parse and yields -1.
     */
    public static int getPropertyIdFromUrl(String uri) {
        Uri data = Uri.parse(uri);
        int propertyId = getPropertyId(data.getQueryParameter("adid"));

        if (propertyId == -1) {
            propertyId = getPropertyId(data.getQueryParameter("AdID"));

            if (propertyId == -1) {
                String urlPath = data.getEncodedPath();
                Matcher newDesktop = URL_NEW_PATTERN_DESKTOP_SITE.matcher(urlPath);
                if (URL_PATTERN_MSITE.matcher(urlPath).matches()
                        || URL_PATTERN_DESKTOP_SITE.matcher(urlPath).matches()) {
                    //find the id and return
                    Matcher matcher = URL_PATTERN_ID_EXTRACTION.matcher(urlPath);
                    if (matcher.find()) {
                        propertyId = getPropertyId(matcher.group());
                    }
                } else if (newDesktop.matches()) {
                    propertyId = getPropertyId(newDesktop.group(2));
                }
            }
        }
        return propertyId;
    }

    /**
     * Returns -1 for null, empty or non-integer text, including digit runs too large for an int.
     */
    private static int getPropertyId(String stringId){
        try{
            if(!TextUtils.isEmpty(stringId)){
                return Integer.parseInt(stringId);
            }
        } catch (NumberFormatException ex){
            //don't care
        }
        return -1;
    }

    @Override
    public void onUpClicked() {
        // Computed before the branches, but only the task-recreation and final branches use it.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // A user who arrived by link has no parent screen in this task, so Up just finishes after
        // tracking the exit.
        if(mIsDeepLink){
            mTrackingManager.event(DeepLinkingActions.EXIT, "Home");
            finish();
        } else if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                            // Navigate up to the closest parent
                    .startActivities();
        } else if (mTransitionFragment) {
            // When the base class's transition flag is set, finishing goes through the activity's
            // return transition.
            supportFinishAfterTransition();
        } else {
            // Started for a result: finishing returns to the caller; otherwise navigate to the
            // declared parent.
            if(getCallingActivity() != null){
                finish();
            } else {
                NavUtils.navigateUpTo(this, upIntent);
            }

        }
    }
}
