package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.persistence.notifications.poko.NotificationPayload
import au.com.obtedex.persistence.notifications.poko.NotificationType

/**
 * Every property is optional and defaults to null, so an empty instance is valid.
 */
data class NotificationEventDetails(
    /** Allows to populate the event details for analytics event Notification Clicked
     * Example:
     * {
     *    "type":"SAVED_SEARCH_NOTIFICATION",
     *    "payload":{"additionalKey":"additionalValue"},
     *    "title":"new listing in montho jo"
     *}
     * */
    val type: NotificationType? = null,
    var referenceId: String? = null,
    var payload: NotificationPayload? = null,
    var title: String? = null,
    var notificationChannel: String? = null,
    var rtaID: String? = null,
    var numberOfProperties: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationEventDetails) return false

        if (type != other.type) return false
        if (referenceId != other.referenceId) return false
        if (payload != other.payload) return false
        if (title != other.title) return false
        if (notificationChannel != other.notificationChannel) return false
        if (rtaID != other.rtaID) return false
        if (numberOfProperties != other.numberOfProperties) return false

        return true
    }

    /**
     * A null property hashes as 0. The var properties, so changing one after the object is
     * stored in a hash-based set or map changes its hash and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (notificationChannel?.hashCode() ?: 0)
        result = 31 * result + (rtaID?.hashCode() ?: 0)
        result = 31 * result + (numberOfProperties?.hashCode() ?: 0)
        return result
    }
}
