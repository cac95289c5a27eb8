/*
 * Maps each tracking-V3 record to a Tealium track by its concrete type. Screen views and events of
 * the app-state, content, home, my-searches, onboarding, owners, research-landing, shortlist and
 * track-property features go to that feature's helper. Any other record falls back to the injected
 * TealiumEventsHelperV3, which builds a generic track. The method that handles a record follows
 * its base type, not its name: ViewContentIndexEventRecord is handled as a screen view and
 * MySearchesScreenViewRecord as an event. A `when` takes its first matching `is` branch, so order
 * matters only if listed types extend one another.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.AppBackgroundedEventRecord
import au.com.obtedex.tracking.core.event.record.AppInstalledEventRecord
import au.com.obtedex.tracking.core.event.record.AppOpenedEventRecord
import au.com.obtedex.tracking.core.event.record.AppUpdatedEventRecord
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDLFDriverEventRecord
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
import au.com.obtedex.tracking.core.event.record.LoadContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemTapEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentOpenModalEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.TapFunnelSuccessEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersMyFinanceEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersValueCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackHomeCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentIndexItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDLFCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewOwnersCardEventRecord
import au.com.obtedex.tracking.core.event.record.mysearches.MySearchesScreenViewRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortListInviteRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortlistRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.UserCollaboratorRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ApplyFilterEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ClickDirectionsEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.MakeAppointmentEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistButtonClickEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistViewChangeEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.SwipeMapListingCardEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewListingOnShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewShortlistEventRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersDemandScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersLocalActivityScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.TrackPropertyScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ViewContentIndexEventRecord
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger makes the single instance with whichever TealiumEventsHelperV3 is bound. The feature
 * helpers are referenced by name rather than injected, so the injected helper is the only one a
 * test can swap here. A record with no branch is still tracked, but its name and data come from
 * the generic helper instead of a feature helper. The fifteen home event branches match the ones
 * in SegmentEventTransformerImpl, so a new home record needs a branch in both to reach both tools.
 */
@Singleton
class TealiumEventTransformerImpl @Inject constructor(
    private val tealiumEventsHelperV3: TealiumEventsHelperV3
) : TealiumEventTransformer {
    /** A screen that a feature's Tealium helper knows goes through it; any other through the general helper. */
    override fun transformScreenView(data: ScreenViewTrackingRecord): TealiumEventV3.Track = when (data) {
        is ContentScreenViewRecord -> ContentTealiumHelper.createScreenViewEvent(data)
        is ViewContentIndexEventRecord -> ContentTealiumHelper.createViewContentIndexEvent(data)
        is HomeScreenViewRecord -> HomeTealiumHelper.createScreenViewEvent(data)
        is OwnersScreenViewRecord -> OwnersTealiumHelper.createScreenViewEvent(data)
        is OwnersDemandScreenViewRecord -> OwnersTealiumHelper.createDemandScreenViewEvent(data)
        is OwnersLocalActivityScreenViewRecord -> OwnersTealiumHelper.createLocalActivityScreenViewEvent(data)
        is ResearchScreenViewRecord -> ResearchLandingTealiumHelper.createResearchLandingScreenViewEvent(data)
        is TrackPropertyScreenViewRecord -> TrackPropertyTealiumHelper.createTrackPropertyScreenViewEvent(data)
        else -> tealiumEventsHelperV3.createScreenViewEvent(data)
    }

    /** An event that a feature's Tealium helper knows goes through it; any other through the general helper. */
    override fun transformEvent(event: EventTrackingRecord): TealiumEventV3.Track = when (event) {
        is AppOpenedEventRecord -> AppStateTealiumHelper.createAppOpenedEvent(event)
        is AppBackgroundedEventRecord -> AppStateTealiumHelper.createAppBackgroundedEvent(event)
        is AppInstalledEventRecord -> AppStateTealiumHelper.createAppInstalledEvent(event)
        is AppUpdatedEventRecord -> AppStateTealiumHelper.createAppUpdatedEvent(event)
        is ViewEndOfArticleEventRecord -> ContentTealiumHelper.createViewEndOfArticleEvent(event)
        is ShareContentOpenModalEventRecord -> ContentTealiumHelper.createShareContentOpenModalEvent(event)
        is ShareContentEventRecord -> ContentTealiumHelper.createShareContentEvent(event)
        is ViewContentCTADriverEventRecord -> ContentTealiumHelper.createViewContentCTADriverEvent(event)
        is TapContentCTADriverEventRecord -> ContentTealiumHelper.createTapContentCTADriverEvent(event)
        is ClickPropertyWidgetEventRecord -> ContentTealiumHelper.createClickPropertyWidgetEvent(event)
        is ClickArticleImageEventRecord -> ContentTealiumHelper.createClickArticleImageEvent(event)
        is ClickDisclaimerCTAEventRecord -> ContentTealiumHelper.createClickDisclaimerCTAEvent(event)
        is ClickExpandTableEventRecord -> ContentTealiumHelper.createClickExpandTableEvent(event)
        is TapContentIndexEventRecord -> ContentTealiumHelper.createTapContentIndexEvent(event)
        is ViewContentIndexItemEventRecord -> ContentTealiumHelper.createViewContentIndexItemEvent(event)
        is LoadContentIndexEventRecord -> ContentTealiumHelper.createLoadContentIndexEvent(event)
        is TapSearchBoxEventRecord -> HomeTealiumHelper.createTapSearchBoxEvent(event)
        is TapListingCarouselItemRecord -> HomeTealiumHelper.createTapListingCarouselItemEvent(event)
        is ViewListingCarouselItemRecord -> HomeTealiumHelper.createViewListingCarouselItemEvent(event)
        is ViewListingCarouselRecord -> HomeTealiumHelper.createViewListingCarouselEvent(event)
        is SwipeListingCarouselEventRecord -> HomeTealiumHelper.createSwipeListingCarouselEvent(event)
        is ViewDLFCardEventRecord -> HomeTealiumHelper.createViewDLFDriverEvent(event)
        is ClickDLFDriverEventRecord -> HomeTealiumHelper.createClickDLFDriverEvent(event)
        is ViewMembershipCardEventRecord -> HomeTealiumHelper.createViewMembershipCardEvent(event)
        is TapMembershipCardCTAEventRecord -> HomeTealiumHelper.createTapMembershipCardCTAEvent(event)
        is ViewContentCarouselEventRecord -> HomeTealiumHelper.createViewContentCarouselEvent(event)
        is ViewContentCarouselItemEventRecord -> HomeTealiumHelper.createViewContentCarouselItemEvent(event)
        is TapContentCarouselEventRecord -> HomeTealiumHelper.createTapContentCarouselEvent(event)
        is SwipeContentCarouselEventRecord -> HomeTealiumHelper.createSwipeContentCarouselEvent(event)
        is ViewOwnersCardEventRecord -> HomeTealiumHelper.createViewOwnersCardEvent(event)
        is TapOwnersCardCTAEventRecord -> HomeTealiumHelper.createTapOwnersCardCTAEvent(event)
        is MySearchesScreenViewRecord -> MySearchesTealiumHelper.createScreenViewEvent(event)
        is OnboardingImpressionEventRecord -> OnboardingTealiumHelper.createOnboardingImpressionEvent(event)
        is OnboardingInteractionEventRecord -> OnboardingTealiumHelper.createOnboardingInteractionEvent(event)
        is ClickOwnersPillEventRecord -> OwnersTealiumHelper.createClickOwnersPillEvent(event)
        is ClickOwnersAddPropertyEventRecord -> OwnersTealiumHelper.createClickOwnersAddPropertyEvent(event)
        is TapOwnersMyFinanceEventRecord -> OwnersTealiumHelper.createTapOwnersMyFinanceCardEvent(event)
        is TapOwnersValueCardEventRecord -> OwnersTealiumHelper.createTapOwnersValueCardEvent(event)
        is TapOwnersToolkitButtonEventRecord -> OwnersTealiumHelper.createTapOwnersToolkitButtonEvent(event)
        is ClickOwnersDemandScreenBottomSheetEventRecord -> OwnersTealiumHelper.createDemandScreenBottomSheetViewEvent(event)
        is ClickOwnersDemandScreenCarouselEventRecord -> OwnersTealiumHelper.createDemandScreenCarouselEvent(event)
        is ClickDashboardDemandCardEventRecord -> OwnersTealiumHelper.createOwnersDemandCardEvent(event)
        is ClickDashboardLocalActivityCardEventRecord -> OwnersTealiumHelper.createOwnersLocalActivityCardEvent(event)
        is OwnersCarouselViewEventRecord -> OwnersTealiumHelper.createCarouselViewEvent(event)
        is OwnersCarouselItemViewEventRecord -> OwnersTealiumHelper.createCarouselItemViewEvent(event)
        is OwnersTapCarouselItemEventRecord -> OwnersTealiumHelper.createCarouselItemTapEvent(event)
        is ClickRequestAppraisalEventRecord -> OwnersTealiumHelper.createRequestAppraisalEvent(event)
        is TapOwnersUnfollowIconEventRecord -> OwnersTealiumHelper.createTapOwnersUnfollowIconEvent(event)
        is PropertyCarouselViewEventRecord -> ResearchLandingTealiumHelper.createPropertyCarouselViewEvent(event)
        is PropertyCarouselItemViewEventRecord -> ResearchLandingTealiumHelper.createPropertyCarouselItemViewEvent(event)
        is PropertyCarouselItemTapEventRecord -> ResearchLandingTealiumHelper.createPropertyCarouselItemTapEvent(event)
        is TapTrackHomeCTAEventRecord -> ResearchLandingTealiumHelper.createTapTrackHomeCTAEvent(event)
        is ViewShortlistEventRecord -> ShortlistTealiumHelper.createViewShortlistEvent(event)
        is ShortlistViewChangeEventRecord -> ShortlistTealiumHelper.createChangeShortlistViewEvent(event)
        is ViewListingOnShortlistEventRecord -> ShortlistTealiumHelper.createViewListingOnShortlistEvent(event)
        is ApplyFilterEventRecord -> ShortlistTealiumHelper.createApplyFilterEvent(event)
        is ShortlistButtonClickEventRecord -> ShortlistTealiumHelper.createShortlistButtonClickEvent(event)
        is SwipeMapListingCardEventRecord -> ShortlistTealiumHelper.createSwipeMapListingCardEvent(event)
        is UserCollaboratorRecord -> ShortlistTealiumHelper.createCollaboratorEvent(event)
        is SharedShortListInviteAcceptedRecord -> ShortlistTealiumHelper.createSharedShortlistAcceptInviteEvent(event)
        is OpenSharedShortlistRecord -> ShortlistTealiumHelper.createOpenSharedShortlistEvent(event)
        is OpenSharedShortListInviteRecord -> ShortlistTealiumHelper.createOpenSharedShortlistInviteEvent(event)
        is MakeAppointmentEventRecord -> ShortlistTealiumHelper.createMakeAppointmentEvent(event)
        is ClickDirectionsEventRecord -> ShortlistTealiumHelper.createClickDirectionsEvent(event)
        is TapFunnelSuccessEventRecord -> TrackPropertyTealiumHelper.createTapFunnelSuccessEvent(event)
        else -> tealiumEventsHelperV3.createEvent(event)
    }
}
