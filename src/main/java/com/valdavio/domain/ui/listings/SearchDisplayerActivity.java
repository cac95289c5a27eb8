/*
 * Handles a tap on a saved search notification. When the intent carries a notification id, it
 * finds the saved search and marks the notification read. It then clears the search's property
 * registry, cancels the notification, records the run, logs a tracking event and starts the
 * search. Finally it opens MainActivity and finishes. With no id the layout is shown and nothing
 * else happens.
 */
package com.valdavio.domain.ui.listings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.NotificationActions;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.notifications.NotificationDataModel;
import com.valdavio.domain.ui.notifications.SingularSavedSearchNotification;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class SearchDisplayerActivity extends BaseFragmentActivity
{
    public static final String INTENT_EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String INTENT_EXTRA_NOTIFICATION_OS = "NOTIFICATION_OS";

    @Inject
    SearchService mSearchService;

    @Inject
    DomainTrackingManager mTrackingManager;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before mTrackingManager is used below; both injected fields
        // stay null until then.
        DomainApplication.inject(this);
        setContentView(R.layout.search_displayer_activity);
        boolean byUser = getIntent().getBooleanExtra("SAVED_SEARCH_NOTIFICATION", false);
        if(byUser){
            mTrackingManager.setDimension(EntryPointDimensionValue.SAVED_SEARCH_NOTIFICATION);
        }
        // A missing extra yields -1, which skips the whole block; id 0 is valid.
        int notificationId = getIntent().getIntExtra(INTENT_EXTRA_NOTIFICATION_ID, -1);

        if(notificationId >=0)
        {
            //get search from notification id
            SearchCriteria searchCriteria = DomainDBMgr.getSaveSearchByNotificationId(notificationId);
            if(searchCriteria != null){
                DomainDBMgr.updateNotificationReadState(notificationId, NotificationDataModel.READ_STATE.READ);
                DomainDBMgr.deleteSavedSearchPropertyRegistry(searchCriteria.getId());
                SingularSavedSearchNotification.cancel(DomainApplication.getContext());

                DomainDBMgr.updateLastRun(searchCriteria.getId());

                // The OS flag chooses between a clicked event and a page event, each with its own
                // label.
                if(getIntent().getBooleanExtra(INTENT_EXTRA_NOTIFICATION_OS, false)){
                    mTrackingManager.event(NotificationActions.CLICKED, "Single Search");
                } else{
                    mTrackingManager.event(NotificationActions.PAGE, "Clicked");
                }
                // Set before the search runs so the request uses the search's start date.
                searchCriteria.setUsingStartDate(true);

                mSearchService.search(new SearchRequest(searchCriteria));
            }
            else
            {
                // An unknown id only logs and shows a toast; MainActivity is still opened below.
                Timber.e("Failed to load search criteria, notification id: "+notificationId);
                Toast.makeText(this, R.string.error_saved_search_notification, Toast.LENGTH_LONG).show();

            }
            //start the main activity
            Intent intent = new Intent(this, MainActivity.class);
            // Forwards the user flag so MainActivity sees the same entry point.
            intent.putExtra("SAVED_SEARCH_NOTIFICATION", byUser);
            startActivity(intent);
            
            finish();
        }
    }

}
