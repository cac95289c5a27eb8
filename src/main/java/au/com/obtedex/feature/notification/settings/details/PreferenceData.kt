package au.com.obtedex.feature.notification.settings.details

import au.com.obtedex.feature.notification.settings.model.Delivery
import au.com.obtedex.feature.notification.settings.model.PreferenceType

/**
 * One preference type of a saved search with its deliveries, as chosen on the alert sheet.
 */
data class PreferenceData(
    val preferenceType: PreferenceType? = null,
    val delivery: List<Delivery>? = null
)
