package au.com.obtedex.feature.bottomsheet.util

import au.com.obtedex.feature.notification.settings.model.PreferenceType

/**
 * Names of the alert types as the property-alert sheet shows them.
 */
object PropertyAlertBottomSheetHelper {

    fun getPreferenceStringByType(type: PreferenceType): String = when (type) {
        PreferenceType.PropertyAlerts -> "New properties"
        PreferenceType.PreMarketListings -> "Off-market properties"
        PreferenceType.Shortlist -> "Shortlist updates"
    }
}
