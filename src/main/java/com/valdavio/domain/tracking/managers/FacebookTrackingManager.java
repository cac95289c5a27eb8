/*
 * Maps the app's generic screen and action calls onto Facebook's standard app events and ignores
 * everything else. screen reports only property detail screens. The two-argument event is routed
 * to the four-argument one, which picks at most one Facebook event from the action's category or
 * identity. contentOf builds the listing parameters that the contact and wishlist events share.
 */
package com.valdavio.domain.tracking.managers;

import android.os.Bundle;

import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.analytics.actions.ShortlistActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.EventCategory;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports to Facebook the app events its ads are measured by: a property viewed, a lead (an agent
 * called or emailed), a listing shortlisted and a completed sign-up.
 */
@Singleton
public class FacebookTrackingManager extends TrackingManagerAdapter {

    private final AppEventsLogger mLogger;

    @Inject
    public FacebookTrackingManager(AppEventsLogger logger) {
        mLogger = logger;
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        // Only names that start with exactly "PropertyDetails - ", trailing space included, count.
        // A null name or any other screen sends nothing.
        if (screenName != null && screenName.startsWith("PropertyDetails - ")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(listingId));
            if (listingType != null) {
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, listingType.getLabel());
            }
            mLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle);
        }
    }

    @Override
    public void event(Action action, String label) {
        // Routes to the listing overload with no listing type or id, so a contact or wishlist
        // event sent this way carries no content parameters.
        event(action, label, null, null);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        EventCategory category = action.getCategory();
        // The checks run in order and stop at the first match, so an action whose category is
        // AGENT_CALLED or AGENT_EMAILED is logged as a contact even if it would also match a later
        // branch.
        if (category == Category.AGENT_CALLED || category == Category.AGENT_EMAILED) {
            mLogger.logEvent(AppEventsConstants.EVENT_NAME_CONTACT, contentOf(listingType, listingId));
        } else if (action == ShortlistActions.BUTTON_CLICK) {
            mLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, contentOf(listingType, listingId));
        } else if (action == MembershipActions.BUTTON_CLICK && label != null && label.startsWith("signup")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, label);
            mLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundle);
        }
    }

    /**
     * Missing values are left out of the bundle, so a contact or wishlist event with no listing is
     * sent with an empty bundle.
     */
    private static Bundle contentOf(ListingType listingType, Long listingId) {
        Bundle bundle = new Bundle();
        if (listingId != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(listingId));
        }
        if (listingType != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, listingType.getLabel());
        }
        return bundle;
    }
}
