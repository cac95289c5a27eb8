/*
 * Declares one builder per counted record type, each turning a tracking record into a StatEvent.
 * GroupStatsEventTransformerImpl picks the builder by the record's runtime type. Adding a counted
 * record therefore needs three things: a method here, a branch in that transformer, and the body
 * in each implementation.
 */
package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.event.record.ChangeSearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.SearchResultCardListingViewedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotListingRecord
import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent

/** Builds the group-statistics event of each record the statistics service counts. */
interface GroupStatsEventHelper {
    /**
     * No builder returns null, so each record that reaches one yields exactly one StatEvent.
     * Skipping a record is decided by the transformer's else branch, not here.
     */
    fun buildSearchListingListImpressionEvent(event: SearchResultCardListingViewedEventRecord): StatEvent
    fun createShortlistAddedEvent(event: ShortlistAddedEventRecord): StatEvent
    fun createShortlistRemovedEvent(event: ShortlistRemovedEventRecord): StatEvent
    fun createMoveMapEvent(event: MoveMapEventRecord): StatEvent
    fun createChangeSearchResultsViewEvent(event: ChangeSearchResultsViewEventRecord): StatEvent
    /**
     * Open and plain property-alert records have separate builders, and the transformer tests
     * OpenPropertyAlertEventRecord before PropertyAlertEventRecord.
     */
    fun createOpenPropertyAlertEvent(event: OpenPropertyAlertEventRecord): StatEvent
    fun createPropertyAlertEvent(event: PropertyAlertEventRecord): StatEvent
    fun createSearchEvent(event: SearchEventRecord): StatEvent
    fun createInteractWithPhotoCarouselEvent(event: InteractWithPhotoCarouselEventRecord): StatEvent
    fun createViewTopSpotListingEvent(event: ViewTopSpotListingRecord): StatEvent
    fun createViewPhotoEvent(event: ViewPhotoRecord): StatEvent
}
