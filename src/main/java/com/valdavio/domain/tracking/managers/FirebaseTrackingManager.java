/*
 * Maps selected tracking events and property-details screen views onto Firebase Analytics events,
 * dropping everything else. event tests categories, then specific action constants, in one if-else
 * chain, so a call logs at most one event. screen logs view_item only for property-details screen
 * names. The injected FirebaseAnalytics instance is the only state kept.
 */
package com.valdavio.domain.tracking.managers;

import android.os.Bundle;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import android.app.Application;

import au.com.obtedex.analytics.actions.ChatActions;
import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.analytics.actions.ShortlistActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.EventCategory;
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseTrackingManager extends TrackingManagerAdapter {

    final FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FirebaseTrackingManager(Application application, FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Forwards null listing data; share actions read listingType, so they need the four-argument
     * form.
     */
    @Override
    public void event(Action action, String label) {
        event(action, label, null, null);
    }

    /**
     * Custom event Details
     * Event name - view_item
     * Event parameter - item_id String
     * Event parameter - item_category String
     * Event parameter - item_name String
     */
    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {

        // The prefix includes the trailing space and dash, so "PropertyDetails - Rent" is logged
        // but "PropertyDetails" alone is not, and a null name is skipped. listingType must then be
        // non-null, and a null listingId becomes the text "null".
        if (screenName != null && screenName.startsWith("PropertyDetails - ")) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(listingId));
            bundle.putString("item_category", listingType.getLabel());
            bundle.putString("item_name", screenName);
            mFirebaseAnalytics.logEvent("view_item", bundle);
        }
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        EventCategory category = action.getCategory();
        // Agent calls and emails become a parameterless generate_lead event; categories are
        // compared by reference with the core Category constants.
        if (category == Category.AGENT_CALLED || category == Category.AGENT_EMAILED) {
            mFirebaseAnalytics.logEvent("generate_lead", null);
        } else if (category == Category.SHARE) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(listingId));
            bundle.putString("content_type", listingType.getLabel());
            mFirebaseAnalytics.logEvent("share", bundle);
        } else if (action == ShortlistActions.BUTTON_CLICK) {
            mFirebaseAnalytics.logEvent("add_to_wishlist", null);
        } else if (action == MembershipActions.BUTTON_CLICK) {
            // A null label fails the String switch; unmatched labels and "show signup" log
            // nothing.
            switch (label) {
                case "login email":
                case "login facebook":
                case "login google":
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null);
                    break;
                case "show signup":
                    break;
                case "signup facebook":
                case "signup google":
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null);
                    break;
            }
        } else if (action == ChatActions.CONVERSATION_STARTED) {
            mFirebaseAnalytics.logEvent(FirebaseEvents.conversation_started.name(), null);
        }
    }

    /**
     * The constant's name() is used as the Firebase event name, so renaming conversation_started
     * changes the event sent.
     */
    enum FirebaseEvents {
        conversation_started
    }
}
