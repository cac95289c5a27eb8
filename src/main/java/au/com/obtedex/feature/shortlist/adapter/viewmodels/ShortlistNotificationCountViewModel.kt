/*
 * Exposes how many notified shortlist properties the count row reports.
 */
package au.com.obtedex.feature.shortlist.adapter.viewmodels

interface ShortlistNotificationCountViewModel {
    val updatesCount: Int
}
