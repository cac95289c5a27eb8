/*
 * Builds a Dagger module that binds qualifier annotations to typed wrappers around Android
 * SharedPreferences keys, along with a few plain Boolean and Integer configuration values. Each
 * provider takes one of three named SharedPreferences stores from the object graph (global, user
 * or account). It then picks a key, either from the string constants below or from a string
 * resource, and usually pairs it with a default value. No provider is scoped, so every injection
 * point receives a newly built wrapper, and wrappers share state only through the store and key
 * they name. Plain Boolean and Integer values are computed at injection time and are not
 * recomputed when stored data or permissions later change.
 */
package com.valdavio.domain.features;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.data.api.InitToDefaultBooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes;
import com.valdavio.domain.lite.preferences.PreferencePlacesTypes;
import com.valdavio.domain.lite.preferences.PreferenceStringSetLocations;
import com.valdavio.domain.onboarding.UserIntentChoice;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.preferences.PreferenceChatFeedbackFormShown;
import com.valdavio.domain.preferences.PreferenceChatRead;

import dagger.Provides;

import java.util.HashSet;

import javax.inject.Named;

/**
 * With complete = false, Dagger accepts bindings this module needs but does not declare, such as
 * the named SharedPreferences, Application and PermissionsManager. With library = true, Dagger
 * raises no error when some of these providers are never injected.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class FeaturesModule {
    /**
     * The string value of each constant, not its field name, is the key written to disk. Changing
     * a value orphans whatever users already have stored under the old key, and the wrapper falls
     * back to its default.
     */
    private static final String PREFERENCES_STATISTICS_V2_ENABLED = "PREFERENCES_STATISTICS_V2_ENABLED";
    /**
     * The field name mentions a version, but the stored key is the older "PREFERENCE_INTRO_SHOWN".
     * Keep the string as it is, or existing intro state is lost.
     */
    private static final String PREFERENCES_INTRO_SHOWN_VERSION = "PREFERENCE_INTRO_SHOWN";
    private static final String PREFERENCES_OFF_MARKET_INTRO_SHOWN_VERSION = "PREFERENCES_OFF_MARKET_INTRO_SHOWN_VERSION";
    private static final String PREFERENCES_WELDARIX_INTRO_SHOWN_VERSION = "PREFERENCES_WELDARIX_INTRO_SHOWN_VERSION";
    private static final String PREFERENCES_INITIAL_ENQUIRY_SHOWN = "PREFERENCES_INITIAL_ENQUIRY_SHOWN";
    private static final String PREFERENCES_SHOW_RATE_DIALOG = "PREFERENCES_SHOW_RATE_DIALOG";
    private static final String PREFERENCE_GEO_FENCES = "GEOFENCES_SET_PREF";
    private static final String PREFERENCE_GEO_SHOWN_FENCES = "GEOFENCES_SHOWN_PREF";
    private static final String PREFERENCES_SHARED_SHORTLIST_INTEREST = "PREF_SHARED_SHORTLIST_INTEREST";
    private static final String PREFERENCES_FIRST_TIME_ENQUIRY = "PREFERENCES_FIRST_TIME_ENQUIRY";
    private static final String PREFERENCES_SHOW_ROLLING_SHARE_SHOWCASE = "ROLLING_SHARE_SHOWCASE_SHOWN";
    private static final String PREFERENCES_VENDOR_SHORTLIST_SHOWCASE = "PREFERENCES_VENDOR_SHORTLIST_SHOWCASE";
    private static final String PREFERENCES_POST_ENQUIRY_COUNT = "PREFERENCES_POST_ENQUIRY_COUNT";
    private static final String PREFERENCES_FIRST_TIME_SIGN_IN = "PREFERENCE_FIRST_TIME_SIGN_IN";
    private static final String PREFERENCES_OFF_MARKET_SHOWCASE = "PREFERENCES_OFF_MARKET_SHOWCASE";
    private static final String PREFERENCES_OFF_MARKET_MENU_SHOWCASE = "PREFERENCES_OFF_MARKET_MENU_SHOWCASE";
    private static final String PREFERENCES_CLAIM_HOME_SHOWCASE = "PREFERENCES_CLAIM_HOME_SHOWCASE";

    /**
     * The key string here differs from the field name, as it does for the search-drawer and
     * search-showcase keys below. Renaming the field is harmless, but editing the string is not.
     */
    private static final String PREFERENCES_DO_NOT_SHOW_MODE_TOGGLE_SHOWCASE = "LIST_MAP_TOGGLE_SHOWN";
    private static final String PREFERENCES_USER_SEEN_SEARCH_DRAWER = "HAS_SEARCH_DRAWER_BEEN_SHOWN";
    private static final String PREFERENCES_ONBOARD_GALLERY_MAP = "PREF_ONBOARD_GALLERY_MAP";
    private static final String PREFERENCES_ONBOARD_GALLERY_PHOTO = "PREF_ONBOARD_GALLERY_PHOTO";
    /**
     * Public, unlike most keys here, so code outside this module can address the same stored
     * location set by name.
     */
    public static final String PREFERENCES_LOCATION_SET = "PREFERENCES_LOCATIONS";
    private static final String PREFERENCES_DO_NOT_SHOW_SEARCH_SHOWCASE = "isActionBarSearchShowcaseShown";
    private static final String PREFERENCES_IMAGE_SERVICE = "image-service";
    private static final String PREFERENCES_ACCOUNT_LOGINS = "PREFERENCES_ACCOUNT_LOGINS";
    private static final String PREFERENCES_ONE_CLICK_SEND = "PREF_ONE_CLICK_SEND";
    private static final String PREFERENCES_ONE_CLICK_PROMPT = "PREF_ONE_CLICK_PROMPT";
    private static final String PREFERENCES_OFF_MARKET_SEEN = "PREFERENCES_OFF_MARKET_SEEN";
    private static final String PREFERENCES_WELDARIX_CHECKED_IN_BEFORE = "PREFERENCES_WELDARIX_CHECKED_IN_BEFORE";
    private static final String PREFERENCES_WELDARIX_FEEDBACK_SHOWN = "PREFERENCES_WELDARIX_FEEDBACK_SHOWN";

    private static final String PREFERENCES_CHAT_FEEDBACK_FORM_SHOWN = "PREFERENCES_CHAT_FEEDBACK_FORM_SHOWN";
    private static final String PREFERENCES_CHAT_READ = "PREFERENCES_CHAT_READ";
    private static final String PREFERENCES_WELDARIX_INLINE_ONBOARDING = "PREFERENCES_WELDARIX_INLINE_ONBOARDING";
    private static final String PREFERENCES_ADD_OFF_MARKET_MOCK_NOTIFICATION = "PREFERENCES_ADD_OFF_MARKET_MOCK_NOTIFICATION";

    private static final String PREFERENCES_WELDARIX_FORM_EMAIL_FIELD = "PREFERENCES_WELDARIX_FORM_EMAIL_FIELD";

    private static final String PREFERENCES_WELDARIX_ENABLED = "PREFERENCES_WELDARIX_ENABLED";

    private static final String PREFERENCES_WELDARIX_DISMISSED = "PREFERENCES_WELDARIX_DISMISSED";

    /**
     * Public key, shared by the new-shortlist toggle provider below and any outside code that
     * reads the flag directly.
     */
    public static final String PREF_NEW_SHORTLIST_ENABLED = "PREF_NEW_SHORTLIST_ENABLED";

    /**
     * Public key for the transit-routes toggle. The stored key is "PREF_SHOW_TRANSIT", not the
     * field name.
     */
    public static final String PREF_SHOW_TRANSIT_ROUTES = "PREF_SHOW_TRANSIT";

    /**
     * Geofence identifiers live in the global store, not the per-user store. The default is a
     * fresh empty HashSet allocated on every provision, so no two wrappers share one default set
     * object.
     */
    @Provides
    @PreferenceStringSetFences
    StringSetPreference provideFencesSet(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new StringSetPreference(sharedPreferences, PREFERENCE_GEO_FENCES, new HashSet<String>());
    }

    /**
     * Uses a separate key in the same global store as the fence set above. The two sets are
     * independent, and code that needs them consistent must update both.
     */
    @Provides
    @PreferenceStringSetShownFences
    StringSetPreference provideShownFencesSet(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new StringSetPreference(sharedPreferences, PREFERENCE_GEO_SHOWN_FENCES, new HashSet<String>());
    }

    /**
     * Stored in the user store under the public PREFERENCES_LOCATION_SET key, with a fresh empty
     * set as the default.
     */
    @Provides
    @PreferenceStringSetLocations
    StringSetPreference provideLocationSet(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new StringSetPreference(sharedPreferences, PREFERENCES_LOCATION_SET, new HashSet<String>());
    }

    /**
     * Defaults to true, so the new shortlist is on unless a false value has been stored under
     * PREF_NEW_SHORTLIST_ENABLED.
     */
    @Provides
    @PreferenceToggleNewShortlist
    BooleanPreference getNewShorlistPreference(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences
    ) {
        return new BooleanPreference(sharedPreferences, PREF_NEW_SHORTLIST_ENABLED, true);
    }

    /**
     * The key comes from a string resource resolved through Application.getString at provision
     * time. Editing that resource value moves the setting to a new key.
     */
    @Provides
    @PreferenceToggleWeldarixDiscoveryEnabled
    BooleanPreference provideWeldarixDiscoveryEnabled(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_weldarix_discovery_key), true);
    }

    /**
     * The calendar-create toggle is the only one among these three resource-keyed user toggles
     * that defaults to false.
     */
    @Provides
    @PreferenceToggleWeldarixCalendarCreateEnabled
    BooleanPreference provideWeldarixCalendarCreate(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_weldarix_calendar_key), false);
    }

    @Provides
    @PreferenceToggleWeldarixEnabled
    BooleanPreference provideWeldarixEnabled(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_weldarix_key), true);
    }

    /**
     * Kept in the global store with a false default, so transit routes stay hidden until someone
     * stores true.
     */
    @Provides
    @PreferenceToggleShowMapTransitRoutes
    BooleanPreference getShowTransitOnMapToggle(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREF_SHOW_TRANSIT_ROUTES, false);
    }

    /**
     * The chaos toggle is read from the global store and defaults to true.
     */
    @Provides
    @FeatureToggleChaos
    BooleanPreference getChaosEnabled(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.toggle_chaos_mode), true);
    }

    @Provides
    @PreferenceToggleGeofence
    BooleanPreference getGeofencePreference(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_geofence_key), true);
    }

    /**
     * The two GCM toggles use separate resource keys in the user store and both default to true,
     * so switching one off leaves the other unchanged.
     */
    @Provides
    @PreferenceToggleGCM
    BooleanPreference getGcmPreference(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_gcm_key), true);
    }

    @Provides
    @PreferenceToggleGCMFeed
    BooleanPreference getGcmFeedPreference(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_gcm_feed_key), true);
    }

    /**
     * Kept in the global store with a null default. Callers must handle null until a notification
     * key has been stored.
     */
    @Provides
    @PreferenceGcmNotificationKey
    StringPreference getNotificationKeyPreference(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new StringPreference(sharedPreferences, Application.getString(R.string.pref_notification_key_gcm_key), null);
    }

    /**
     * Receives UserIntentChoice.class together with the resource-based key. Unlike most wrappers
     * here, this one is given no default value.
     */
    @Provides
    @PreferenceUserIntentKey
    EnumPreference<UserIntentChoice> getUserIntentPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
                                                            Application Application) {
        return new EnumPreference<>(sharedPreferences, UserIntentChoice.class,
                Application.getString(R.string.pref_user_intent_key));
    }

    /**
     * Defaults to false, so the install-tracked flag reads false until true is stored.
     */
    @Provides
    @PreferenceInstallTrackingFired
    BooleanPreference getIsInstallFired(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_is_install_tracked), false);
    }

    /**
     * The one-click send flag and the one-click prompt flag below are separate keys in the user
     * store, and both default to false.
     */
    @Provides
    @PreferenceOneClickSend
    BooleanPreference provideOneClickSendEnabled(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences
    ) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_ONE_CLICK_SEND, false);
    }

    @Provides
    @PreferenceSharedShortlistInterest
    BooleanPreference provideSharedShortlistPreference(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences
    ) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_SHARED_SHORTLIST_INTEREST, false);
    }


    @Provides
    @PreferenceOneClickPrompt
    BooleanPreference provideOneClickSendPrompt(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences
    ) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_ONE_CLICK_PROMPT, false);
    }

    /**
     * The key is written as the literal "PREF_PLACES_CHOSEN", which equals the public constant
     * declared just after this method. If either one changes, both must change together or the two
     * will point at different keys.
     */
    @Provides
    @PreferencePlacesTypes
    StringPreference providePlacesTypes(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences
    ) {
        return new StringPreference(sharedPreferences, "PREF_PLACES_CHOSEN", null);
    }

    /**
     * Public so outside code can use the same places-chosen key that the provider above writes
     * through its literal.
     */
    public static final String PREF_PLACES_CHOSEN = "PREF_PLACES_CHOSEN";

    public static final String PREF_FB_PLACES_CHOSEN = "PREF_FB_PLACES_CHOSEN";

    /**
     * Uses the PREF_FB_PLACES_CHOSEN constant in the user store, with a null default like the
     * places key above.
     */
    @Provides
    @PreferenceFacebookPlacesTypes
    StringPreference providesFacebookPlacesType(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences
    ) {
        return new StringPreference(sharedPreferences, PREF_FB_PLACES_CHOSEN, null);
    }

    @Provides
    @PreferenceAutoCalendar
    BooleanPreference provideAutoCalendar(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_auto_calendar), true);
    }

    /**
     * This GCM-domain toggle lives in the global store with a true default. The FCM-instance
     * deletion toggle below lives in the same store but defaults to false.
     */
    @Provides
    @PreferenceToggleSendGcmDomain
    BooleanPreference getSendGcmDomainPreference(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_send_to_gcm_key), true);
    }

    @Provides
    @PreferenceToggleDeleteFcmInstance
    BooleanPreference getDeleteFcmInstancePreference(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_delete_fcm_instance), false);
    }

    /**
     * The card toggles from here through the directions card each use their own resource key in
     * the user store and default to true. Every card therefore shows until the user stores false.
     */
    @Provides
    @PreferenceTogglePlacesCard
    BooleanPreference getShowPlacesCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_show_places_card_key), true);
    }

    /**
     * The key resource is pref_details_row_vendor_advertising, which does not follow the pattern
     * of the card keys around it.
     */
    @Provides
    @PreferenceShowVendorAdvertising
    BooleanPreference isShowVendorAdvertising(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application
                .getString(R.string.pref_details_row_vendor_advertising), true);
    }

    @Provides
    @PreferenceTogglePostEnquiryCard
    BooleanPreference getShowPostEnquiryCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_post_enquiry_card_key), true);
    }

    @Provides
    @PreferenceToggleSchoolsCard
    BooleanPreference getShowSchoolsCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_show_schools_card_key), true);
    }

    @Provides
    @PreferenceToggleMarketInsightsCard
    BooleanPreference getShowMarketInsightsCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_show_market_insights_card_key), true);
    }

    @Provides
    @PreferenceToggleDirectionsCard
    BooleanPreference getShowDirectionsCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_show_directions_card_key), true);
    }

    /**
     * The gallery map and photo onboarding flags default to true and are separate keys, so each
     * onboarding step is tracked on its own.
     */
    @Provides
    @PreferenceOnboardGalleryMap
    BooleanPreference provideShouldOnboardGalleryMap(@Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_ONBOARD_GALLERY_MAP, true);
    }

    @Provides
    @PreferenceOnboardGalleryPhoto
    BooleanPreference provideShouldOnboardGalleryPhoto(@Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_ONBOARD_GALLERY_PHOTO, true);
    }

    /**
     * Despite the "do not show" wording in the field name, the default is false, so a fresh
     * install reads false here.
     */
    @Provides
    @PreferenceSearchShowcase
    BooleanPreference provideDoNotShowcaseSearchAction(@Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_DO_NOT_SHOW_SEARCH_SHOWCASE, false);
    }

    /**
     * The search-drawer-seen flag is kept in the user store under the key
     * "HAS_SEARCH_DRAWER_BEEN_SHOWN", with a false default.
     */
    @Provides
    @PreferenceDrawerShown
    BooleanPreference provideHasSearchDrawerBeenShown(@Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_USER_SEEN_SEARCH_DRAWER, false);
    }

    @Provides
    @PreferenceModeToggleShowcase
    BooleanPreference provideDoNotShowcaseModeToggle(@Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_DO_NOT_SHOW_MODE_TOGGLE_SHOWCASE, false);
    }

    /**
     * Unlike the other showcase flags, which live in the user store, this off-market showcase flag
     * lives in the global store.
     */
    @Provides
    @PreferenceOffMarketShowcase
    BooleanPreference provideHasOffMarketShowcaseBeenShown(@Named("PREFERENCES_GLOBAL") SharedPreferences preferences) {
        return new BooleanPreference(preferences, PREFERENCES_OFF_MARKET_SHOWCASE, false);
    }

    /**
     * The off-market-seen, checked-in-before and feedback-shown flags all live in the global store
     * and start at false.
     */
    @Provides
    @PreferenceOffMarketSeen
    BooleanPreference provideHasOffMarketBeenShown(@Named("PREFERENCES_GLOBAL") SharedPreferences preferences) {
        return new BooleanPreference(preferences, PREFERENCES_OFF_MARKET_SEEN, false);
    }
    @Provides
    @PreferenceWeldarixCheckedInBefore
    BooleanPreference provideHasWeldarixBeenCheckedInBefore(@Named("PREFERENCES_GLOBAL") SharedPreferences preferences) {
        return new BooleanPreference(preferences, PREFERENCES_WELDARIX_CHECKED_IN_BEFORE, false);
    }
    @Provides
    @PreferenceWeldarixFeedbackShown
    BooleanPreference provideHasWeldarixFeedbackBeenShown(@Named("PREFERENCES_GLOBAL") SharedPreferences preferences) {
        return new BooleanPreference(preferences, PREFERENCES_WELDARIX_FEEDBACK_SHOWN, false);
    }
    /**
     * Built with only a store and a key, so the starting value of this count is whatever
     * IntegerPreference uses when no default is passed.
     */
    @Provides
    @PreferenceRateApp
    IntegerPreference provideRateAppPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, PREFERENCES_SHOW_RATE_DIALOG);
    }

    /**
     * The dismissal count shares the two-argument IntegerPreference form of the rate-app counter,
     * keyed by PREFERENCES_WELDARIX_DISMISSED in the user store.
     */
    @Provides
    @PreferenceWeldarixDismissedCount
    IntegerPreference provideWeldarixDismissed(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, PREFERENCES_WELDARIX_DISMISSED);
    }

    /**
     * Each of the three intro-version integers has its own key in the user store, so each intro's
     * shown version is tracked separately.
     */
    @Provides
    @PreferenceIntroVersion
    IntegerPreference provideShowIntroVersion(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, PREFERENCES_INTRO_SHOWN_VERSION);
    }

    @Provides
    @PreferenceOffMarketIntroVersion
    IntegerPreference provideShowOffMarketIntroVersion(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, PREFERENCES_OFF_MARKET_INTRO_SHOWN_VERSION);
    }

    @Provides
    @PreferenceWeldarixIntroVersion
    IntegerPreference provideShowWeldarixIntroVersion(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, PREFERENCES_WELDARIX_INTRO_SHOWN_VERSION);
    }

    /**
     * The rolling-share and vendor-shortlist showcase flags default to false in the user store.
     */
    @Provides
    @PreferenceRollingShareShowcase
    BooleanPreference provideRollingShareShowcaseShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_SHOW_ROLLING_SHARE_SHOWCASE, false);
    }

    @Provides
    @PreferenceVendorShortlistShowcase
    BooleanPreference provideShareShortlistShowcaseShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_VENDOR_SHORTLIST_SHOWCASE, false);
    }

    /**
     * This is the only BooleanPreference in this module built without an explicit default
     * argument.
     */
    @Provides
    @PreferenceInitialEnquiryShown
    BooleanPreference provideInitialEnquiryShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_INITIAL_ENQUIRY_SHOWN);
    }

   /**
    * These two strings are the values the off-market terms preference can hold in this module:
    * "none" as the initial value and "invited-user" once invited.
    */
   public static final String OFF_MARKET_VERSION_INVITED_USER = "invited-user";
    public static final String OFF_MARKET_VERSION_NONE = "none";
    /**
     * Writes "invited-user" into whichever StringPreference it is given. Passed the terms wrapper
     * below, that wrapper moves from "none" to "invited-user", and the change persists in the
     * account store.
     */
    public static void enableInvitedHomePriceGuide(StringPreference offMarketTOS){ offMarketTOS.set(OFF_MARKET_VERSION_INVITED_USER); }

    /**
     * This is one of only three providers that use the account store; the claimed property id and
     * address are the other two. The key is an inline literal.
     */
    @Provides
    @PreferenceOffMarketTermsAndConditionsVersion
    StringPreference provideShowOffMarketTermsAndConditions(@Named("PREFERENCES_ACCOUNT") SharedPreferences sharedPreferences){
            //this starts at none - enableInvitedHomePriceGuide sets it to invited
            return new StringPreference(sharedPreferences, "PREFERENCES_OFF_MARKET_TERMS_AND_CONDITIONS_VERSION", OFF_MARKET_VERSION_NONE);
    }

    /**
     * Defaults to true, so a user with nothing stored reads as signing in for the first time.
     */
    @Provides
    @PreferenceFirstTimeSignIn
    BooleanPreference provideFirstTimeSignIn(
            @Named("PREFERENCES_USER") SharedPreferences userPreferences) {
        return new BooleanPreference(userPreferences, PREFERENCES_FIRST_TIME_SIGN_IN, true);
    }

    /**
     * Uses the same qualifier as the IntegerPreference provider below. Dagger keys a binding by
     * type plus qualifier, so the two do not collide, and the declared type at the injection site
     * selects one.
     */
    @Provides
    @PreferenceOffMarketFeedback
    BooleanPreference provideShowOffMarketFeedback(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "show-off-market-feedback", true);
    }

    /**
     * Reads R.bool.two_pane_device through the Resources of the Application. The resource system
     * can give it different values per device configuration, and the result is fixed once
     * injected.
     */
    @Provides
    @ConfigTwoPaneDevice
    Boolean provideTwoPaneCompatible(Application Application){
        return Application.getResources().getBoolean(R.bool.two_pane_device);
    }

    /**
     * Counts off-market property displays in the global store, starting from an explicit default
     * of 0. It shares its qualifier with the BooleanPreference above.
     */
    @Provides
    @PreferenceOffMarketFeedback
    IntegerPreference provideOffMarketPropertyShownCount(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, "off-market-property-shown-count", 0);
    }



    /**
     * The claim-card flag is kept in the user store under an inline key and defaults to true.
     */
    @Provides
    @PreferenceShowOffMarketClaimCard
    BooleanPreference provideShowOffMarketClaimCard(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "off-market-claim-card-on", true);

    }

    /**
     * Login accounts are kept as a string set in the user store, starting from a fresh empty
     * HashSet.
     */
    @Provides
    @PreferenceLoginAccounts
    StringSetPreference provideLoginAccounts(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new StringSetPreference(sharedPreferences, PREFERENCES_ACCOUNT_LOGINS, new HashSet<String>());
    }

    /**
     * Stored in the global store with -1 as its default. The Integer provider below reads through
     * this wrapper.
     */
    @Provides
    @DevicePreferenceYearClass
    IntegerPreference provideYearClassPreference(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences){
        return new IntegerPreference(sharedPreferences, "device_year_class", -1);
    }

    /**
     * Same qualifier as the wrapper above but a different type, so Dagger routes it to the Integer
     * binding. It reads the stored value when injected; for example, with nothing stored the
     * injected value is -1, and later writes do not change an Integer already injected.
     */
    @Provides
    @DevicePreferenceYearClass
    Integer provideYearClass(@DevicePreferenceYearClass IntegerPreference yearClassPreference){
        return yearClassPreference.get();
    }


    /**
     * Lives in the account store. The literal 0l is a long zero, which matches the long type of
     * LongPreference.
     */
    @Provides
    @PreferenceClaimedPropertyId
    LongPreference provideClaimedPropertyId(@Named("PREFERENCES_ACCOUNT") SharedPreferences sharedPreferences){
        return new LongPreference(sharedPreferences, "PREFERENCES_OFF_MARKET_CLAIMED_ID", 0l);
    }

    /**
     * Built with store and key only, with no default given, unlike the null-default
     * StringPreference providers elsewhere in this module.
     */
    @Provides
    @PreferenceClaimedPropertyAddress
    StringPreference provideClaimedPropertyAddress(@Named("PREFERENCES_ACCOUNT") SharedPreferences sharedPreferences){
        return new StringPreference(sharedPreferences, "PREFERENCES_OFF_MARKET_CLAIMED_ADDRESS");
    }

    /**
     * The mock-notification flag lives in the global store and defaults to true.
     */
    @Provides
    @PreferenceAddOffMarketMockNotification
    BooleanPreference provideAddOffMarketMockNotification(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences){
        return new BooleanPreference(sharedPreferences, PREFERENCES_ADD_OFF_MARKET_MOCK_NOTIFICATION, true);
    }

    /**
     * The chat feedback-form flag and the chat-read flag below both live in the global store and
     * start at false.
     */
    @Provides
    @PreferenceChatFeedbackFormShown
    BooleanPreference provideChatFeedbackFormShown(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences){
        return new BooleanPreference(sharedPreferences, PREFERENCES_CHAT_FEEDBACK_FORM_SHOWN,false);
    }

    @Provides
    @PreferenceChatRead
    BooleanPreference provideChatRead(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences){
        return new BooleanPreference(sharedPreferences, PREFERENCES_CHAT_READ,false);
    }

    /**
     * The result is fixed in code as false, and nothing stored in either preference store affects
     * it.
     */
    @Provides
    @FeatureToggleOffMarketSnazzy
    Boolean getOffMarketNewDetailsToggle(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
                                         Application Application) {
        return false;
    }

    /**
     * Asks PermissionsManager whether the BLUETOOTH request is granted at injection time. An
     * injected Boolean keeps that answer even if the permission changes later.
     */
    @Provides
    @ConfigHasBluetoothPermission
    Boolean hasBluetoothPermission(PermissionsManager permissionManager){
        return permissionManager.isGranted(PermissionsManager.PermissionRequest.BLUETOOTH);
    }

    /**
     * The inline onboarding flag defaults to true in the user store.
     */
    @Provides
    @PreferenceWeldarixInlineOnboarding
    BooleanPreference provideShowWeldarixInlineOnbarding(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_WELDARIX_INLINE_ONBOARDING, true);
    }


    /**
     * This provider and the HPG notification provider are the only two built on
     * InitToDefaultBooleanPreference rather than BooleanPreference. They still pass the same
     * store, key and default arguments.
     */
    @Provides
    @PreferenceHasNoShortlist
    BooleanPreference provideHasNoShortlists(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application
    ) {
        return new InitToDefaultBooleanPreference(sharedPreferences, Application.getString(R.string.has_shortlisted_properties), true);
    }

    /**
     * The discovery toggle and the anonymous-user toggle below are fixed at true in code, and
     * stored preferences do not affect either.
     */
    @Provides
    @FeatureToggleDiscovery
    Boolean provideDiscoveryToggle(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
                                         Application Application) {
        return true;
    }

    @Provides
    @FeatureToggleAnonUser
    Boolean provideAnonUserToggle(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
                                       Application Application) {
        return true;
    }

    /**
     * The force-upgrade toggle uses a resource key in the global store and defaults to true.
     */
    @Provides
    @FeatureToggleForceUpgrade
    BooleanPreference provideForceUpgradeToggle(
            @Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.toggle_force_upgrade), true);
    }

    /**
     * Lives in the global store with a false default. Like the has-no-shortlist provider, it uses
     * InitToDefaultBooleanPreference.
     */
    @Provides
    @PreferenceHpgNotificationSeen
    BooleanPreference provideHpgNotificationSeen(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
                                        Application Application) {
        return new InitToDefaultBooleanPreference(sharedPreferences, Application.getString(R.string.hpg_notification_seen), false);
    }

    /**
     * The key resource is pref_chat_button_clicked, and the flag defaults to false in the global
     * store.
     */
    @Provides
    @PreferenceChatButtonShowcased
    BooleanPreference provideChatButtonShowcased(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences,
                                                 Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_chat_button_clicked), false);
    }

    /**
     * The auction-results toggle lives in the user store and defaults to true.
     */
    @Provides
    @PreferenceAuctionResults
    BooleanPreference provideAuctionResultsPreference(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_auction_results), true);
    }

    /**
     * The default is the string "0", not null, so readers always receive a non-null string before
     * anything is stored.
     */
    @Provides
    @PreferenceLastAuctionResults
    StringPreference provideLastAuctionResults(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new StringPreference(sharedPreferences, Application.getString(R.string.pref_last_auction_results), "0");
    }

    /**
     * The auction-results prompt flag starts at false, independent of the auction-results toggle
     * above.
     */
    @Provides
    @PreferenceAuctionResultsPromptShown
    BooleanPreference provideAuctionResultsPromptShown(
            @Named("PREFERENCES_USER") SharedPreferences sharedPreferences,
            Application Application) {
        return new BooleanPreference(sharedPreferences, Application.getString(R.string.pref_auction_results_prompt), false);
    }

    /**
     * The form email-field flag and the statistics-v2 flag below both live in the global store and
     * default to true.
     */
    @Provides
    @PreferenceWeldarixFormEmailField
    BooleanPreference provideIsWeldarixFormEmailEnabled(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_WELDARIX_FORM_EMAIL_FIELD, true);
    }

    @Provides
    @PreferenceStatisticsV2
    BooleanPreference provideStatV2Enabled(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, PREFERENCES_STATISTICS_V2_ENABLED, true);
    }

}
