/*
 * Handles messages from a paired wearable and chooses an action by the message path: clearing
 * saved-search notifications, adding a property to the shortlist through the REST service,
 * starting walking navigation, or opening the property details or notification screen. The two
 * injected fields are filled in onCreate, before any message is dispatched, and the shortlist,
 * details and notification paths depend on them. A message whose path matches none of the five
 * strings is logged and otherwise ignored.
 */
package com.valdavio.domain.service;

import android.content.Intent;
import android.net.Uri;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.tracking.WearActions;
import com.valdavio.domain.ui.NotificationActivity;
import com.valdavio.domain.ui.notifications.MultipleSavedSearchNotification;
import com.valdavio.domain.ui.notifications.SingularSavedSearchNotification;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class ListenerService extends WearableListenerService {

    private static final String TAG = ListenerService.class.getSimpleName();

    /**
     * Package-private so the inject adapter in the same package can assign it. Only the shortlist
     * path uses it.
     */
    @Inject
    DomainService mDomainService;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DomainApplication application = (DomainApplication) getApplication();
        // Injection has to happen here, after super.onCreate and before the first
        // onMessageReceived. Otherwise the message branches would dereference null fields.
        DomainApplication.inject(this);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        Timber.v("onMessageReceived: " + messageEvent);
        if ("/clear".equals(messageEvent.getPath())) {
            MultipleSavedSearchNotification.cancel(this);
            SingularSavedSearchNotification.cancel(this);
            SingularSavedSearchNotification.cancelGroupedNotifications(DomainApplication.getContext());
        } else if ("/start/shortlistproperty".equals(messageEvent.getPath())) {
            // The payload bytes are decoded with the platform default charset and parsed as a
            // decimal long, so bytes spelling 4821 give property id 4821.
            Long propertyId = Long.valueOf(new String(messageEvent.getData()));

            // The shortlist request runs asynchronously. The ADD_SHORTLIST event is tracked only
            // from success; failure is only logged.
            mDomainService.addToShortlist(propertyId, "",new retrofit.Callback<Response>() {

                @Override
                public void success(Response response, Response response2) {
                    mTrackingManager.event(WearActions.ADD_SHORTLIST, "btn_click");
                    Timber.d("Successfully added to shortlist from wear");
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    Timber.d("Failed to add to shortlist from wear");

                }
            });
        } else if ("/start/navigation".equals(messageEvent.getPath())) {
            String attractionQuery = new String(messageEvent.getData());

            // We are setting mode of travel to walking
            // Available modes are
            // "d" (driving)
            // "w" (walking)
            // "b" (bicycling)
            // "r" (transit)
            String mode = "w";

            // Uri.encode escapes the query so spaces and ampersands cannot break the URI. A
            // payload of Opera House becomes google.navigation:mode=w&q=Opera%20House.
            Uri uri = Uri.parse("google.navigation:mode=" + mode + "&q=" + Uri.encode(attractionQuery));

            Intent i = new Intent(Intent.ACTION_VIEW, uri);

            // We need to set the flag to indicate that a new activity is being
            // created
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }else if("/start/propertydetails".equals(messageEvent.getPath())){
            mTrackingManager.event(WearActions.OPEN_PROPERTY_DETAILS, "btn_click");
            mTrackingManager.setDimension(EntryPointDimensionValue.WEAR);

            // Parsed as an int here, unlike the long used for the shortlist, and put as an int
            // extra, so the details screen must read myPropertyId as an int.
            int propertyId = Integer.valueOf(new String(messageEvent.getData()));

            // Named by class: the older details screen's file is still outside the build (README).
            Intent i = new Intent().setClassName(DomainApplication.getContext(), "com.valdavio.domain.ui.PropertyDetailsActivity");
            i.putExtra("myPropertyId", propertyId);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }else if("/start/notification".equals(messageEvent.getPath())){
            mTrackingManager.event(WearActions.OPEN_NOTIFICATION, "btn_click");
            Intent i = new Intent(DomainApplication.getContext(), NotificationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }
}
