/*
 * Supplies Dagger bindings for seven SharedPreferences files, each opened with MODE_PRIVATE, and
 * for typed preference wrappers that each pair one of those files with a fixed key and a default
 * value. Injection sites ask for the @Named qualifier, while the key string is what is stored on
 * disk, and the two do not always match. Most wrappers are built over the file bound as
 * PREFERENCES_USER. No provider carries a scope, so each injection gets a fresh wrapper, and
 * wrappers for the same key share state only through the file, which getSharedPreferences returns
 * as one instance per name within the process.
 */
package au.com.obtedex.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import au.com.obtedex.feature.debugsettings.RetrofitLogLevelEnum
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.abtesting.UseMockAbTestManager
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.data.api.IntegerPreference
import com.valdavio.domain.data.api.StringPreference
import com.valdavio.domain.data.api.StringSetPreference
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
object SharePreferencesModule {

    @Provides
    @JvmStatic
    @Named("DomainMain")
    internal fun provideNoBackupSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("DomainMain", Context.MODE_PRIVATE)

    @Provides
    @JvmStatic
    @Named("PREFERENCES_GLOBAL")
    internal fun provideGlobalSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)

    /**
     * Most wrappers below read and write this file, so changing its name strands all of their
     * saved values at once.
     */
    @Provides
    @JvmStatic
    @Named("PREFERENCES_USER")
    internal fun provideUserSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE)

    @Provides
    @Named("PREFERENCES_APP_LAUNCH_COUNT")
    @JvmStatic
    internal fun provideAppLauncherSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("appLaunchCounter", Context.MODE_PRIVATE)

    @Provides
    @Named("PREFERENCES_LOADING")
    @JvmStatic
    internal fun provideLoadingSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("isFirstLoad", Context.MODE_PRIVATE)

    @Provides
    @Named("PREFERENCE_USER_EXPERIMENT")
    @JvmStatic
    internal fun provideUserExperimentSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("PREFERENCE_USER_EXPERIMENT", Context.MODE_PRIVATE)

    /**
     * Counter stored as an integer with default 0, so a read before any write yields 0.
     */
    @Provides
    @Named("PREFERENCE_PROPERTY_SHARE_CLICK_TIMES")
    @JvmStatic
    internal fun providePreferencePropertyShareClickTimes(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = IntegerPreference(sharedPreferences, "PREFERENCE_PROPERTY_SHARE_CLICK_TIMES", 0)

    /**
     * Both gallery onboarding flags read true until false is stored under their keys.
     */
    @Provides
    @Named("PREFERENCES_ONBOARD_GALLERY_MAP")
    @JvmStatic
    internal fun providePreferenceSearchGalleryOnboardMap(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCES_ONBOARD_GALLERY_MAP", true)

    @Provides
    @Named("PREFERENCES_ONBOARD_GALLERY_PHOTO")
    @JvmStatic
    internal fun providePreferenceSearchGalleryOnboardImages(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCES_ONBOARD_GALLERY_PHOTO", true)

    /**
     * A first read returns the literal "[]" here, whereas the visited-property providers below
     * default to "{}".
     */
    @Provides
    @Named("PREFERENCE_RECENT_SUBURB_SEARCH_HISTORY")
    @JvmStatic
    internal fun providesPreferenceRecentSuburbSearchCritera(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREFERENCE_RECENT_SUBURB_SEARCH_HISTORY", "[]")

    @Provides
    @Named("PREFERENCE_FILTER_MODEL_SEARCH_CRITERIA")
    @JvmStatic
    internal fun providePreferenceFilterModelSearchCriteria(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREFERENCE_FILTER_MODEL_SEARCH_CRITERIA", "[]")

    @Provides
    @Named("PREFERENCE_LATEST_LISTING_TYPE")
    @JvmStatic
    internal fun providePreferenceLatestListingType(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREFERENCE_LATEST_LISTING_TYPE", "")

    /**
     * emptyMap<Any, Any>().toString() gives "{}", so on a fresh install both visited-property keys
     * read "{}".
     */
    @Provides
    @Named("PREFERENCE_RECENTLY_VISITED_PROPERTIES_IDS")
    @JvmStatic
    internal fun providesPreferenceRecentlyVisitedPropertiesId(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREFERENCE_RECENTLY_VISITED_PROPERTIES_IDS", emptyMap<Any, Any>().toString())

    @Provides
    @Named("PREFERENCE_VISITED_PROPERTIES_IDS")
    @JvmStatic
    internal fun providesPreferenceVisitedPropertiesId(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREFERENCE_VISITED_PROPERTIES_IDS", emptyMap<Any, Any>().toString())

    @Provides
    @Named("PREFERENCE_SAVED_SEARCH_BELL_CLICKED")
    @JvmStatic
    internal fun providesPreferenceSavedSearchBellClicked(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SAVED_SEARCH_BELL_CLICKED", false)

    @Provides
    @JvmStatic
    internal fun providesReadMessagePref(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringSetPreference(sharedPreferences, "messages_read", emptySet())

    @Provides
    @Named("PREFERENCE_PROPERTY_NEXT_STEPS_PROMOTION_DISMISSED")
    @JvmStatic
    internal fun providesPropertyNextStepsPromotionDismissedPref(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = StringSetPreference(sharedPreferences, "PREFERENCE_PROPERTY_NEXT_STEPS_PROMOTION_DISMISSED", emptySet())

    /**
     * Qualifier and stored key differ here: injection sites use the QUALIFIER_ name while the
     * value lives under PREFERENCE_SHORTLIST_INVITE_CANCELLED, so renaming one does not rename the
     * other.
     */
    @Provides
    @Named("QUALIFIER_PREFERENCE_SHORTLIST_INVITE_CANCELLED")
    @JvmStatic
    internal fun providesPreferenceShortlistInviteCancelled(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SHORTLIST_INVITE_CANCELLED", false)

    @Provides
    @Named("QUALIFIER_PREFERENCE_SEARCH_DISPLAY_MODE")
    @JvmStatic
    internal fun providesPreferenceSearchDisplayMode(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SEARCH_DISPLAY_MODE", false)

    @Provides
    @Named("QUALIFIER_PREFERENCE_SIGN_UP_FOR_OFFMARKET_PROMPTED")
    @JvmStatic
    internal fun providesPreferenceSignUpForOffMarketPrompted(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SIGN_UP_FOR_OFFMARKET_PROMPTED", false)

    /**
     * The stored key, PREFERENCE_OFFMARKET_ONBOARDING_INFO_PROMPTED, does not follow the
     * qualifier's wording, so search by the key when tracing saved data.
     */
    @Provides
    @Named("QUALIFIER_PREFERENCE_ONBOARDING_FOR_OFFMARKET_PROMPTED")
    @JvmStatic
    internal fun providesPreferenceOnboardingForOffMarketPrompted(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_OFFMARKET_ONBOARDING_INFO_PROMPTED", false)

    @Provides
    @Named("QUALIFIER_PREFERENCE_OFFMARKET_PROPERTY_SURVEY_CLICKED")
    @JvmStatic
    internal fun providesPreferenceOffMarketPropertySurveyClicked(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_OFFMARKET_PROPERTY_SURVEY_CLICKED", false)

    @Provides
    @Named("QUALIFIER_PREFERENCE_SHORTLIST_SURVEY_CLICKED")
    @JvmStatic
    internal fun providesPreferenceShortlistSurveyClicked(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SHORTLIST_SURVEY_CLICKED", false)

    /**
     * Dismissal count kept as an integer in the user file, starting from 0.
     */
    @Provides
    @Named("QUALIFIER_PREFERENCE_SCHOOL_MESSAGE_DISMISSED_TIMES")
    @JvmStatic
    internal fun providePreferenceSchoolMessageDismissedTimes(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = IntegerPreference(sharedPreferences, "PREFERENCE_SCHOOL_MESSAGE_DISMISSED_TIMES", 0)

    @UseMockAbTestManager
    @Provides
    @JvmStatic
    internal fun provideMockAbTestingEnabled(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences, context: DomainApplication) = BooleanPreference(sharedPreferences, context.getString(R.string.toggle_use_mock_ab_testing_manager), false)

    /**
     * The default is the enum constant's name, "BODY", kept as plain text, so renaming the
     * constant changes only the default and not values already saved.
     */
    @Provides
    @JvmStatic
    fun provideRetrofitLogLevel(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences) = StringPreference(sharedPreferences, "PREF_RETROFIT_LOG_LEVEL", RetrofitLogLevelEnum.BODY.name)

    /**
     * The default is the literal "No override" whenever nothing has been stored.
     */
    @Provides
    @JvmStatic
    fun provideBandwidthOverride(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences) =
        StringPreference(sharedPreferences, "PREF_BANDWIDTH_OVERRIDE", "No override")

    /**
     * Unlike the other providers, this one accepts a nullable SharedPreferences and uses the plain
     * Application for the resource lookup. The key comes from a string resource, and the value
     * defaults to true.
     */
    @Provides
    @JvmStatic
    fun provideSslPinAdapterApi(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences?, context: Application): BooleanPreference {
        return BooleanPreference(sharedPreferences, context.getString(R.string.pref_ssl_pin_adapter_api), true)
    }

    /**
     * Kept in the user file rather than the global one, with a resource-based key and default
     * true.
     */
    @Provides
    @JvmStatic
    internal fun provideAutoCalendar(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences, context: DomainApplication): BooleanPreference {
        return BooleanPreference(sharedPreferences, context.getString(R.string.pref_auto_calendar), true)
    }

    @Provides
    @Named("QUALIFIER_PREFERENCE_LAST_ADS_OPT_OUT_STATUS")
    @JvmStatic
    fun providesPreferenceLastAdsOptOutStatus(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_LAST_ADS_OPT_OUT_STATUS", false)

    @Provides
    @Named("QUALIFIER_PREFERENCE_INSIGHTS_LABEL_VIEWED")
    @JvmStatic
    fun providesPreferenceInsightsLabelViewed(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_INSIGHTS_LABEL_VIEWED", false)

    /**
     * Defaults to true, unlike the neighbouring flags, so reads return true until false is stored.
     */
    @Provides
    @Named("QUALIFIER_PREFERENCE_SHOW_THE_BLOCK_CARD")
    @JvmStatic
    fun providesPreferenceShowTheBlockCard(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_SHOW_THE_BLOCK_CARD", true)

    @Provides
    @Named("QUALIFIER_PREFERENCE_THE_BLOCK_ANIMATION_VIEWED")
    @JvmStatic
    fun providesPreferenceTheBlockAnimationViewed(@Named("PREFERENCES_USER") sharedPreferences: SharedPreferences) = BooleanPreference(sharedPreferences, "PREFERENCE_THE_BLOCK_ANIMATION_VIEWED", false)

    /**
     * Exposed only as a raw SharedPreferences for callers to use directly; no wrapper in this
     * module is built over it.
     */
    @Provides
    @Named("PREFERENCE_CONTENT")
    @JvmStatic
    internal fun provideContentSharedPreferences(app: DomainApplication): SharedPreferences = app.getSharedPreferences("PREFERENCE_CONTENT", Context.MODE_PRIVATE)
}
