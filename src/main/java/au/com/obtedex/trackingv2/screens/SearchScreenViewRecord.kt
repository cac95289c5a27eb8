/*
 * Records a visit to search results with display mode and criteria; both join equality, so a new
 * mode or changed criteria makes a distinct record.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.Screen

/** The search results screen in [displayMode] for [searchCriteria]. */
class SearchScreenViewRecord(
    val displayMode: DisplayMode?,
    val searchCriteria: SearchCriteria? = null,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.SEARCH_VIEW, started, ended) {
    override fun endedAt(time: Long) = SearchScreenViewRecord(displayMode, searchCriteria, started, time)

    override fun equals(other: Any?) = super.equals(other) && (other as SearchScreenViewRecord).displayMode == displayMode &&
        other.searchCriteria == searchCriteria

    /**
     * With both fields null the hash is the base hash times 961 (31 squared); each present field
     * adds its own hash in its slot.
     */
    override fun hashCode() = (super.hashCode() * 31 + (displayMode?.hashCode() ?: 0)) * 31 + (searchCriteria?.hashCode() ?: 0)
}
