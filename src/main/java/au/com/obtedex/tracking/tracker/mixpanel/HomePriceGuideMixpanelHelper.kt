/*
 * Thin wrappers that route screen records through mixpanelScreen and event records through
 * mixpanelTrack. They use a default Gson that the object builds once on first use, not an injected
 * one.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.TapAgentCallEventRecord
import au.com.obtedex.tracking.core.event.record.TapCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchIconEventRecord
import au.com.obtedex.tracking.core.screen.record.HomePriceGuideScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoHistoryScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoPreviewScreenViewRecord
import com.google.gson.Gson

/** The Mixpanel events and screens of the home price guide, each under its record's own name. */
object HomePriceGuideMixpanelHelper {
    private val gson = Gson()

    /**
     * Screen views come out as MixpanelEventV3.Screen without the record's feature flags; the
     * event methods below include them.
     */
    fun createHomePriceGuideScreenViewEvent(record: HomePriceGuideScreenViewRecord) = mixpanelScreen(gson, record)
    fun createPhotoHistoryScreenViewEvent(record: PhotoHistoryScreenViewRecord) = mixpanelScreen(gson, record)
    fun createPhotoPreviewScreenViewEvent(record: PhotoPreviewScreenViewRecord) = mixpanelScreen(gson, record)
    fun createSharePropertyProfileEvent(event: SharePropertyProfileEventRecord) = mixpanelTrack(gson, event)
    fun createTapCardEvent(event: TapCardEventRecord) = mixpanelTrack(gson, event)
    /**
     * The event name is read from the record, not from the method, so the method's name has no
     * effect on what is sent.
     */
    fun createTapAgencyCallEvent(event: TapAgentCallEventRecord) = mixpanelTrack(gson, event)
    fun createTapViewListingEvent(event: TapListingCTAEventRecord) = mixpanelTrack(gson, event)
    fun createTapSearchIconEvent(event: TapSearchIconEventRecord) = mixpanelTrack(gson, event)
}
