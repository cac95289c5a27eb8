/*
 * Converts the app's tracking records into analytics payloads. Event records become
 * `MixpanelEventV3.Track` values and screen-view records become `MixpanelEventV3.Screen` values.
 * Each public method is one type-dispatching `when` expression. It hands the matched record to a
 * per-area helper and returns that helper's result unchanged. The helper is either one of the two
 * injected instances or a helper called through its type name. The class holds only its two
 * constructor-supplied helpers and no mutable state, so the two methods are independent and can be
 * called in any order. Any record that no branch matches yields null.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.AppBackgroundedEventRecord
import au.com.obtedex.tracking.core.event.record.AppInstalledEventRecord
import au.com.obtedex.tracking.core.event.record.AppOpenedEventRecord
import au.com.obtedex.tracking.core.event.record.AppUpdatedEventRecord
import au.com.obtedex.tracking.core.event.record.ChangeSearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDashboardDemandCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDashboardLocalActivityCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDisclaimerCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ClickExpandTableEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenBottomSheetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersPillEventRecord
import au.com.obtedex.tracking.core.event.record.ClickPropertyWidgetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickRequestAppraisalEventRecord
import au.com.obtedex.tracking.core.event.record.CreatePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.DismissBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.DismissOnboardingPromptCardEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithChildListingsCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.LoadContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.MapPinClickedEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.event.record.OpenFiltersEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemTapEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.RemovePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.RemoveSearchEventRecord
import au.com.obtedex.tracking.core.event.record.SchoolSearchEventRecord
import au.com.obtedex.tracking.core.event.record.SearchErrorEventRecord
import au.com.obtedex.tracking.core.event.record.SearchResultsAdsEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentOpenModalEventRecord
import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeSuburbSnapshotCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwitchDomainLabsToggleEventRecord
import au.com.obtedex.tracking.core.event.record.TapAgentCallEventRecord
import au.com.obtedex.tracking.core.event.record.TapBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselHeaderCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.TapFloatingActionEventRecord
import au.com.obtedex.tracking.core.event.record.TapFunnelSuccessEventRecord
import au.com.obtedex.tracking.core.event.record.TapGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapOnboardingPromptCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersMyFinanceEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersValueCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapSeeAllMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.TapSuburbSnapshotEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackHomeCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadClickSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadSelectSuggestionEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentClickedEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentViewedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentIndexItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDomainLabsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfHomeScreenEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfSearchResultsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewListingOnSearchResultsRecord
import au.com.obtedex.tracking.core.event.record.ViewListingsSurroundingSuburbsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSearchBarEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSearchResultsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSuburbSnapshotEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSuburbSnapshotItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotAgencyProfileRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotListingRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotMoreFromAgencyRecord
import au.com.obtedex.tracking.core.event.record.listingcards.ViewAgentCardRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsGenericEventRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsMapPinClickedRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsViewChangedRecord
import au.com.obtedex.tracking.core.event.record.mysearches.MySearchesScreenViewRecord
import au.com.obtedex.tracking.core.event.record.newproperties.NewPropertiesScreenViewRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortListInviteRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortlistRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.UserCollaboratorRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ApplyFilterEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ChangeSortOrderEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ClickDirectionsEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.MakeAppointmentEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistButtonClickEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistViewChangeEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.SwipeMapListingCardEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewListingOnShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.streetview.ClickStreetViewRecord
import au.com.obtedex.tracking.core.event.record.streetview.ViewStreetViewPreviewRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomePriceGuideScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersDemandScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersLocalActivityScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoHistoryScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoPreviewScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PreferencesScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.TrackPropertyScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ViewContentIndexEventRecord

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under `javax.inject` scoping, the injector shares one instance of this class. Sharing is
 * possible because the class keeps no per-call data: each call reads only its argument and the two
 * final helper references.
 */
@Singleton
class MixpanelEventTransformerImpl @Inject constructor(
    private val mixpanelEventsHelperV3: MixpanelEventsHelperV3,
    private val marketInsightsHelper: MarketInsightsMixpanelHelper,
) : MixpanelEventTransformer {
    /**
     * Dispatches on the runtime class of `event`. Kotlin's `when` tests the `is` branches from top
     * to bottom and runs only the first one that matches. So if one record class ever extends
     * another, the subtype's branch must sit above the supertype's, or it becomes unreachable.
     * Example: a `ViewSearchResultsEventRecord` matches the first branch and returns whatever
     * `createViewSearchResultsEvent` builds, with nothing added here. A record type with no branch
     * reaches `else` and returns null rather than throwing.
     */
    override fun transformEvent(event: EventTrackingRecord): MixpanelEventV3.Track? {
        // Because `when` is used as the return expression, every branch must yield a value
        // assignable to `MixpanelEventV3.Track?`. Wiring a record to a builder that produces a
        // `Screen` or any other type fails to compile here, which keeps the two output kinds
        // apart.
        return when (event) {

            is ViewSearchResultsEventRecord -> {
                // Branches that call `mixpanelEventsHelperV3` go through the constructor-supplied
                // instance. Branches that call a helper by its type name use a Kotlin object or
                // companion, which cannot be replaced through this constructor.
                mixpanelEventsHelperV3.createViewSearchResultsEvent(event)
            }
            is OpenFiltersEventRecord -> {
                // Search-results filter and view-mode records share the injected helper with the
                // branch above. The record is the only argument passed, so anything else the
                // payload needs must come from the helper itself.
                mixpanelEventsHelperV3.createOpenFiltersEvent(event)
            }
            is ChangeSearchResultsViewEventRecord -> {
                mixpanelEventsHelperV3.createChangeSearchResultsViewEvent(event)
            }
            is MapPinClickedEventRecord -> {
                // Map pin clicks and map moves are separate record types with separate builders. A
                // new map interaction needs its own branch or it falls through to null.
                mixpanelEventsHelperV3.createMapPinClickedEvent(event)
            }
            is MoveMapEventRecord -> {
                mixpanelEventsHelperV3.createMoveMapEvent(event)
            }
            is OpenPropertyAlertEventRecord -> {
                // `when` stops at the first match. If `OpenPropertyAlertEventRecord` is a subtype
                // of `PropertyAlertEventRecord`, this branch must stay above the next one,
                // otherwise opening an alert would be built by `createPropertyAlertEvent` instead.
                mixpanelEventsHelperV3.createOpenPropertyAlertEvent(event)
            }
            is PropertyAlertEventRecord -> {
                // Only property-alert records not caught by an earlier branch reach this builder.
                // `CreatePropertyAlertEventRecord` and `RemovePropertyAlertEventRecord` are routed
                // further down to `HomeMixpanelHelper`, not here.
                mixpanelEventsHelperV3.createPropertyAlertEvent(event)
            }
            is PreferencesEventRecord -> {
                // `PreferencesEventsHelper` is called through its type name, so it needs no
                // injection. The same helper also builds the preferences screen view in
                // `transformScreenView` and the property-goals alert records further down.
                PreferencesEventsHelper.createPreferencesEvent(event)
            }
            is InteractWithChildListingsCarouselEventRecord -> {
                // The child-listings and photo carousel interactions each map one-to-one onto a
                // builder on the injected helper, with the record as the sole input.
                mixpanelEventsHelperV3.createInteractWithChildListingsCarouselEvent(event)
            }
            is InteractWithPhotoCarouselEventRecord -> {
                mixpanelEventsHelperV3.createInteractWithPhotoCarouselEvent(event)
            }
            is SearchErrorEventRecord -> {
                // Search errors are passed to the helper like any other record. Whether the result
                // is null is up to `createSearchErrorEvent`, since this branch returns its value
                // as is.
                mixpanelEventsHelperV3.createSearchErrorEvent(event)
            }
            is ShortlistClickedEventRecord -> {
                // These three shortlist records use the injected helper. The shortlist-screen
                // records from the shortlist package are handled by `ShortlistMixPanelHelper`
                // further down, so a new shortlist record has to be routed explicitly to one or
                // the other.
                mixpanelEventsHelperV3.createShortlistClickedEvent(event)
            }
            is ShortlistAddedEventRecord -> {
                mixpanelEventsHelperV3.createShortlistAddedEvent(event)
            }
            is ShortlistRemovedEventRecord -> {
                mixpanelEventsHelperV3.createShortlistRemovedEvent(event)
            }
            is SwitchDomainLabsToggleEventRecord -> {
                mixpanelEventsHelperV3.createSwitchDomainLabsToggleEvent(event)
            }
            is ViewDomainLabsEventRecord -> {
                mixpanelEventsHelperV3.createViewDomainLabsEvent(event)
            }
            is TapSearchBoxEventRecord -> {
                // The search-box tap goes to `HomeMixpanelHelper`, not the injected helper used by
                // the search-results branches. The builder, not the record's name, decides which
                // helper shapes the payload.
                HomeMixpanelHelper.createTapSearchBoxEvent(event)
            }
            is TapFloatingActionEventRecord -> {
                mixpanelEventsHelperV3.createTapFloatingActionEventRecord(event)
            }
            is TapListingCarouselItemRecord -> {
                // The four listing-carousel records (item tap, item view, carousel view, swipe)
                // all use `HomeMixpanelHelper`. The separate `TapListingCarouselCardEventRecord`
                // is matched much later and goes to `createTapCarouselCardEvent`.
                HomeMixpanelHelper.createTapListingCarouselItemEvent(event)
            }
            is ViewListingCarouselItemRecord -> {
                HomeMixpanelHelper.createViewListingCarouselItemEvent(event)
            }
            is ViewListingCarouselRecord -> {
                HomeMixpanelHelper.createViewListingCarouselEvent(event)
            }
            is SwipeListingCarouselEventRecord -> {
                HomeMixpanelHelper.createSwipeListingCarouselEvent(event)
            }
            is ViewListingOnSearchResultsRecord -> {
                // Listing impressions on search results and photo views are both built by the
                // injected helper from the record alone.
                mixpanelEventsHelperV3.createViewListingOnSearchResultsEvent(event)
            }
            is ViewPhotoRecord -> {
                mixpanelEventsHelperV3.createViewPhotoEvent(event)
            }
            is ViewTopSpotListingRecord -> {
                // The three top-spot records (listing, more-from-agency, agency profile) each have
                // a dedicated builder on the injected helper. The helper call is the whole branch,
                // with nothing added or filtered here.
                mixpanelEventsHelperV3.createViewTopSpotListingEvent(
                    event,
                )
            }
            is ViewTopSpotMoreFromAgencyRecord -> {
                mixpanelEventsHelperV3.createViewTopSpotMoreFromAgencyEvent(
                    event,
                )
            }
            is ViewTopSpotAgencyProfileRecord -> {
                mixpanelEventsHelperV3.createViewTopSpotAgencyProfileEvent(
                    event,
                )
            }
            is ViewMembershipCardEventRecord -> {
                // The membership card view and its CTA tap both go to `HomeMixpanelHelper`, one
                // builder each.
                HomeMixpanelHelper.createViewMembershipCardEvent(event)
            }
            is TapMembershipCardCTAEventRecord -> {
                HomeMixpanelHelper.createTapMembershipCardCTAEvent(event)
            }
            is ViewContentCarouselEventRecord -> {
                // The content-carousel view, item view, tap and swipe records all go to
                // `HomeMixpanelHelper`. The header-CTA and card-tap records for the same carousel
                // are matched later, near the guides carousel branches.
                HomeMixpanelHelper.createViewContentCarouselEvent(event)
            }
            is ViewContentCarouselItemEventRecord -> {
                HomeMixpanelHelper.createViewContentCarouselItemEvent(event)
            }
            is TapContentCarouselEventRecord -> {
                HomeMixpanelHelper.createTapContentCarouselEvent(event)
            }
            is SwipeContentCarouselEventRecord -> {
                HomeMixpanelHelper.createSwipeContentCarouselEvent(event)
            }
            is ViewEndOfHomeScreenEventRecord -> {
                HomeMixpanelHelper.createViewEndOfHomeScreenEvent(event)
            }
            is ViewMySearchesEventRecord -> {
                // My-searches list views, card taps and see-all taps are built by
                // `HomeMixpanelHelper`. The separate `MySearchesScreenViewRecord` below uses
                // `MySearchesMixpanelHelper` instead.
                HomeMixpanelHelper.createViewMySearchesEvent(event)
            }
            is TapMySearchCardEventRecord -> {
                HomeMixpanelHelper.createTapMySearchCardEvent(event)
            }
            is TapSeeAllMySearchesEventRecord -> {
                HomeMixpanelHelper.createTapSeeAllMySearchesEvent(event)
            }
            is CreatePropertyAlertEventRecord -> {
                // Creating or removing a property alert, and removing a search, are handled by
                // `HomeMixpanelHelper`. This differs from the open and general property-alert
                // records above, which use the injected helper.
                HomeMixpanelHelper.createCreatePropertyAlertEvent(event)
            }
            is RemovePropertyAlertEventRecord -> {
                HomeMixpanelHelper.createRemovePropertyAlertEvent(event)
            }
            is RemoveSearchEventRecord -> {
                HomeMixpanelHelper.createRemoveSearchEvent(event)
            }
            is ClickOwnersPillEventRecord -> {
                // Owners-area records go to `OwnersMixpanelHelper`, called by type name. The same
                // helper appears again for the demand screen, dashboard cards, carousels,
                // appraisal requests, unfollow taps and three owners screen views.
                OwnersMixpanelHelper.createClickOwnersPillEvent(event)
            }
            is TapOwnersMyFinanceEventRecord -> {
                OwnersMixpanelHelper.createTapOwnersMyFinanceCardEvent(event)
            }
            is ClickOwnersAddPropertyEventRecord -> {
                OwnersMixpanelHelper.createClickOwnersAddPropertyEvent(event)
            }
            is TapOwnersValueCardEventRecord -> {
                OwnersMixpanelHelper.createTapOwnersValueCardEvent(event)
            }
            is TapOwnersToolkitButtonEventRecord -> {
                OwnersMixpanelHelper.createTapOwnersToolkitButtonEvent(event)
            }
            is ViewSearchBarEventRecord -> {
                HomeMixpanelHelper.createViewSearchBarEvent(event)
            }
            is TapOnboardingPromptCardEventRecord -> {
                // The onboarding prompt card's tap and dismiss records are home-screen records.
                // They are distinct from the full onboarding impression and interaction records
                // routed to `OnboardingMixpanelHelper` below.
                HomeMixpanelHelper.createTapOnboardingPromptCardEvent(event)
            }
            is DismissOnboardingPromptCardEventRecord -> {
                HomeMixpanelHelper.createDismissOnboardingPromptCardEvent(event)
            }

            is SchoolSearchEventRecord -> {
                // School search is built by the injected helper, like the other search records,
                // even though it sits after the home and owners branches. Branch position only
                // matters for records related by inheritance.
                mixpanelEventsHelperV3.createSchoolSearchEvent(event)
            }
            is ViewEndOfArticleEventRecord -> {
                // Article and content interactions (end of article, share modal, share, CTA driver
                // view and tap, property widget, image, disclaimer, table expand) all go to
                // `ContentMixpanelHelper`.
                ContentMixpanelHelper.createViewEndOfArticleEvent(event)
            }
            is ShareContentOpenModalEventRecord -> {
                ContentMixpanelHelper.createShareContentOpenModalEvent(event)
            }
            is ShareContentEventRecord -> {
                ContentMixpanelHelper.createShareContentEvent(event)
            }
            is ViewContentCTADriverEventRecord -> {
                ContentMixpanelHelper.createViewContentCTADriverEvent(event)
            }
            is TapContentCTADriverEventRecord -> {
                ContentMixpanelHelper.createTapContentCTADriverEvent(event)
            }
            is ClickPropertyWidgetEventRecord -> {
                ContentMixpanelHelper.createClickPropertyWidgetEvent(event)
            }
            is ClickArticleImageEventRecord -> {
                ContentMixpanelHelper.createClickArticleImageEvent(event)
            }
            is ClickDisclaimerCTAEventRecord -> {
                ContentMixpanelHelper.createClickDisclaimerCTAEvent(event)
            }
            is ClickExpandTableEventRecord -> {
                ContentMixpanelHelper.createClickExpandTableEvent(event)
            }
            is MarketInsightsGenericEventRecord -> {
                // The three market-insights records use the second injected helper. `when` takes
                // the first match, so any subtype of `MarketInsightsGenericEventRecord` must be
                // listed above this generic branch to reach its own builder.
                marketInsightsHelper.createGenericEvent(event)
            }
            is MarketInsightsMapPinClickedRecord -> {
                marketInsightsHelper.createClickSuburbAnnotationEvent(event)
            }
            is MarketInsightsViewChangedRecord -> {
                marketInsightsHelper.createChangeMarketInsightsViewEvent(event)
            }
            is ViewListingsSurroundingSuburbsEventRecord -> {
                // The surrounding-suburbs listings and end-of-search-results records are
                // search-page events built by the injected helper.
                mixpanelEventsHelperV3.createSurroundingSuburbsEvent(event)
            }
            is ViewEndOfSearchResultsEventRecord -> {
                mixpanelEventsHelperV3.createEndOfSearchResultsEvent(event)
            }
            is OnboardingImpressionEventRecord -> {
                // Onboarding impressions and interactions are separate record types with separate
                // builders on `OnboardingMixpanelHelper`.
                OnboardingMixpanelHelper.createOnboardingImpressionEvent(event)
            }
            is OnboardingInteractionEventRecord -> {
                OnboardingMixpanelHelper.createOnboardingInteractionEvent(event)
            }
            is MySearchesScreenViewRecord -> {
                // This record is matched in the event method, so despite its name it is produced
                // as a `Track` payload, not a `Screen`. Moving it to `transformScreenView` would
                // need a builder that returns `MixpanelEventV3.Screen`.
                MySearchesMixpanelHelper.createScreenViewEvent(event)
            }
            is TypeAheadClickSearchEventRecord -> {
                // Both type-ahead records, clicking search and selecting a suggestion, go to the
                // injected helper, one builder each.
                mixpanelEventsHelperV3.createTypeAheadClickSearchEvent(event)
            }
            is TypeAheadSelectSuggestionEventRecord -> {
                mixpanelEventsHelperV3.createTypeAheadSelectSuggestionEvent(event)
            }
            is ClickOwnersDemandScreenBottomSheetEventRecord -> {
                // The demand screen's bottom sheet and carousel records belong to the owners area,
                // so `OwnersMixpanelHelper` builds them.
                OwnersMixpanelHelper.createDemandScreenBottomSheetViewEvent(event)
            }
            is ClickOwnersDemandScreenCarouselEventRecord -> {
                OwnersMixpanelHelper.createDemandScreenCarouselEvent(event)
            }
            is ViewAgentCardRecord -> {
                // The agent-card view is a listing-card record and is built by the injected
                // helper.
                mixpanelEventsHelperV3.createViewAgentCardEvent(event)
            }

            is ViewStreetViewPreviewRecord -> {
                // The street-view preview impression and the street-view click are separate
                // records with separate builders on the injected helper.
                mixpanelEventsHelperV3.createViewStreetViewEvent(event)
            }
            is ClickStreetViewRecord -> {
                mixpanelEventsHelperV3.createClickStreetViewEvent(event)
            }
            is ClickDashboardDemandCardEventRecord -> {
                // The dashboard demand and local-activity card clicks, plus the three
                // owners-carousel records (carousel view, item view, item tap), all use
                // `OwnersMixpanelHelper`.
                OwnersMixpanelHelper.createOwnersDemandCardEvent(event)
            }
            is ClickDashboardLocalActivityCardEventRecord -> {
                OwnersMixpanelHelper.createOwnersLocalActivityCardEvent(event)
            }
            is OwnersCarouselViewEventRecord -> {
                OwnersMixpanelHelper.createCarouselViewEvent(event)
            }
            is OwnersCarouselItemViewEventRecord -> {
                OwnersMixpanelHelper.createCarouselItemViewEvent(event)
            }
            is OwnersTapCarouselItemEventRecord -> {
                OwnersMixpanelHelper.createCarouselItemTapEvent(event)
            }
            is NewPropertiesScreenViewRecord -> {
                // Like `MySearchesScreenViewRecord`, this screen-view-named record is handled here
                // and yields a `Track` from the injected helper.
                mixpanelEventsHelperV3.createViewNewProperties(event)
            }
            is TapListingCarouselCardEventRecord -> {
                HomeMixpanelHelper.createTapCarouselCardEvent(event)
            }

            is ClickRequestAppraisalEventRecord -> {
                // Appraisal requests are routed to `OwnersMixpanelHelper`, not a home-price-guide
                // helper.
                OwnersMixpanelHelper.createRequestAppraisalEvent(event)
            }
            is AppOpenedEventRecord -> {
                // App lifecycle records (opened, backgrounded, installed, updated) are the only
                // users of `AppStateMixpanelHelper`. Each maps onto its own builder.
                AppStateMixpanelHelper.createAppOpenedEvent(event)
            }
            is AppBackgroundedEventRecord -> {
                AppStateMixpanelHelper.createAppBackgroundedEvent(event)
            }
            is AppInstalledEventRecord -> {
                AppStateMixpanelHelper.createAppInstalledEvent(event)
            }
            is AppUpdatedEventRecord -> {
                AppStateMixpanelHelper.createAppUpdatedEvent(event)
            }
            is ViewSuburbSnapshotEventRecord -> {
                // The suburb snapshot view, tap, item view and carousel swipe are all built by
                // `HomeMixpanelHelper`. The two groups are split only by blank lines, which has no
                // effect on matching.
                HomeMixpanelHelper.createViewSuburbSnapshotEvent(event)
            }
            is TapSuburbSnapshotEventRecord -> {
                HomeMixpanelHelper.createTapSuburbSnapshotEvent(event)
            }

            is ViewSuburbSnapshotItemEventRecord -> {
                HomeMixpanelHelper.createViewSuburbSnapshotItemEvent(event)
            }
            is SwipeSuburbSnapshotCarouselEventRecord -> {
                HomeMixpanelHelper.createSwipeSuburbSnapshotEvent(event)
            }
            is ViewPropertyGoalsAlertEventRecord -> {
                // Property-goals alert view and tap records go to `PreferencesEventsHelper`, the
                // same helper as preferences events and the preferences screen view.
                PreferencesEventsHelper.createViewPropertyGoalsAlertEvent(event)
            }
            is TapPropertyGoalsAlertEventRecord -> {
                PreferencesEventsHelper.createTapPropertyGoalsAlertEvent(event)
            }
            is ViewBrazeContentCardEventRecord -> {
                // The content-card view, tap and dismiss records each call a dedicated
                // `HomeMixpanelHelper` builder.
                HomeMixpanelHelper.createViewBrazeContentCardEvent(event)
            }
            is TapBrazeContentCardEventRecord -> {
                HomeMixpanelHelper.createTapBrazeContentCardEvent(event)
            }
            is DismissBrazeContentCardEventRecord -> {
                HomeMixpanelHelper.createDismissBrazeContentCardEvent(event)
            }
            is SharePropertyProfileEventRecord -> {
                // Property-profile sharing, card taps and agent call taps belong to the home price
                // guide area. `HomePriceGuideMixpanelHelper` builds them, and it also builds that
                // area's three screen views in `transformScreenView`.
                HomePriceGuideMixpanelHelper.createSharePropertyProfileEvent(event)
            }
            is TapCardEventRecord -> {
                HomePriceGuideMixpanelHelper.createTapCardEvent(event)
            }
            is TapAgentCallEventRecord -> {
                HomePriceGuideMixpanelHelper.createTapAgencyCallEvent(event)
            }
            is ViewShortlistEventRecord -> {
                // The shortlist screen, appointments, directions, view changes, listing
                // impressions, filters, button clicks and map card swipes all go to
                // `ShortlistMixPanelHelper`. Sort-order changes from the same package are routed
                // to the injected helper further down.
                ShortlistMixPanelHelper.createViewShortlistEvent(event)
            }
            is MakeAppointmentEventRecord -> {
                ShortlistMixPanelHelper.createMakeAppointmentEvent(event)
            }
            is ClickDirectionsEventRecord -> {
                ShortlistMixPanelHelper.createClickDirectionsEvent(event)
            }
            is ShortlistViewChangeEventRecord -> {
                ShortlistMixPanelHelper.createChangeShortlistViewEvent(event)
            }
            is ViewListingOnShortlistEventRecord -> {
                ShortlistMixPanelHelper.createViewListingOnShortlistEvent(event)
            }
            is ApplyFilterEventRecord -> {
                ShortlistMixPanelHelper.createApplyFilterEvent(event)
            }
            is ShortlistButtonClickEventRecord -> {
                ShortlistMixPanelHelper.createShortlistButtonClickEvent(event)
            }
            is SwipeMapListingCardEventRecord -> {
                ShortlistMixPanelHelper.createSwipeMapListingCardEvent(event)
            }
            is ViewGuidesCarouselEventRecord -> {
                // The guides carousel view, item view, tap and swipe records each call their own
                // `HomeMixpanelHelper` builder.
                HomeMixpanelHelper.createViewGuidesCarouselEvent(event)
            }
            is ViewGuidesCarouselItemEventRecord -> {
                HomeMixpanelHelper.createViewGuidesCarouselItemEvent(event)
            }
            is TapGuidesCarouselEventRecord -> {
                HomeMixpanelHelper.createTapGuidesCarouselEvent(event)
            }
            is SwipeGuidesCarouselEventRecord -> {
                HomeMixpanelHelper.createSwipeGuidesCarouselEvent(event)
            }
            is TapContentCarouselHeaderCTAEventRecord -> {
                // These two content-carousel records are matched here, apart from the other
                // content-carousel branches above. Their position matters only if they inherit
                // from one of those record types.
                HomeMixpanelHelper.createTapContentCarouselHeaderCTAEvent(event)
            }
            is TapContentCarouselCardEventRecord -> {
                HomeMixpanelHelper.createTapContentCarouselCardEvent(event)
            }
            is TapContentIndexEventRecord -> {
                // Content-index tap, item view and load records use `ContentMixpanelHelper`. The
                // index screen itself is a screen-view record handled in `transformScreenView`.
                ContentMixpanelHelper.createTapContentIndexEvent(event)
            }
            is ViewContentIndexItemEventRecord -> {
                ContentMixpanelHelper.createViewContentIndexItemEvent(event)
            }
            is LoadContentIndexEventRecord -> {
                ContentMixpanelHelper.createLoadContentIndexEvent(event)
            }
            is PropertyCarouselViewEventRecord -> {
                // The research landing property carousel view, item view, item tap and track-home
                // CTA all go to `ResearchLandingMixpanelHelper`. That helper also builds the
                // research screen view.
                ResearchLandingMixpanelHelper.createPropertyCarouselViewEvent(event)
            }
            is PropertyCarouselItemViewEventRecord -> {
                ResearchLandingMixpanelHelper.createPropertyCarouselItemViewEvent(event)
            }
            is PropertyCarouselItemTapEventRecord -> {
                ResearchLandingMixpanelHelper.createPropertyCarouselItemTapEvent(event)
            }
            is TapTrackHomeCTAEventRecord -> {
                ResearchLandingMixpanelHelper.createTapTrackHomeCTAEvent(event)
            }
            is TapFunnelSuccessEventRecord -> {
                // Funnel success taps use `TrackPropertyMixpanelHelper`, which also builds the
                // track-property screen view below.
                TrackPropertyMixpanelHelper.createTapFunnelSuccessEvent(event)
            }
            is TapListingCTAEventRecord -> {
                // The listing CTA tap is built by `createTapViewListingEvent` on the home price
                // guide helper. The owners unfollow tap between this branch and the search-icon
                // tap uses `OwnersMixpanelHelper`.
                HomePriceGuideMixpanelHelper.createTapViewListingEvent(event)
            }
            is TapOwnersUnfollowIconEventRecord -> {
                OwnersMixpanelHelper.createTapOwnersUnfollowIconEvent(event)
            }
            is TapSearchIconEventRecord -> {
                HomePriceGuideMixpanelHelper.createTapSearchIconEvent(event)
            }
            is ChangeSortOrderEventRecord -> {
                // This record comes from the shortlist package but is built by the injected
                // helper, unlike the other shortlist-package records.
                mixpanelEventsHelperV3.createChangeSortOrderEvent(event)
            }
            is SharedShortListInviteAcceptedRecord -> {
                // The shared-shortlist records (invite accepted, collaborator, open shared
                // shortlist, open invite) all use `ShortlistMixPanelHelper`.
                ShortlistMixPanelHelper.createSharedShortlistInviteAcceptEvent(event)
            }
            is UserCollaboratorRecord -> {
                ShortlistMixPanelHelper.createCollaboratorEvent(event)
            }
            is OpenSharedShortlistRecord -> {
                ShortlistMixPanelHelper.createOpenSharedShortlistEvent(event)
            }
            is OpenSharedShortListInviteRecord -> {
                ShortlistMixPanelHelper.createOpenSharedShortlistInviteEvent(event)
            }
            is SearchResultsAdsEventRecord -> {
                // Search-results ads and the vendor-leads component view and click are built by
                // the injected helper.
                mixpanelEventsHelperV3.createAdsEvent(event)
            }
            is VendorLeadsComponentViewedEventRecord -> {
                mixpanelEventsHelperV3.createVendorLeadsComponentViewedEvent(event)
            }
            is VendorLeadsComponentClickedEventRecord -> {
                // Anything not matched by a branch up to here, including any newly added
                // `EventTrackingRecord` type, reaches `else` and returns null.
                mixpanelEventsHelperV3.createVendorLeadsComponentClickedEvent(event)
            }

            else -> null
        }
    }

    /**
     * Uses the same first-match dispatch as `transformEvent`, but for screen views, returning
     * `MixpanelEventV3.Screen?`. Example: a `HomeScreenViewRecord` skips the preferences branch,
     * matches the second branch and returns `HomeMixpanelHelper.createScreenViewEvent(data)`. An
     * unlisted screen record returns null.
     */
    override fun transformScreenView(
        data: ScreenViewTrackingRecord,
    ): MixpanelEventV3.Screen? {
        // None of these branches uses the injected instances; every builder is called through a
        // helper's type name. Each helper here also has branches in `transformEvent`, with
        // separate builders for its screen views.
        return when (data) {
            is PreferencesScreenViewRecord -> {
                // The result must be assignable to `MixpanelEventV3.Screen?`, so these builders
                // differ from the `Track` builders of the same helpers.
                PreferencesEventsHelper.createScreenViewEvent(data)
            }
            is HomeScreenViewRecord -> {
                HomeMixpanelHelper.createScreenViewEvent(data)
            }
            is OwnersScreenViewRecord -> {
                OwnersMixpanelHelper.createScreenViewEvent(data)
            }
            is ContentScreenViewRecord -> {
                ContentMixpanelHelper.createScreenViewEvent(data)
            }
            is OwnersDemandScreenViewRecord -> {
                OwnersMixpanelHelper.createDemandScreenViewEvent(data)
            }
            is OwnersLocalActivityScreenViewRecord -> {
                OwnersMixpanelHelper.createLocalActivityScreenViewEvent(data)
            }
            is HomePriceGuideScreenViewRecord -> {
                // The home price guide, photo history and photo preview screens each have a
                // dedicated builder on `HomePriceGuideMixpanelHelper`.
                HomePriceGuideMixpanelHelper.createHomePriceGuideScreenViewEvent(
                    data,
                )
            }
            is PhotoHistoryScreenViewRecord -> {
                HomePriceGuideMixpanelHelper.createPhotoHistoryScreenViewEvent(
                    data,
                )
            }
            is PhotoPreviewScreenViewRecord -> {
                HomePriceGuideMixpanelHelper.createPhotoPreviewScreenViewEvent(
                    data,
                )
            }

            is ViewContentIndexEventRecord -> {
                // Although its name ends in `EventRecord`, this record is matched among screen
                // views, so it produces a `Screen` payload through `createViewContentIndexEvent`.
                ContentMixpanelHelper.createViewContentIndexEvent(data)
            }

            is ResearchScreenViewRecord -> {
                // The research landing screen view pairs with the property-carousel and track-home
                // records built by the same helper in `transformEvent`.
                ResearchLandingMixpanelHelper.createResearchLandingScreenViewEvent(data)
            }

            is TrackPropertyScreenViewRecord -> {
                // This is the last screen branch. Any other `ScreenViewTrackingRecord` reaches
                // `else` and produces no payload.
                TrackPropertyMixpanelHelper.createTrackPropertyScreenViewEvent(data)
            }

            else -> null
        }
    }
}
