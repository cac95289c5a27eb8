/*
 * Turns tracking-V3 screen and event records into Segment screens and tracks by testing each
 * record's concrete type. The home-screen records listed in the two `when`s are built by the
 * HomeSegmentHelper functions. Every other record falls to the injected SegmentEventsHelperV3,
 * which builds the event from the record itself. A `when` takes its first matching `is` branch, so
 * if one listed record type ever extends another, the upper branch wins. A record type without a
 * branch is still sent, but through the general helper.
 */
package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.ClickDLFDriverEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDLFCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewOwnersCardEventRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger builds the single instance through the injected constructor with whichever
 * SegmentEventsHelperV3 is bound. Besides that helper the class holds no state, so each result
 * depends only on the record passed in and the helpers it reaches. The fifteen home event branches
 * here match the home branches in TealiumEventTransformerImpl, so a home record added to one list
 * reaches only that tool until it is added to the other.
 */
@Singleton
class SegmentEventTransformerImpl @Inject constructor(
    private val segmentEventsHelperV3: SegmentEventsHelperV3
) : SegmentEventTransformer {
    /** The home screen goes through the home screen's Segment helper; any other screen through the general helper. */
    override fun transformScreenView(data: ScreenViewTrackingRecord): SegmentEventV3.Screen = when (data) {
        is HomeScreenViewRecord -> HomeSegmentHelper.createScreenViewEvent(data)
        else -> segmentEventsHelperV3.createScreenEvent(data)
    }

    /** An event that the home screen's Segment helper knows goes through it; any other through the general helper. */
    override fun transformEvent(event: EventTrackingRecord): SegmentEventV3.Track = when (event) {
        is TapSearchBoxEventRecord -> HomeSegmentHelper.createTapSearchBoxEvent(event)
        is TapListingCarouselItemRecord -> HomeSegmentHelper.createTapListingCarouselItemEvent(event)
        is ViewListingCarouselItemRecord -> HomeSegmentHelper.createViewListingCarouselItemEvent(event)
        is ViewListingCarouselRecord -> HomeSegmentHelper.createViewListingCarouselEvent(event)
        is SwipeListingCarouselEventRecord -> HomeSegmentHelper.createSwipeListingCarouselEvent(event)
        is ViewDLFCardEventRecord -> HomeSegmentHelper.createViewDLFDriverEvent(event)
        is ClickDLFDriverEventRecord -> HomeSegmentHelper.createClickDLFDriverEvent(event)
        is ViewMembershipCardEventRecord -> HomeSegmentHelper.createViewMembershipCardEvent(event)
        is TapMembershipCardCTAEventRecord -> HomeSegmentHelper.createTapMembershipCardCTAEvent(event)
        is ViewContentCarouselEventRecord -> HomeSegmentHelper.createViewContentCarouselEvent(event)
        is ViewContentCarouselItemEventRecord -> HomeSegmentHelper.createViewContentCarouselItemEvent(event)
        is TapContentCarouselEventRecord -> HomeSegmentHelper.createTapContentCarouselEvent(event)
        is SwipeContentCarouselEventRecord -> HomeSegmentHelper.createSwipeContentCarouselEvent(event)
        is ViewOwnersCardEventRecord -> HomeSegmentHelper.createViewOwnersCardEvent(event)
        is TapOwnersCardCTAEventRecord -> HomeSegmentHelper.createTapOwnersCardCTAEvent(event)
        else -> segmentEventsHelperV3.createTrackEvent(event)
    }
}
