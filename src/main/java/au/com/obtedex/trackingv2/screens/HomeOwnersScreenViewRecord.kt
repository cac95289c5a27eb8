package au.com.obtedex.trackingv2.screens

import au.com.obtedex.trackingv2.core.Screen

/**
 * The owners tab: its dashboard while [isUserTrackingProperties] (the user follows a property),
 * else its landing page.
 */
class HomeOwnersScreenViewRecord(
    val isUserTrackingProperties: Boolean,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.OWNER_VIEW, started, ended) {
    override fun endedAt(time: Long) = HomeOwnersScreenViewRecord(isUserTrackingProperties, started, time)

    override fun equals(other: Any?) = super.equals(other) && (other as HomeOwnersScreenViewRecord).isUserTrackingProperties == isUserTrackingProperties

    override fun hashCode() = super.hashCode() * 31 + isUserTrackingProperties.hashCode()
}
