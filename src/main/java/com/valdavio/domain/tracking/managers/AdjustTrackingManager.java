/*
 * Translates app analytics calls into Adjust events, choosing an event token from the action or
 * screen and, for some of them, from the current search mode (NEW, BUY or RENT). Each overridden
 * event or screen method builds an AdjustEvent, may add Criteo data to it, and sends it through
 * trackEvent, which drops everything while Adjust is disabled. The search mode is read fresh on
 * each call from the search criteria stored for the application. A listener registered on the Otto
 * bus at construction pushes a hash of the account email into Criteo events whenever a String
 * event is posted.
 */
package com.valdavio.domain.tracking.managers;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import au.com.obtedex.analytics.actions.AgentCalledActions;
import au.com.obtedex.analytics.actions.ChatActions;
import au.com.obtedex.analytics.actions.DeepLinkingActions;
import au.com.obtedex.analytics.actions.EmailAgentActions;
import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.analytics.actions.OnboardingActions;
import au.com.obtedex.analytics.actions.SearchResultActions;
import au.com.obtedex.analytics.actions.ShortlistActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.TrackingObject;
import au.com.obtedex.analytics.helper.TrackingUtils;
import au.com.obtedex.feature.home.DIComponents;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.adjust.sdk.criteo.CriteoProduct;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.util.search.SearchRequestUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class AdjustTrackingManager extends TrackingManagerAdapter {

    /**
     * Adjust event tokens; those grouped by sale, rent and new home are picked by the current
     * SearchMode, the others are sent regardless of mode.
     */
    private static final String ADJUST_DEEPLINK = "a621ed";

    private static final String ADJUST_PROPERTY_DETAILS_RENT = "bs86i2";
    private static final String ADJUST_PROPERTY_DETAILS_SALE = "thaomx";
    private static final String ADJUST_PROPERTY_DETAILS_NEW_HOME = "prn16c";

    private static final String ADJUST_CLICK_TO_CALL_SALE = "ibj0tz";
    private static final String ADJUST_CLICK_TO_CALL_RENT = "n5wxwr";
    private static final String ADJUST_CLICK_TO_CALL_NEW_HOME = "oskhda";

    private static final String ADJUST_CLICK_TO_SMS_SALE = "ld9tsh";
    private static final String ADJUST_CLICK_TO_SMS_RENT = "biow6p";
    private static final String ADJUST_CLICK_TO_SMS_NEW_HOME = "x2hoxy";

    private static final String ADJUST_EMAIL_ENQUIRY_SALE = "hce67i";
    private static final String ADJUST_EMAIL_ENQUIRY_RENT = "90er3g";
    private static final String ADJUST_EMAIL_ENQUIRY_NEW_HOME = "8j6f1u";

    private static final String ADJUST_ADD_TO_SHORT_LIST = "ptxyq3";

    private static final String ADJUST_SEARCH = "iddt4w";

    private static final String ADJUST_SEARCH_RESULT_SALE = "ae66g4";
    private static final String ADJUST_SEARCH_RESULT_RENT = "jty5nl";
    private static final String ADJUST_SEARCH_RESULT_NEW_HOMES = "vezwpj";

    private static final String ADJUST_HOMESCREEN_BUY = "umg0cv";
    private static final String ADJUST_HOMESCREEN_SELL = "ivk5jw";
    private static final String ADJUST_HOMESCREEN_RENT = "xb4sev";

    /**
     * Fixed price and quantity for the single Criteo product in transaction-confirmed events.
     */
    private static final float CRITEO_PRODUCT_PRICE = 1.00f;
    private static final int CRITEO_PRODUCT_QUANTITY = 1;
    /**
     * Capacity of the listing-id list passed to Criteo view-listing events.
     */
    private static final int CRITEO_REQUIRED_NUMBER_OF_LISTING_IDS = 3;

    private static final String ADJUST_CHAT_CONVERSATION_STARTED_SALE = "malnpi";
    private static final String ADJUST_CHAT_CONVERSATION_STARTED_RENT = "1xz6vp";
    private static final String ADJUST_CHAT_CONVERSATION_STARTED_NEW_HOME = "rhyfyo";

    private static final String ADJUST_HOME_PRICE_GUIDE_VIEW = "7wb2b4";

    private static final String ADJUST_REGISTRATION = "wdbtuy";

    /**
     * Set once in the constructor; getSearchMode needs it to look up the stored search criteria.
     */
    private DomainApplication mApplication;

    @Inject
    public AdjustTrackingManager(Application application, Bus bus) {
        // Throws ClassCastException if the injected Application is not a DomainApplication.
        mApplication = (DomainApplication) application;
        // The listener is an inner instance, so while it is registered the bus keeps this manager
        // reachable; Otto delivers each posted String to both of its handlers.
        bus.register(new AdjustTrackingManager.LoginListener());
    }

    /**
     * Receives String bus events and refreshes the hashed email attached to Criteo events from the
     * current account.
     */
    private class LoginListener {
        @Subscribe
        public void onLogin(String token) {
            // Stays null if any step of the account lookup throws, for example when no account or
            // no email is set, and that null is then passed on to Criteo.
            String hashedEmail = null;
            try {
                // The value is the decimal text of the email's String.hashCode, a signed 32-bit
                // int, so it may start with a minus sign.
                hashedEmail = String.valueOf(DIComponents.INSTANCE.getModelsComponent().accountModel().getDomainAccount().getEmail().hashCode());
            } catch (Exception e) {
            }
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(hashedEmail);
        }

        @Subscribe
        public void onLogout(String token) {
            // Both handlers receive every String event, so each sets the value from the current account.
            onLogin(token);
        }
    }

    /**
     * Sends contact, chat, shortlist and deep link events to Adjust
     *
     * @param deepLink deep link
     */
    @Override
    public void event(Action action, String deepLink, ListingType listingType, Long listingId) {
        // Stays null when no branch matches, such as a contact action while no search criteria are
        // stored, and then nothing is tracked.
        AdjustEvent event = null;
        // Null when no search criteria are stored, in which case none of the mode branches below
        // match.
        SearchMode mode = getSearchMode();
        // Call, SMS, email and chat each pick a token by mode: NEW, BUY or RENT; any other mode
        // leaves event null.
        if (action == AgentCalledActions.CALL_CLICK) {
            if (mode == SearchMode.NEW)
                event = adjustEvent(ADJUST_CLICK_TO_CALL_NEW_HOME);
            else if (mode == SearchMode.BUY)
                event = adjustEvent(ADJUST_CLICK_TO_CALL_SALE);
            else if (mode == SearchMode.RENT)
                event = adjustEvent(ADJUST_CLICK_TO_CALL_RENT);
        } else if (action == AgentCalledActions.SMS_CLICK) {
            if (mode == SearchMode.NEW)
                event = adjustEvent(ADJUST_CLICK_TO_SMS_NEW_HOME);
            else if (mode == SearchMode.BUY)
                event = adjustEvent(ADJUST_CLICK_TO_SMS_SALE);
            else if (mode == SearchMode.RENT)
                event = adjustEvent(ADJUST_CLICK_TO_SMS_RENT);
        } else if (action == EmailAgentActions.BUTTON_CLICK) {
            if (mode == SearchMode.NEW)
                event = adjustEvent(ADJUST_EMAIL_ENQUIRY_NEW_HOME);
            else if (mode == SearchMode.BUY)
                event = adjustEvent(ADJUST_EMAIL_ENQUIRY_SALE);
            else if (mode == SearchMode.RENT)
                event = adjustEvent(ADJUST_EMAIL_ENQUIRY_RENT);
        } else if (action == ChatActions.CONVERSATION_STARTED) {
            if (mode == SearchMode.NEW) {
                event = adjustEvent(ADJUST_CHAT_CONVERSATION_STARTED_NEW_HOME);
            } else if (mode == SearchMode.BUY) {
                event = adjustEvent(ADJUST_CHAT_CONVERSATION_STARTED_SALE);
            } else if (mode == SearchMode.RENT) {
                event = adjustEvent(ADJUST_CHAT_CONVERSATION_STARTED_RENT);
            }
        } else if (action == ShortlistActions.BUTTON_CLICK) {
            // Shortlisting uses one token whatever the mode.
            event = adjustEvent(ADJUST_ADD_TO_SHORT_LIST);
        } else if (action == DeepLinkingActions.ENTRY) {
            // Null or empty deep links send nothing.
            if (!TextUtils.isEmpty(deepLink)) {
                String url = TrackingUtils.normalizeCustomUrlScheme(deepLink);
                // HttpUrl.parse returns null unless the normalised text is a valid http or https
                // URL, and then no event is sent.
                HttpUrl baseUrl = HttpUrl.parse(url);
                if (baseUrl != null) {
                    event = adjustEvent(ADJUST_DEEPLINK);
                    // Attaches the URL in HttpUrl's re-serialised form to the event as Criteo
                    // deep-link data.
                    AdjustCriteo.injectDeeplinkIntoEvent(event, Uri.parse(baseUrl.toString()));
                }
            }
        }
        if (event != null) {
            // Runs for every chosen event, deep links included, just before sending.
            event = injectPurchaseParams(event, listingId);
            trackEvent(event);
        }
    }

    @Override
    public void screen(String screen, ListingType listingType, Long listingId) {

        SearchMode mode = getSearchMode();

        // Only screens whose name starts with this exact, case-sensitive prefix send a
        // property-details event, and only in one of the three modes; a null screen name throws
        // NullPointerException.
        if (screen.startsWith("PropertyDetails - ")) {
            if (mode == SearchMode.NEW) {
                trackEvent(injectContentViewParams(adjustEvent(ADJUST_PROPERTY_DETAILS_NEW_HOME), listingId));
            } else if (mode == SearchMode.BUY) {
                trackEvent(injectContentViewParams(adjustEvent(ADJUST_PROPERTY_DETAILS_SALE), listingId));
            } else if (mode == SearchMode.RENT) {
                trackEvent(injectContentViewParams(adjustEvent(ADJUST_PROPERTY_DETAILS_RENT), listingId));
            }
        }
    }

    @Override
    public void screen(String screen, ListingType listingType, Long listingId, TrackingObject objectMap) {

        // Case-insensitive match; a home price guide view sends a Criteo view-product event with
        // the listing id. Every other screen falls through to the three-argument screen, dropping
        // objectMap.
        if (screen.equalsIgnoreCase("HomePriceGuideDetails")) {
            trackEvent(injectCriteoViewProduct(adjustEvent(ADJUST_HOME_PRICE_GUIDE_VIEW), listingId));

        } else {
            screen(screen, listingType, listingId);
        }
    }

    @Override
    public void event(Action action, String label) {

        // Only membership button clicks with one of four exact, case-sensitive labels count as a
        // registration; a null label throws NullPointerException, but only for this action.
        if (action == MembershipActions.BUTTON_CLICK) {
            if (label.equals("Registered")
                    || label.equals("signup google")
                    || label.equals("signup facebook")
                    || label.equals("signup accountkit sms")) {
                trackEvent(new AdjustEvent(ADJUST_REGISTRATION));
            }
        }
    }

    /**
     * Uses action tracking to send Search, Search Result and Onboarding events
     *
     * @param action the action
     */
    @Override
    public void event(Action action) {

        // Read up front, even for actions that never use it.
        SearchMode mode = getSearchMode();

        // Checked before SUCCESS, so an action in the SEARCHES category never takes the
        // search-result branch.
        if (action.getCategory() == Category.SEARCHES) {
            AdjustEvent event = adjustEvent(ADJUST_SEARCH);
            event = injectFacebookSearchParams(event);
            trackEvent(event);

        } else if (action == SearchResultActions.SUCCESS) {
            // Search results send a mode-specific token carrying Criteo view-listing data.
            if (mode == SearchMode.NEW) {
                trackEvent(injectCriteoViewListing(adjustEvent(ADJUST_SEARCH_RESULT_NEW_HOMES)));
            } else if (mode == SearchMode.BUY) {
                trackEvent(injectCriteoViewListing(adjustEvent(ADJUST_SEARCH_RESULT_SALE)));
            } else if (mode == SearchMode.RENT) {
                trackEvent(injectCriteoViewListing(adjustEvent(ADJUST_SEARCH_RESULT_RENT)));
            }
        }

        // A separate if rather than part of the chain above, so onboarding actions are tested
        // whatever the first chain matched.
        if (action.getCategory() == Category.ONBOARDING) {
            if (action == OnboardingActions.BUY) {
                trackEvent(adjustEvent(ADJUST_HOMESCREEN_BUY));
            } else if (action == OnboardingActions.RENT) {
                trackEvent(adjustEvent(ADJUST_HOMESCREEN_RENT));
            } else if (action == OnboardingActions.SELL) {
                trackEvent(adjustEvent(ADJUST_HOMESCREEN_SELL));
            }
        }
    }

    /**
     * Track the event if Adjust is enabled
     *
     * @param event Adjust event
     */
    private void trackEvent(AdjustEvent event) {


        // Checked on every call, so disabling Adjust at runtime stops every event from this class,
        // including ones already built.
        if (!Adjust.isEnabled()) {
            return;
        }

        Adjust.trackEvent(event);
    }

    private SearchMode getSearchMode() {
        // Looks up the criteria stored for the application; a null result means no mode.
        SearchCriteria searchCriteria = SearchRequestUtil.getSearchCriteria(mApplication);
        return searchCriteria == null ? null : searchCriteria.getSearchModeEnum();
    }

    // Returns the event unchanged
    private AdjustEvent injectPurchaseParams(AdjustEvent event, Long listingId) {

        return event;
    }

    // Returns the event unchanged
    private AdjustEvent injectContentViewParams(AdjustEvent event, Long listingId) {


        return event;
    }

    // Returns the event unchanged
    private AdjustEvent injectFacebookSearchParams(AdjustEvent event) {

        return event;
    }

    /**
     * Create an Adjust Event for the given event token
     *
     * @param event Adjust event token
     * @return Adjust Event
     */
    private AdjustEvent adjustEvent(String event) {
        return new AdjustEvent(event);
    }

    /**
     * @param count Required number of listing ids
     * @return Empty list with capacity for the required number of listing ids
     */
    private List<String> getSearchResultIds(int count) {

        List<String> ids = new ArrayList<String>(count);

        return ids;
    }

    private AdjustEvent injectCriteoViewListing(AdjustEvent event) {

        // Passes the list built with capacity CRITEO_REQUIRED_NUMBER_OF_LISTING_IDS, which is 3.
        AdjustCriteo.injectViewListingIntoEvent(event, getSearchResultIds(CRITEO_REQUIRED_NUMBER_OF_LISTING_IDS));

        return event;
    }

    private AdjustEvent injectCriteoViewProduct(AdjustEvent event, Long listingId) {

        // String.valueOf on a Long: listing 42 gives "42", and a null id gives the text "null".
        AdjustCriteo.injectViewProductIntoEvent(event, String.valueOf(listingId));

        return event;
    }

    private AdjustEvent injectCriteoTransactionConfirmed(AdjustEvent event, Long listingId) {

        // One product with price 1.00, quantity 1 and the listing as its id, e.g. listing 42 gives
        // product id "42".
        List<CriteoProduct> list = Collections.singletonList(new CriteoProduct(CRITEO_PRODUCT_PRICE, CRITEO_PRODUCT_QUANTITY, String.valueOf(listingId)));

        // A new random UUID per call keeps transaction ids distinct; the customer id comes from
        // the logged-in account.
        AdjustCriteo.injectTransactionConfirmedIntoEvent(event, list, getUniqueTransactionId(), getCustomerId());

        return event;
    }

    private String getUniqueTransactionId() {

        return UUID.randomUUID().toString();
    }

    private String getCustomerId() {

        // Return the user id, if the user is logged in

        DomainAccount domainAccount = DIComponents.INSTANCE.getModelsComponent().accountModel().getDomainAccount();
        // Only a positive account id counts as logged in: id 42 gives "42", while a missing
        // account or an id of 0 gives an empty string.
        return (domainAccount != null && domainAccount.getAccountId() > 0) ? String.valueOf(domainAccount.getAccountId()) : "";

    }

}
