/*
 * Routes each tracking record to the GroupStatsEventHelper builder for its runtime type and
 * returns the StatEvent that builder makes. Records of any other type give null, which
 * GroupStatsTrackerV3 treats as nothing to queue. The instance keeps no state besides the injected
 * helper.
 */
package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.event.EventTrackingRecord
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
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupStatsEventTransformerImpl @Inject constructor(
    private val groupStatsEventHelper: GroupStatsEventHelper
) : GroupStatsEventTransformer {
    /**
     * The is checks run top to bottom and the first match wins. A record that is an instance of
     * two listed types reaches only the earlier builder, so reordering branches can change which
     * event such a record produces. The else branch keeps every unlisted record away from the
     * helper.
     */
    override fun transformEvent(event: EventTrackingRecord): StatEvent? = when (event) {
        is SearchResultCardListingViewedEventRecord -> groupStatsEventHelper.buildSearchListingListImpressionEvent(event)
        is ShortlistAddedEventRecord -> groupStatsEventHelper.createShortlistAddedEvent(event)
        is ShortlistRemovedEventRecord -> groupStatsEventHelper.createShortlistRemovedEvent(event)
        is MoveMapEventRecord -> groupStatsEventHelper.createMoveMapEvent(event)
        is ChangeSearchResultsViewEventRecord -> groupStatsEventHelper.createChangeSearchResultsViewEvent(event)
        is OpenPropertyAlertEventRecord -> groupStatsEventHelper.createOpenPropertyAlertEvent(event)
        is PropertyAlertEventRecord -> groupStatsEventHelper.createPropertyAlertEvent(event)
        is SearchEventRecord -> groupStatsEventHelper.createSearchEvent(event)
        is InteractWithPhotoCarouselEventRecord -> groupStatsEventHelper.createInteractWithPhotoCarouselEvent(event)
        is ViewTopSpotListingRecord -> groupStatsEventHelper.createViewTopSpotListingEvent(event)
        is ViewPhotoRecord -> groupStatsEventHelper.createViewPhotoEvent(event)
        else -> null
    }
}
