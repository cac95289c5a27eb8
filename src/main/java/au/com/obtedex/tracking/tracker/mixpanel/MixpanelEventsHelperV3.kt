/*
 * Declares one factory method per tracking record type, each turning that record into a Mixpanel
 * track payload made of an event name and a property map. Every method takes exactly one concrete
 * record and returns a non-null MixpanelEventV3.Track. None of them yields a Screen, and none can
 * return null, so an implementation must build a payload for every record it is handed. The
 * interface holds no shared state and sets no call order, so each call stands alone. Because the
 * parameter types are concrete, choosing the right method for a given record is left to the
 * caller.
 */
package au.com.obtedex.tracking.tracker.mixpanel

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

/**
 * Each method has both a distinct name and a distinct parameter type, so callers pick a conversion
 * by name rather than relying on overload resolution.
 */
interface MixpanelEventsHelperV3 {
    /**
     * The returned properties are typed as a read-only Map, so an implementation must assemble
     * every property before it constructs the Track.
     */
    fun createAdsEvent(event: SearchResultsAdsEventRecord): MixpanelEventV3.Track
    /**
     * Property values may be null, because MixpanelEventV3 declares its map values as Any?.
     */
    fun createChangeSearchResultsViewEvent(event: ChangeSearchResultsViewEventRecord): MixpanelEventV3.Track
    fun createChangeSortOrderEvent(event: ChangeSortOrderEventRecord): MixpanelEventV3.Track
    fun createClickStreetViewEvent(event: ClickStreetViewRecord): MixpanelEventV3.Track
    fun createEndOfSearchResultsEvent(event: ViewEndOfSearchResultsEventRecord): MixpanelEventV3.Track
    fun createInteractWithChildListingsCarouselEvent(event: InteractWithChildListingsCarouselEventRecord): MixpanelEventV3.Track
    fun createInteractWithPhotoCarouselEvent(event: InteractWithPhotoCarouselEventRecord): MixpanelEventV3.Track
    fun createMapPinClickedEvent(event: MapPinClickedEventRecord): MixpanelEventV3.Track
    fun createMoveMapEvent(event: MoveMapEventRecord): MixpanelEventV3.Track
    fun createOpenFiltersEvent(event: OpenFiltersEventRecord): MixpanelEventV3.Track
    fun createOpenPropertyAlertEvent(event: OpenPropertyAlertEventRecord): MixpanelEventV3.Track
    fun createPropertyAlertEvent(event: PropertyAlertEventRecord): MixpanelEventV3.Track
    fun createSchoolSearchEvent(event: SchoolSearchEventRecord): MixpanelEventV3.Track
    /**
     * Error records produce the same Track type as every other method, so nothing in the returned
     * type marks this payload as an error.
     */
    fun createSearchErrorEvent(event: SearchErrorEventRecord): MixpanelEventV3.Track
    fun createShortlistAddedEvent(event: ShortlistAddedEventRecord): MixpanelEventV3.Track
    fun createShortlistClickedEvent(event: ShortlistClickedEventRecord): MixpanelEventV3.Track
    /**
     * The shortlist added, clicked and removed records each get their own method, so each maps to
     * its own Track.
     */
    fun createShortlistRemovedEvent(event: ShortlistRemovedEventRecord): MixpanelEventV3.Track
    fun createSurroundingSuburbsEvent(event: ViewListingsSurroundingSuburbsEventRecord): MixpanelEventV3.Track
    fun createSwitchDomainLabsToggleEvent(event: SwitchDomainLabsToggleEventRecord): MixpanelEventV3.Track
    fun createTapFloatingActionEventRecord(event: TapFloatingActionEventRecord): MixpanelEventV3.Track
    fun createTypeAheadClickSearchEvent(event: TypeAheadClickSearchEventRecord): MixpanelEventV3.Track
    fun createTypeAheadSelectSuggestionEvent(event: TypeAheadSelectSuggestionEventRecord): MixpanelEventV3.Track
    fun createVendorLeadsComponentClickedEvent(event: VendorLeadsComponentClickedEventRecord): MixpanelEventV3.Track
    fun createVendorLeadsComponentViewedEvent(event: VendorLeadsComponentViewedEventRecord): MixpanelEventV3.Track
    /**
     * Records imported from subpackages follow the same one-record, one-Track contract as the
     * top-level record types.
     */
    fun createViewAgentCardEvent(event: ViewAgentCardRecord): MixpanelEventV3.Track
    fun createViewDomainLabsEvent(event: ViewDomainLabsEventRecord): MixpanelEventV3.Track
    fun createViewListingOnSearchResultsEvent(event: ViewListingOnSearchResultsRecord): MixpanelEventV3.Track
    /**
     * Although its record is a screen-view type, this method returns a Track, not a
     * MixpanelEventV3.Screen, so its payload is typed as a track event.
     */
    fun createViewNewProperties(event: NewPropertiesScreenViewRecord): MixpanelEventV3.Track
    fun createViewPhotoEvent(event: ViewPhotoRecord): MixpanelEventV3.Track
    fun createViewSearchResultsEvent(event: ViewSearchResultsEventRecord): MixpanelEventV3.Track
    /**
     * This method takes a street-view preview record and returns its own Track, separate from the
     * one built by createClickStreetViewEvent for the click record.
     */
    fun createViewStreetViewEvent(event: ViewStreetViewPreviewRecord): MixpanelEventV3.Track
    fun createViewTopSpotAgencyProfileEvent(event: ViewTopSpotAgencyProfileRecord): MixpanelEventV3.Track
    fun createViewTopSpotListingEvent(event: ViewTopSpotListingRecord): MixpanelEventV3.Track
    /**
     * Each top-spot record type has its own abstract method, so adding another top-spot record
     * means adding a method here and implementing it in every class that implements this
     * interface.
     */
    fun createViewTopSpotMoreFromAgencyEvent(event: ViewTopSpotMoreFromAgencyRecord): MixpanelEventV3.Track
}
