/*
 * Binds the app's persisted settings and flags into the Dagger graph. Nearly every provider wraps
 * one entry of a SharedPreferences store in a typed wrapper built from a key and usually a
 * default. The store is picked by its @Named qualifier as the global, user or account store. The
 * key is either a literal or the text of a string resource fetched through the Application. Custom
 * qualifier annotations separate bindings that share a type, and provideYearClass consumes the
 * year-class preference binding so both see one stored entry. The module holds no fields; every
 * dependency arrives as a method argument.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceMaxTextureSize;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.InitToDefaultBooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.features.PreferenceAuctionResults;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.features.PreferenceLastAuctionResults;
import com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion;
import com.valdavio.domain.inspectionplanner.PreferenceInspectionCollapsed;
import com.valdavio.domain.inspectionplanner.PreferenceNoteTags;
import com.valdavio.domain.lite.preferences.PreferenceStringSetLocations;

import dagger.Provides;

import java.util.HashSet;

import javax.inject.Named;

/**
 * Provider methods are instance methods with package access, so Dagger factories in this package,
 * such as FeaturesModule_ProvideShowOffMarketFeedbackFactory, call them on a module instance. Each
 * wrapper provider builds a new object per call; what persists between wrappers is the entry under
 * the key in the chosen store.
 */
@dagger.Module
public class FeaturesModule {

    @Provides
    StringSetPreference provideFencesSet(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPref)
    {
        // Empty HashSet default in the global store; its key differs from the one in
        // provideShownFencesSet, so the full set and the shown set are stored separately and
        // writing one leaves the other untouched.
        return new StringSetPreference(globalPref, "GEOFENCES_SET_PREF", new HashSet<String>());
    }

    @Provides
    @PreferenceStringSetLocations
    StringSetPreference provideLocationSet(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // Lives in the user store rather than the global one, under its own key; injection sites
        // must name the @PreferenceStringSetLocations qualifier to receive this set instead of
        // another StringSetPreference binding.
        return new StringSetPreference(sharedPreferences, "PREFERENCES_LOCATIONS", new HashSet<String>());
    }

    @Provides
    BooleanPreference getShowTransitOnMapToggle(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREF_SHOW_TRANSIT", false);
    }

    @Provides
    StringSetPreference provideShownFencesSet(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPref)
    {
        return new StringSetPreference(globalPref, "GEOFENCES_SHOWN_PREF", new HashSet<String>());
    }

    @Provides
    BooleanPreference getChaosEnabled(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPref, final Application app)
    {
        // The key is the text of R.string.toggle_chaos_mode, not its resource id, so changing that
        // string's text points the wrapper at a new entry and any value saved under the old text
        // is no longer read. The same holds for every provider below that builds its key with
        // app.getString.
        return new BooleanPreference(globalPref, app.getString(R.string.toggle_chaos_mode), true );
    }
    @Provides
    StringPreference getNotificationKeyPreference(@Named("PREFERENCES_GLOBAL") SharedPreferences globalPref, Application app)
    {
        // null is passed as the default rather than a string, so code reading this before any key
        // has been stored must cope with a null value.
        return new StringPreference(globalPref, app.getString(R.string.pref_notification_key_gcm_key), null);
    }
    @Provides
    BooleanPreference getSendGcmDomainPreference(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPref, Application app)
    {
        return new BooleanPreference(globalPref, app.getString(R.string.pref_send_to_gcm_key), true);
    }

    @Provides
    BooleanPreference isShowVendorAdvertising(final @Named("PREFERENCES_USER") SharedPreferences mUserPrefs, Application app)
    {
        // Uses the user store, unlike the global-store providers just above; defaults to true.
        return new BooleanPreference(mUserPrefs, app.getString(R.string.pref_details_row_vendor_advertising), true);
    }



    /**
     * Whether the user wants to see the nearby schools card; defaults to true.
     */
    @Provides
    BooleanPreference getShowSchoolsCard(final @Named("PREFERENCES_USER") SharedPreferences userPrefs, Application app)
    {
        return new BooleanPreference(userPrefs, app.getString(R.string.pref_show_schools_card_key), true);
    }

    @Provides
    BooleanPreference provideShouldOnboardGalleryMap(@Named("PREFERENCES_USER") final SharedPreferences userPreferences)
    {
        // Map and photo onboarding use separate literal keys, so each flag is stored and reset
        // independently; both start true until something writes false.
        return new BooleanPreference(userPreferences, "PREFERENCES_ONBOARD_GALLERY_MAP", true);
    }

    @Provides
    BooleanPreference provideShouldOnboardGalleryPhoto(@Named("PREFERENCES_USER") final SharedPreferences userPreferences)

    {
        return new BooleanPreference(userPreferences, "PREFERENCES_ONBOARD_GALLERY_PHOTO", true);
    }

    @Provides
    BooleanPreference provideHasOffMarketShowcaseBeenShown(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPreferences)

    {
        // The showcase flag and the seen flag below are separate global-store keys, both false
        // until written, so one can be set without the other.
        return new BooleanPreference(globalPreferences, "PREFERENCES_OFF_MARKET_SHOWCASE", false);
    }

    @Provides
    BooleanPreference provideHasOffMarketBeenShown(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPreferences)

    {
        return new BooleanPreference(globalPreferences, "PREFERENCES_OFF_MARKET_SEEN", false);
    }

    @Provides
    BooleanPreference provideRollingShareShowcaseShown(@Named("PREFERENCES_USER") final SharedPreferences userPreferences)

    {
        return new BooleanPreference(userPreferences, "PREFERENCES_SHOW_ROLLING_SHARE_SHOWCASE", false);
    }

    @Provides
    @PreferenceOffMarketTermsAndConditionsVersion
    StringPreference provideShowOffMarketTermsAndConditions(@Named("PREFERENCES_ACCOUNT") final SharedPreferences accountPreferences)

    {
        // Kept in the account store with "none" as the value read before any version is stored;
        // the qualifier keeps it apart from the other StringPreference bindings.
        return new StringPreference(accountPreferences, "PREFERENCES_OFF_MARKET_TERMS_AND_CONDITIONS_VERSION", "none");
    }

    @Provides
    BooleanPreference provideFirstTimeSignIn(@Named("PREFERENCES_USER") final SharedPreferences userPreferences)
    {
        return new BooleanPreference(userPreferences, "PREFERENCE_FIRST_TIME_SIGN_IN", true);
    }


    @Provides
    BooleanPreference provideShowOffMarketFeedback(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences)
    {
        // Keys are matched exactly, so this lowercase hyphenated form must stay as written; a
        // differently styled key would be a different entry.
        return new BooleanPreference(globalPreferences, "show-off-market-feedback", true);
    }

    @Provides
    IntegerPreference provideOffMarketPropertyShownCount(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences)
    {
        return new IntegerPreference(globalPreferences, "off-market-property-shown-count", 0);
    }
    @Provides
    BooleanPreference provideShowOffMarketClaimCard(final @Named("PREFERENCES_USER") SharedPreferences userPreferences)
    {
        return new BooleanPreference(userPreferences, "off-market-claim-card-on", true);
    }

    @Provides
    @DevicePreferenceYearClass
    IntegerPreference provideYearClassPreference(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences)
    {
        // -1 is the default read before any year class has been stored; provideYearClass passes it
        // through unchanged, so consumers see -1 until a value is written.
        return new IntegerPreference(globalPreferences, "device_year_class", -1);
    }
    @Provides
    @DevicePreferenceYearClass
    Integer provideYearClass(final @DevicePreferenceYearClass IntegerPreference yearClass)
    {
        // Reads the stored value once, when this Integer is injected; since Integer is immutable,
        // a later write through the IntegerPreference does not change a value already handed out.
        // Example: with nothing stored yet, the injected Integer is the -1 default.
        return yearClass.get();
    }

    @Provides
    @DevicePreferenceMaxTextureSize
    IntegerPreference provideMaxTextureSize(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences)
    {
        // 0 is the default until a size is stored; the @DevicePreferenceMaxTextureSize qualifier
        // separates it from the year-class IntegerPreference in the same global store.
        return new IntegerPreference(globalPreferences, "device_max_texture_size", 0);
    }


    @Provides LongPreference provideClaimedPropertyId(final @Named("PREFERENCES_ACCOUNT") SharedPreferences accountPreferences)
    {
        // 0L default; the claimed id, the claimed address below and the terms version above all
        // live in the account store, not the user or global one.
        return new LongPreference(accountPreferences, "PREFERENCES_OFF_MARKET_CLAIMED_ID", 0l);
    }

    @Provides @PreferenceClaimedPropertyAddress StringPreference provideClaimedPropertyAddress(final @Named("PREFERENCES_ACCOUNT") SharedPreferences accountPreferences)
    {
        // No default is passed here, so the value read before anything is stored comes from
        // StringPreference's two-argument constructor.
        return new StringPreference(accountPreferences, "PREFERENCES_OFF_MARKET_CLAIMED_ADDRESS");
    }

    @Provides
    Boolean getOffMarketNewDetailsToggle(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPrefs, Application app)
    {
        return false;
    }

    @Provides
    Boolean provideDiscoveryToggle(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPrefs, Application app)
    {
        return true;
    }

    @Provides
    Boolean provideAnonUserToggle(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPrefs, Application app)
    {
        return true;
    }

    @Provides BooleanPreference provideForceUpgradeToggle(final @Named("PREFERENCES_GLOBAL") SharedPreferences globalPrefs, Application app){
        // Default true, so with nothing stored the force-upgrade toggle reads as on.
        return new BooleanPreference(globalPrefs, app.getString(R.string.toggle_force_upgrade), true);
    }


    @Provides BooleanPreference provideChatButtonShowcased(@Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences, Application app){
        // False until written; the key text comes from R.string.pref_chat_button_clicked, so the
        // resource-key caveat noted above applies.
        return new BooleanPreference(globalPreferences, app.getString(R.string.pref_chat_button_clicked), false );
    }

    @Provides
    @PreferenceInspectionCollapsed
    StringPreference provideCollapsedInspectionSharedPref(@Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences){
        // null default; the @PreferenceInspectionCollapsed and @PreferenceNoteTags qualifiers let
        // these two global-store strings be injected separately.
        return new StringPreference(globalPreferences, "PREFERENCES_INSPECTION_PLANNER_COLLAPSED", null);
    }

    @Provides
    @PreferenceNoteTags
    StringPreference provideNoteTagsSharedPref(@Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences){
        return new StringPreference(globalPreferences, "PREFERENCES_INSPECTION_NOTE_TAGS", null);
    }

    @Provides
    StringSetPreference providesPropertyCollapsedPref(@Named("PREFERENCES_GLOBAL") final SharedPreferences globalPreferences) {
        // Passes null as the default, unlike the empty HashSet used by the other
        // StringSetPreference providers, so the value seen before any write is whatever
        // StringSetPreference yields for a null default.
        return new StringSetPreference(globalPreferences, "PREFERENCES_PROPERTY_COLLAPSED", null);
    }

    @Provides
    @PreferenceAuctionResults
    BooleanPreference provideAuctionResultsPreference(@Named("PREFERENCES_USER") SharedPreferences userPreferences, Application app) {
        // User store, default true; injection sites reach it through @PreferenceAuctionResults,
        // and the last-announced version below is a separate key in the same store.
        return new BooleanPreference(userPreferences, app.getString(R.string.pref_auction_results), true);
    }

    /**
     * The last auction results version announced; "0" until one has been.
     */
    @Provides
    @PreferenceLastAuctionResults
    StringPreference provideLastAuctionResults(@Named("PREFERENCES_USER") SharedPreferences userPreferences, Application app) {
        return new StringPreference(userPreferences, app.getString(R.string.pref_last_auction_results), "0");
    }

    @Provides
    BooleanPreference getDeleteFcmInstancePreference(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences, Application app) {
        // Global store and false by default, while getGcmFeedPreference, getGcmPreference and
        // getGeofencePreference that follow are user-store entries defaulting to true.
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_delete_fcm_instance), false);
    }

    @Provides
    BooleanPreference getGcmFeedPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_gcm_feed_key), true);
    }

    @Provides
    BooleanPreference getGcmPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_gcm_key), true);
    }

    @Provides
    BooleanPreference getGeofencePreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_geofence_key), true);
    }

    /** Whether the inspection planner is on; on until the user turns it off. */
    @Provides
    BooleanPreference getInspectionPlannerPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_inspection_planner_key), true);
    }

    @Provides
    BooleanPreference getIsInstallFired(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        // Starts false; once something writes true under this key the user store keeps it across
        // launches, since SharedPreferences persists to disk.
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_is_install_tracked), false);
    }

    @Provides
    BooleanPreference getNewShorlistPreference(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        // Literal key in the global store, default true, unlike the resource keys around it.
        return new BooleanPreference(sharedPreferences, "PREF_NEW_SHORTLIST_ENABLED", true);
    }

    @Provides
    BooleanPreference getShowDirectionsCard(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        // The directions, market insights, places and post-enquiry card flags are four user-store
        // keys, each true until written, so each card is controlled separately.
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_show_directions_card_key), true);
    }

    @Provides
    BooleanPreference getShowMarketInsightsCard(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_show_market_insights_card_key), true);
    }

    @Provides
    BooleanPreference getShowPlacesCard(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_show_places_card_key), true);
    }

    @Provides
    BooleanPreference getShowPostEnquiryCard(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_post_enquiry_card_key), true);
    }

    /** Whether property photos open in the immersive gallery; on until turned off. */
    @Provides
    BooleanPreference isImmersiveGallery(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.toggle_immersive_gallery), true);
    }

    /** Whether ads are shown, read once per injection; on unless the toggle stored false. */
    @Provides
    Boolean provideAdToggle(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences, Application app) {
        return sharedPreferences.getBoolean(app.getString(R.string.toggle_ads), true);
    }

    @Provides
    BooleanPreference provideAddOffMarketMockNotification(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        // Global-store flag that defaults to true, unlike the chat feedback and chat read flags
        // below, which default to false.
        return new BooleanPreference(sharedPreferences, "PREFERENCES_ADD_OFF_MARKET_MOCK_NOTIFICATION", true);
    }

    @Provides
    BooleanPreference provideAuctionResultsPromptShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        // False until written; separate from the auction-results flag, which defaults to true.
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_auction_results_prompt), false);
    }

    @Provides
    BooleanPreference provideAutoCalendar(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        return new BooleanPreference(sharedPreferences, app.getString(R.string.pref_auto_calendar), true);
    }

    @Provides
    BooleanPreference provideChatFeedbackFormShown(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        // Feedback-form and chat-read flags are two global-store keys, both false until written.
        return new BooleanPreference(sharedPreferences, "PREFERENCES_CHAT_FEEDBACK_FORM_SHOWN", false);
    }

    @Provides
    BooleanPreference provideChatRead(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREFERENCES_CHAT_READ", false);
    }

    @Provides
    BooleanPreference provideDoNotShowcaseModeToggle(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // The stored key differs from the method name; renaming the method is harmless, but
        // changing the key string loses the saved value, and the same applies to the camelCase key
        // below.
        return new BooleanPreference(sharedPreferences, "LIST_MAP_TOGGLE_SHOWN", false);
    }

    @Provides
    BooleanPreference provideDoNotShowcaseSearchAction(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isActionBarSearchShowcaseShown", false);
    }

    @Provides
    BooleanPreference provideHasNoShortlists(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences, Application app) {
        // Built as InitToDefaultBooleanPreference but bound under the plain BooleanPreference
        // type, so injection sites see only that type; default true in the user store.
        return new InitToDefaultBooleanPreference(sharedPreferences, app.getString(R.string.has_shortlisted_properties), true);
    }

    @Provides
    BooleanPreference provideHasSearchDrawerBeenShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "HAS_SEARCH_DRAWER_BEEN_SHOWN", false);
    }

    @Provides
    BooleanPreference provideHpgNotificationSeen(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences, Application app) {
        // Same wrapper class as provideHasNoShortlists, here over the global store with a false
        // default.
        return new InitToDefaultBooleanPreference(sharedPreferences, app.getString(R.string.hpg_notification_seen), false);
    }

    @Provides
    BooleanPreference provideInitialEnquiryShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // Only a store and key are passed; the default comes from BooleanPreference's two-argument
        // constructor.
        return new BooleanPreference(sharedPreferences, "PREFERENCES_INITIAL_ENQUIRY_SHOWN");
    }

    @Provides
    StringSetPreference provideLoginAccounts(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // Empty-set default in the user store, kept apart from the location set, which lives there
        // under a different key.
        return new StringSetPreference(sharedPreferences, "PREFERENCES_ACCOUNT_LOGINS", new HashSet<String>());
    }

    /** The same key as the debug settings toggle, R.string.toggle_use_mock_ab_testing_manager. */
    @Provides
    BooleanPreference provideMockAbTestingEnabled(@Named("PREFERENCES_GLOBAL") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "toggle_use_mock_ab_testing_manager", false);
    }

    @Provides
    IntegerPreference provideNoOfTimesInspectionPlannerPopupWindowOpens(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, "PREFERENCES_INSPECTION_PLANNER_POPUP_WINDOW_OPENS", 0);
    }

    @Provides
    BooleanPreference provideOneClickSendEnabled(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // The one-click send flag and its prompt flag below are separate user-store keys, both
        // false until written.
        return new BooleanPreference(sharedPreferences, "PREF_ONE_CLICK_SEND", false);
    }

    @Provides
    BooleanPreference provideOneClickSendPrompt(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREF_ONE_CLICK_PROMPT", false);
    }

    @Provides
    IntegerPreference provideRateAppPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // provideRateAppPreference, provideShowIntroVersion and provideShowOffMarketIntroVersion
        // pass no default, so their starting value comes from IntegerPreference's two-argument
        // constructor.
        return new IntegerPreference(sharedPreferences, "PREFERENCES_SHOW_RATE_DIALOG");
    }

    @Provides
    BooleanPreference provideShareShortlistShowcaseShown(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREFERENCES_VENDOR_SHORTLIST_SHOWCASE", false);
    }

    @Provides
    BooleanPreference provideSharedShortlistPreference(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREF_SHARED_SHORTLIST_INTEREST", false);
    }

    @Provides
    IntegerPreference provideShowIntroVersion(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, "PREFERENCE_INTRO_SHOWN");
    }

    /** The planner's "new" badge shows until the user has opened the planner. */
    @Provides
    BooleanPreference provideShowNewBadgeInspectionPlanner(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "PREFERENCES_SHOW_NEW_BADGE_INSPECTION_PLANNER", true);
    }

    @Provides
    IntegerPreference provideShowOffMarketIntroVersion(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        return new IntegerPreference(sharedPreferences, "PREFERENCES_OFF_MARKET_INTRO_SHOWN_VERSION");
    }

    @Provides
    Boolean provideTwoPaneCompatible(Application app) {
        // Not stored in any preferences: reads a boolean resource, which Android resolves against
        // the current configuration, so resource qualifiers can give different values on different
        // devices; it is read once per injection.
        return app.getResources().getBoolean(R.bool.two_pane_device);
    }

    @Provides
    BooleanPreference provideVisitedInspectionPlannerFromShortlist(@Named("PREFERENCES_USER") SharedPreferences sharedPreferences) {
        // False until written; like every key here it must stay unique within its store, since two
        // providers sharing a key would read and write one entry.
        return new BooleanPreference(sharedPreferences, "PREFERENCES_VISITED_INSPECTION_PLANNER_FROM_SHORTLIST", false);
    }
}
