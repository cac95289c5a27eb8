/*
 * Plain data holder for one notification preference change; allowImmediatePropertyAlert is
 * optional and defaults to null when omitted.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.model.PreferenceType

data class PreferenceChangeRecord(
    val source: NotificationSource,
    val type: PreferenceType,
    val frequency: NotificationFrequency,
    val allowImmediatePropertyAlert: Boolean? = null
)
