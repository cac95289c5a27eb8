package au.com.obtedex.searchui.setup

import android.content.SharedPreferences
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import javax.inject.Inject
import javax.inject.Named

/** Follows the QA toggle for the other size units, kept in the global preferences. */
class PropertySizeFilterFeatureImpl @Inject constructor(
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences
) : PropertySizeFilterFeature {
    override fun isEnabled(): Boolean =
        QaFeatureReleaseManager(sharedPreferences).getFeature(AppFeature.PROPERTY_SIZE_FILTER_OTHER_UNITS).isEnabled
}
