/*
 * Empty marker type for the row placed before read-notification properties.
 */
package au.com.obtedex.feature.shortlist.adapter.viewmodels

interface ShortlistNotificationReadViewModel {
}
