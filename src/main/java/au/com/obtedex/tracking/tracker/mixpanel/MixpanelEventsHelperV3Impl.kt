/*
 * Holds the per-record builders used for Mixpanel and the two internal functions, mixpanelTrack
 * and mixpanelScreen, that the home price guide, market insights and onboarding helpers also call.
 * Each override passes its record and the injected Gson to mixpanelTrack. The resulting map may
 * still hold null values from the record's values or super properties. MixpanelTrackerV3 drops
 * those nulls when it turns the map into JSON, and it lays the global feature flags beneath the
 * event's own keys.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.ChangeSearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithChildListingsCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.MapPinClickedEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.OpenFiltersEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.SchoolSearchEventRecord
import au.com.obtedex.tracking.core.event.record.SearchErrorEventRecord
import au.com.obtedex.tracking.core.event.record.SearchResultsAdsEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.SwitchDomainLabsToggleEventRecord
import au.com.obtedex.tracking.core.event.record.TapFloatingActionEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadClickSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadSelectSuggestionEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentClickedEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentViewedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDomainLabsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfSearchResultsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingOnSearchResultsRecord
import au.com.obtedex.tracking.core.event.record.ViewListingsSurroundingSuburbsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewSearchResultsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotAgencyProfileRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotListingRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotMoreFromAgencyRecord
import au.com.obtedex.tracking.core.event.record.listingcards.ViewAgentCardRecord
import au.com.obtedex.tracking.core.event.record.newproperties.NewPropertiesScreenViewRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ChangeSortOrderEventRecord
import au.com.obtedex.tracking.core.event.record.streetview.ClickStreetViewRecord
import au.com.obtedex.tracking.core.event.record.streetview.ViewStreetViewPreviewRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.util.TrackingRecordProperties
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each record becomes the Mixpanel event of its own name (see [TrackingRecordProperties]), with its feature flags,
 * then its own values, then the super properties in Mixpanel's words, so a later map wins on a shared key.
 */
@Singleton
class MixpanelEventsHelperV3Impl @Inject constructor(
    private val gson: Gson
) : MixpanelEventsHelperV3 {
    /**
     * Every override below is the same one-line delegation and none returns null, so each record
     * passed in becomes one Track event. The method names play no part in the event name.
     */
    override fun createAdsEvent(event: SearchResultsAdsEventRecord) = mixpanelTrack(gson, event)
    override fun createChangeSearchResultsViewEvent(event: ChangeSearchResultsViewEventRecord) = mixpanelTrack(gson, event)
    override fun createChangeSortOrderEvent(event: ChangeSortOrderEventRecord) = mixpanelTrack(gson, event)
    override fun createClickStreetViewEvent(event: ClickStreetViewRecord) = mixpanelTrack(gson, event)
    override fun createEndOfSearchResultsEvent(event: ViewEndOfSearchResultsEventRecord) = mixpanelTrack(gson, event)
    override fun createInteractWithChildListingsCarouselEvent(event: InteractWithChildListingsCarouselEventRecord) = mixpanelTrack(gson, event)
    /**
     * The photo carousel, move map, change-view, shortlist added and removed, property alert,
     * photo and top-spot listing records also have group-statistics builders, picked in
     * GroupStatsEventTransformerImpl. Changing one of these records can therefore alter both
     * outputs.
     */
    override fun createInteractWithPhotoCarouselEvent(event: InteractWithPhotoCarouselEventRecord) = mixpanelTrack(gson, event)
    override fun createMapPinClickedEvent(event: MapPinClickedEventRecord) = mixpanelTrack(gson, event)
    override fun createMoveMapEvent(event: MoveMapEventRecord) = mixpanelTrack(gson, event)
    override fun createOpenFiltersEvent(event: OpenFiltersEventRecord) = mixpanelTrack(gson, event)
    override fun createOpenPropertyAlertEvent(event: OpenPropertyAlertEventRecord) = mixpanelTrack(gson, event)
    override fun createPropertyAlertEvent(event: PropertyAlertEventRecord) = mixpanelTrack(gson, event)
    override fun createSchoolSearchEvent(event: SchoolSearchEventRecord) = mixpanelTrack(gson, event)
    override fun createSearchErrorEvent(event: SearchErrorEventRecord) = mixpanelTrack(gson, event)
    override fun createShortlistAddedEvent(event: ShortlistAddedEventRecord) = mixpanelTrack(gson, event)
    override fun createShortlistClickedEvent(event: ShortlistClickedEventRecord) = mixpanelTrack(gson, event)
    override fun createShortlistRemovedEvent(event: ShortlistRemovedEventRecord) = mixpanelTrack(gson, event)
    override fun createSurroundingSuburbsEvent(event: ViewListingsSurroundingSuburbsEventRecord) = mixpanelTrack(gson, event)
    override fun createSwitchDomainLabsToggleEvent(event: SwitchDomainLabsToggleEventRecord) = mixpanelTrack(gson, event)
    override fun createTapFloatingActionEventRecord(event: TapFloatingActionEventRecord) = mixpanelTrack(gson, event)
    override fun createTypeAheadClickSearchEvent(event: TypeAheadClickSearchEventRecord) = mixpanelTrack(gson, event)
    override fun createTypeAheadSelectSuggestionEvent(event: TypeAheadSelectSuggestionEventRecord) = mixpanelTrack(gson, event)
    override fun createVendorLeadsComponentClickedEvent(event: VendorLeadsComponentClickedEventRecord) = mixpanelTrack(gson, event)
    override fun createVendorLeadsComponentViewedEvent(event: VendorLeadsComponentViewedEventRecord) = mixpanelTrack(gson, event)
    override fun createViewAgentCardEvent(event: ViewAgentCardRecord) = mixpanelTrack(gson, event)
    override fun createViewDomainLabsEvent(event: ViewDomainLabsEventRecord) = mixpanelTrack(gson, event)
    override fun createViewListingOnSearchResultsEvent(event: ViewListingOnSearchResultsRecord) = mixpanelTrack(gson, event)
    /**
     * mixpanelTrack takes only an EventTrackingRecord, so this record type is one. It is sent as a
     * Track with feature flags rather than through mixpanelScreen.
     */
    override fun createViewNewProperties(event: NewPropertiesScreenViewRecord) = mixpanelTrack(gson, event)
    override fun createViewPhotoEvent(event: ViewPhotoRecord) = mixpanelTrack(gson, event)
    override fun createViewSearchResultsEvent(event: ViewSearchResultsEventRecord) = mixpanelTrack(gson, event)
    override fun createViewStreetViewEvent(event: ViewStreetViewPreviewRecord) = mixpanelTrack(gson, event)
    override fun createViewTopSpotAgencyProfileEvent(event: ViewTopSpotAgencyProfileRecord) = mixpanelTrack(gson, event)
    override fun createViewTopSpotListingEvent(event: ViewTopSpotListingRecord) = mixpanelTrack(gson, event)
    override fun createViewTopSpotMoreFromAgencyEvent(event: ViewTopSpotMoreFromAgencyRecord) = mixpanelTrack(gson, event)
}

/**
 * Joins three maps with Map.plus, left to right, after dropping feature flags whose value is null;
 * nulls in the other two maps stay. For example, featureFlags {a=true, b=null}, values {a=false,
 * x=1} and super properties {x=2} give {a=false, x=2}: b is filtered out, the value overwrites
 * flag a, and the super property overwrites value x. A null superProperties adds nothing. The name
 * and the values are read through the same Gson.
 */
internal fun mixpanelTrack(gson: Gson, record: EventTrackingRecord): MixpanelEventV3.Track =
    MixpanelEventV3.Track(
        eventName = TrackingRecordProperties.name(gson, record),
        properties = record.featureFlags.filterValues { it != null } + TrackingRecordProperties.values(gson, record) +
            (record.superProperties?.toMapForMixpanelProperties() ?: emptyMap())
    )

/**
 * Works like mixpanelTrack but adds no feature flags, so a screen carries only its own values and
 * super properties. For example, values {x=1} with super properties {x=2, y=3} give {x=2, y=3}.
 */
internal fun mixpanelScreen(gson: Gson, record: ScreenViewTrackingRecord): MixpanelEventV3.Screen =
    MixpanelEventV3.Screen(
        eventName = TrackingRecordProperties.name(gson, record),
        properties = TrackingRecordProperties.values(gson, record) +
            (record.superProperties?.toMapForMixpanelProperties() ?: emptyMap())
    )
