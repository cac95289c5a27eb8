/*
 * Translates selected tracking events into Crashlytics Answers events and, for logins and
 * sign-ups, Firebase Analytics events; every other event passed in is ignored. The four-argument
 * event walks an if-else chain, so each call logs at most one kind of event, testing categories
 * first and then specific action constants by identity. setDimension forwards only the listing-id
 * dimension to Crashlytics as a key-value string. The injected FirebaseAnalytics instance is the
 * only state kept.
 */
package com.valdavio.domain.tracking.managers;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import au.com.obtedex.analytics.actions.ListingDetailsActions;
import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.analytics.actions.ShortlistActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.EventCategory;
import au.com.obtedex.analytics.core.TrackingDimension;
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FabricTrackingManager extends TrackingManagerAdapter {

    final FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FabricTrackingManager(Application application, FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Passes null for listing type and id, so any action whose branch below reads
     * listingType.getLabel() must come through the four-argument form instead.
     */
    @Override
    public void event(Action action, String label) {
        event(action, label, null, null);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        EventCategory category = action.getCategory();
        // Agent calls and emails are logged as purchases. Categories are compared by reference
        // with the core Category constants, so only those exact instances match.
        if (category == Category.AGENT_CALLED || category == Category.AGENT_EMAILED) {
            Answers.getInstance().logPurchase(new PurchaseEvent()
                    .putItemType(listingType.getLabel())
                    .putItemId(String.valueOf(listingId))
                    .putSuccess(true)
            );
        } else if (category == Category.SHARE) {
            Answers.getInstance().logShare(new ShareEvent()
                    .putContentType(listingType.getLabel())
                    .putContentId(String.valueOf(listingId))
            );
        } else if (action == ListingDetailsActions.ENQUIRY_FORM_REVEALED) {
            Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
                    .putCustomAttribute("listingId", listingId)
                    .putCustomAttribute("listingType", listingType.getLabel())
            );
        } else if (action == ShortlistActions.BUTTON_CLICK) {
            Answers.getInstance().logAddToCart(new AddToCartEvent()
                    .putItemType(listingType.getLabel())
                    .putItemId(String.valueOf(listingId))
            );
        } else if (action == MembershipActions.BUTTON_CLICK) {
            // Switching on a String needs a non-null label. Labels outside the listed cases log
            // nothing, and "show signup" is listed only to log nothing.
            switch (label) {
                case "login email":
                case "login facebook":
                case "login google":
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null);
                    Answers.getInstance().logLogin(new LoginEvent()
                            .putMethod(label));
                    break;
                case "show signup":
                    break;
                case "signup facebook":
                case "signup google":
                    Answers.getInstance().logSignUp(new SignUpEvent()
                            .putMethod(label));
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null);
                    break;
            }
        } else if (action == MembershipActions.SMART_LOCK) {
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null);
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod("login smartlock"));
        }
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
        // Matches by label rather than identity, so any dimension whose label equals LISTING_ID's
        // is stored. That label becomes the Crashlytics key and the dimension value its string,
        // while every other dimension is dropped.
        if (dimensionValue.getDimension().getLabel().equals(TrackingDimension.LISTING_ID.getLabel())) {
            Crashlytics.setString(dimensionValue.getDimension().getLabel(), dimensionValue.getValue());
        }
    }
}
