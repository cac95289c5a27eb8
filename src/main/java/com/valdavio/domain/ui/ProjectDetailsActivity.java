/*
 * Shows one project by hosting a ProjectDetailsFragment under a back-arrow toolbar, after working
 * out the project id from either a deep-link string extra or a long extra. onCreate injects the
 * tracking manager first, because the id lookup on the deep-link path and the dynamic-link
 * tracking both use it. The id is recorded as visited and handed to the fragment, which is added
 * only on a fresh start. Analytics events are sent for deep-link entries and, asynchronously, for
 * any Firebase dynamic link carried by the launching intent.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.obtedex.analytics.actions.DeepLinkingActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.EventCategory;
import au.com.obtedex.analytics.core.TrackableDeepLink;
import au.com.obtedex.analytics.dimensionvalues.EntryPointDimensionValue;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.monitoring.AppPerformanceManager;
import au.com.obtedex.monitoring.PerformanceLogger;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.base.ui.DomainToolbar;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.deeplink.FacebookDeepLink;
import com.valdavio.domain.deeplink.WebDeepLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The {projectId} placeholder in these link patterns has the same name as the string extra read on
 * the deep-link path of getProjectIdFrom.
 */
@Deprecated
@FacebookDeepLink({"project/{projectId}", "project/{projectId}/"})
@WebDeepLink({"/project/{projectId}", "/project/{projectId}/{address}", "/project/{projectId}/", "/project/{projectId}/{address}/"})
public class ProjectDetailsActivity extends AppCompatActivity
{
    // Extra key for the long id, used when the activity is opened without the deep-link flag.
    public static final String ARGS_PROJECT_ID = "PROJECT_ID";

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before getProjectIdFrom and trackingDynamicLink, which both call
        // mTrackingManager.
        DomainApplication.mainComponent.inject(this);

        setContentView(R.layout.activity_details);
        setUpToolbar();
        long projectId = getProjectIdFrom(getIntent());

        // A missing id is only logged; 0 still goes on to the visited list and to the fragment.
        if (projectId == 0)
            Timber.e("Project id wasn't set in the intent.");

        // Add to visited projects
        DIComponents.INSTANCE.getModelsComponent().visitedPropertyModel().addVisitedPropertyId(projectId);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ProjectDetailsFragment projectDetailsFragment = ProjectDetailsFragment.newInstance(
                projectId);
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy; the instance built above is then simply unused.
        if (savedInstanceState == null) {
            transaction.add(com.valdavio.domain.base.R.id.container, projectDetailsFragment);
            transaction.commit();
        }

        trackingDynamicLink();
    }


    //firebase dynamic link tracking
    private void trackingDynamicLink() {
        // The listeners are tied to this activity through the Tasks API, so they are removed once
        // it stops. Any exception inside the success handler is caught and only printed, so a
        // tracking failure does not reach the activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    try {
                        if(pendingDynamicLinkData.getLink()!=null) {
                            // The event uses an inline action whose category is DYNAMIC_LINKS and
                            // whose label is fixed, with the link's string form passed as the
                            // second argument.
                            mTrackingManager.event(new Action() {
                                @Override
                                public EventCategory getCategory() {
                                    return Category.DYNAMIC_LINKS;
                                }

                                @Override
                                public String getActionLabel() {
                                    return "DynamicLinkForProjectDetails";
                                }
                            }, pendingDynamicLinkData.getLink().toString());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                })
                .addOnFailureListener(this, e -> {
                    Timber.d(e);
                });
    }

    private void setUpToolbar()
    {
        // The cast requires the toolbar view to be a DomainToolbar; any other view type throws
        // ClassCastException here.
        Toolbar toolbar = (DomainToolbar) findViewById(com.valdavio.domain.base.R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_white);

        // The back arrow only finishes this activity.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Gets the Project ID from intent data in the case of a deep link or the intent extra.
     *
     * @param intent
     *            the intent data
     * @return the project id
     */
    private long getProjectIdFrom(Intent intent)
    {
        // The flag alone picks the source: when true the id comes from the string extra
        // "projectId", otherwise from the long extra ARGS_PROJECT_ID.
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);

        if ( isDeepLink ) {
            // Record that the app was started from a deep link
            // if available
            PerformanceLogger performanceLogger =
                    AppPerformanceManager.INSTANCE.get("app-start-up");
            // get can return null, in which case the start-up source is simply not tagged.
            if ( performanceLogger != null ) {
                performanceLogger.put("source", "deep-link");
            }

            String id = intent.getStringExtra("projectId");

            // The entry-point dimension is set before two entry events: one generic "Project"
            // entry and one carrying the raw link URI together with its tracking object.
            mTrackingManager.setDimension(EntryPointDimensionValue.PROJECT_DEEP_LINKING);
            mTrackingManager.event(DeepLinkingActions.ENTRY, "Project");
            String deepLinkUri = getIntent().getExtras().getString("deep_link_uri");
            mTrackingManager.event(DeepLinkingActions.ENTRY, deepLinkUri, null, null, TrackableDeepLink.createTrackingObject(deepLinkUri));

            // The id arrives as a string. It is parsed as a long, so "12345" gives 12345L. Text
            // that is not a number gives 0.
            try {
                // Long.parseLong also throws NumberFormatException for a null string, so an absent
                // "projectId" extra gives 0 as well; "-5" would parse to -5L.
                return Long.parseLong(id);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        else
        {
            // Without the extra the default 0 comes back, which onCreate logs as an error.
            return intent.getLongExtra(ARGS_PROJECT_ID, 0);
        }
    }
}
