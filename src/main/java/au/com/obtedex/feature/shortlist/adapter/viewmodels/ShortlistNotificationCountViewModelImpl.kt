/*
 * Plain data value; equality and hashing follow updatesCount alone.
 */
package au.com.obtedex.feature.shortlist.adapter.viewmodels

data class ShortlistNotificationCountViewModelImpl(override val updatesCount: Int) : ShortlistNotificationCountViewModel
