/*
 * One delivery of a preference: its channel, whether it is active, and its frequency, each of
 * which may be null.
 */
package au.com.obtedex.feature.notification.settings.model

import au.com.obtedex.feature.notification.settings.details.NotificationFrequency

data class Delivery(
    val deliveryType: DeliveryType? = null,
    val isActive: Boolean? = null,
    val frequency: NotificationFrequency? = null
)
