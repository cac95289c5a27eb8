/*
 * Reads and writes QA toggles for AppFeature values in SharedPreferences and wraps each stored
 * boolean in a Feature. getFeature reads the value and picks a MutableFeature subtype, or a plain
 * lambda Feature for three features. getFeatures calls getFeature for every enum value and keeps
 * only the MutableFeature results, so the QA screen lists only those. enableFeature writes through
 * the same key builder, so a later getFeature call reads the new value.
 */
package au.com.obtedex.feature.qafeaturerelease

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Keeps the QA toggle of each [AppFeature] in the given preferences, under the feature's name. A
 * feature nobody has toggled is off.
 */
class QaFeatureReleaseManager @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The when is used as an expression with no else branch, so adding an AppFeature value without
     * a branch here fails to compile.
     */
    fun getFeature(appFeature: AppFeature): Feature {
        val enabled = sharedPreferences.getBoolean(key(appFeature), false)
        return when (appFeature) {
            AppFeature.SEGMENT_TRACKING -> MutableFeature.SegmentTracking(enabled)
            AppFeature.NEW_USER_EXPERIENCE -> MutableFeature.NewUserExperienceFeature(enabled)
            AppFeature.AA_TEST_NEW_USER -> MutableFeature.AaTestNewUser(enabled)
            AppFeature.SEARCH_BY_PROJECT -> MutableFeature.SearchByProjectFeature(enabled)
            AppFeature.TYPEAHEAD_SCHOOL_MESSAGE -> MutableFeature.SchoolSearchMessage(enabled)
            AppFeature.BRANCH_TRACKING -> MutableFeature.BranchTracking(enabled)
            AppFeature.NEW_LISTINGS -> MutableFeature.NewListings(enabled)
            AppFeature.UTM_METADATA_GS_TRACKING -> MutableFeature.UTMMetadataGSTracking(enabled)
            AppFeature.PROPERTY_ALERT_BOTTOM_SHEET -> MutableFeature.PropertyAlertBottomSheet(enabled)
            AppFeature.NATIVE_DFO -> MutableFeature.NativeDFO(enabled)
            AppFeature.DISPLAY_PRICE_RANGE -> MutableFeature.DisplayPriceRange(enabled)
            AppFeature.HOME_SCREEN_V2 -> MutableFeature.HomeScreenV2(enabled)
            AppFeature.PROPERTY_SIZE_FILTER_OTHER_UNITS -> MutableFeature.PropertySizeFilterOtherUnits(enabled)
            AppFeature.MARKET_INSIGHTS -> MutableFeature.MarketInsights(enabled)
            AppFeature.TEALIUM_EVENTS -> MutableFeature.TealiumTracking(enabled)
            // These three get a Feature built from the lambda, which returns the value read above;
            // because they are not MutableFeature, getFeatures leaves them out.
            AppFeature.FINGER_SEARCH, AppFeature.NATIVE_ADS, AppFeature.REFINANCE_CALCULATOR -> Feature { enabled }
        }
    }

    /** The features the QA screen can toggle: those with a title and description. */
    fun getFeatures(): Map<AppFeature, MutableFeature> = AppFeature.values()
        .mapNotNull { appFeature -> (getFeature(appFeature) as? MutableFeature)?.let { appFeature to it } }
        .toMap()

    /**
     * SharedPreferences apply updates memory at once and writes to disk in the background, so a
     * getFeature call right after already sees the change.
     */
    fun enableFeature(appFeature: AppFeature, enabled: Boolean) {
        sharedPreferences.edit().putBoolean(key(appFeature), enabled).apply()
    }

    /**
     * Example: NATIVE_DFO is stored under qa_feature_NATIVE_DFO, so renaming an enum constant
     * leaves its old toggle unread.
     */
    private fun key(appFeature: AppFeature) = "qa_feature_" + appFeature.name
}
