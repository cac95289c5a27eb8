/*
 * Groups a notification's type, listing id, saved search id, creation date string, search mode and
 * event source, any of which may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.persistence.notifications.poko.NotificationType
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode

data class ImmediateListingNotificationDetails(
        val type: NotificationType?,
        val listingId: Long?,
        val savedSearchId: String?,
        val createdDate: String?,
        val searchMode: SearchMode?,
        val eventSource: String?
)
