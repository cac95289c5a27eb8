/*
 * Turns the app's own tracking records into GA4 analytics objects, one record per call, by picking
 * a builder according to the record's runtime type. Action records go through transformEvent to a
 * GA4EventsHelper builder and come back as GA4Event.Track. Screen-view records go through
 * transformScreenView to a GA4ScreenEventsHelper builder and come back as GA4Event.Screen. The
 * class stores nothing but the two injected helpers, so the calls can come in any order. A record
 * with no matching branch gives null, which the caller has to handle.
 */
package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDisclaimerCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ClickPropertyWidgetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickRequestAppraisalEventRecord
import au.com.obtedex.tracking.core.event.record.NotificationSettingsEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.RemovePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddressSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TapAgentCallEventRecord
import au.com.obtedex.tracking.core.event.record.TapBottomNavigationCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapCitySearchCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselHeaderCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.TapFunnelEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchesAlertEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchesNewPropertyCountEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapSeeAllMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackedPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentClickedGA4EventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.event.record.YourHomeAlertsClickedEventRecord
import au.com.obtedex.tracking.core.event.record.auth.AuthEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarAuctionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarInspectionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ClickTapEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CtaDriverListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.FormSubmitListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.GenerateLeadListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShareListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.AlertUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.ListingSelectEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchSuggestionSelectEventRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistShareInviteEventRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomePriceGuideScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.InspectionPlannerScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OffMarketListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoHistoryScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ProjectListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PropertyListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.SearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ShortlistScreenViewRecord

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The javax.inject Singleton scope lets the injector hand out one shared instance within its
 * component, and the constructor takes both helpers by injection. The class has no mutable fields
 * of its own, so that shared instance carries no state from one call to the next. Its output is
 * whatever the chosen helper builder returns. The class implements GA4EventTransformer, so callers
 * see only that interface and the two nullable transform methods. It never builds GA4 payloads
 * itself, so any change to event names or parameters belongs in the helpers.
 */
@Singleton
public class GA4EventTransformerImpl @Inject constructor(
    private val ga4EventsHelper: GA4EventsHelper,
    private val gA4ScreenEventsHelper: GA4ScreenEventsHelper
) : GA4EventTransformer {
    /**
     * Kotlin tests the is branches from top to bottom and takes the first one that matches,
     * smart-casting event so each helper gets its specific record type. If one listed record class
     * ever extends another, the earlier branch wins, so a subtype's branch must sit above its
     * parent's. Builders are not always named after their record, for example TapCardEventRecord
     * goes to createHomePriceGuideTapEvent and TapOwnersUnfollowIconEventRecord goes to
     * createPropertyUnfollowEvent, so look up mappings by record type. A new record class needs
     * both an import and a branch here. Without them it falls through to else and returns null
     * without any error.
     */
    override fun transformEvent(event: EventTrackingRecord): GA4Event.Track? = when (event) {
        is ShortlistUpdateEventRecord -> ga4EventsHelper.createShortlistUpdateTrackingEvent(event)
        is GenerateLeadListingDetailsEventRecord -> ga4EventsHelper.createGenerateLeadTrackingEvent(
            event
        )
        is CalendarInspectionAddListingDetailsEventRecord -> ga4EventsHelper.createCalendarInspectionAddTrackingEvent(
            event
        )
        is CalendarAuctionAddListingDetailsEventRecord -> ga4EventsHelper.createCalendarAuctionAddTrackingEvent(
            event
        )
        is FormSubmitListingDetailsEventRecord -> ga4EventsHelper.createFormSubmitTrackingEvent(
            event
        )
        is CtaDriverListingDetailsEventRecord -> ga4EventsHelper.createCtaDriverTrackingEvent(event)
        is ShareListingDetailsEventRecord -> ga4EventsHelper.createShareListingTrackingEvent(event)
        is ClickTapEventRecord -> ga4EventsHelper.createClickTapTrackingEvent(event)
        is OnboardingInteractionEventRecord -> ga4EventsHelper.createOnboardingInteractionTrackingEvent(
            event
        )
        is OnboardingImpressionEventRecord -> ga4EventsHelper.createOnboardingImpressionTrackingEvent(
            event
        )
        is PreferencesEventRecord -> ga4EventsHelper.createPreferencesTrackingEvent(event)
        is YourHomeAlertsClickedEventRecord -> ga4EventsHelper.createYourHomeAlertsClickedTrackingEvent(
            event
        )
        is SearchEventRecord -> ga4EventsHelper.createSearchTrackingEvent(event)
        is SearchSuggestionSelectEventRecord -> ga4EventsHelper.createSearchSuggestionSelectTrackingEvent(
            event
        )
        is ListingSelectEventRecord -> ga4EventsHelper.createListingSelectEvent(event)
        is SearchResultsViewEventRecord -> ga4EventsHelper.createSearchResultsViewTrackingEvent(
            event
        )
        is NotificationSettingsEventRecord -> ga4EventsHelper.createNotificationSettingsTrackingEvent(
            event
        )
        is AlertUpdateEventRecord -> ga4EventsHelper.createAlertUpdateEvent(event)
        is TapMembershipCardCTAEventRecord -> ga4EventsHelper.createTapMembershipCardCTAEvent(
            event
        )
        is TapCitySearchCTAEventRecord -> ga4EventsHelper.createTapCitySearchCTAEvent(event)
        is TapBottomNavigationCTAEventRecord -> ga4EventsHelper.createTapBottomNavigationCTAEvent(
            event
        )
        is TapContentCarouselEventRecord -> ga4EventsHelper.createTapContentCarouselEvent(event)
        is ViewContentCTADriverEventRecord -> ga4EventsHelper.createViewContentCTADriverEvent(event)
        is TapContentCTADriverEventRecord -> ga4EventsHelper.createTapContentCTADriverEvent(event)
        is ShareContentEventRecord -> ga4EventsHelper.createShareContentEvent(event)
        is TapListingCarouselItemRecord -> ga4EventsHelper.createTapListingCarouselTrackingEvent(
            event
        )
        is ShortlistAddedEventRecord -> ga4EventsHelper.createShortlistAddedTrackingEvent(
            event
        )
        is ShortlistRemovedEventRecord -> ga4EventsHelper.createShortlistRemovedTrackingEvent(
            event
        )
        is ShortlistShareInviteEventRecord -> ga4EventsHelper.createShortlistShareInviteTrackingEvent(
            event
        )
        is SharedShortListInviteAcceptedRecord -> ga4EventsHelper.createShortlistAcceptInviteTrackingEvent(
            event
        )
        is AuthEventRecord -> ga4EventsHelper.createAuthTrackingEvent(event)
        is TapMySearchCardEventRecord -> ga4EventsHelper.createTapMySearchCardTrackingEvent(
            event
        )
        is TapSeeAllMySearchesEventRecord -> ga4EventsHelper.createTapSeeAllMySearchesTrackingEvent(
            event
        )
        is TapMySearchesNewPropertyCountEventRecord -> ga4EventsHelper.createTapMySearchesNewPropertyCountTrackingEvent(
            event
        )
        is TapSearchBoxEventRecord -> ga4EventsHelper.createTapSearchBoxTrackingEvent(
            event
        )
        is TapMySearchesAlertEventRecord -> ga4EventsHelper.createTapMySearchesAlertTrackingEvent(
            event
        )
        is PropertyAlertEventRecord -> ga4EventsHelper.createPropertyAlertTrackingEvent(
            event
        )
        is OpenPropertyAlertEventRecord -> ga4EventsHelper.createOpenPropertyAlertTrackingEvent(
            event
        )
        is RemovePropertyAlertEventRecord -> ga4EventsHelper.createRemovePropertyAlertTrackingEvent(
            event
        )
        is TapListingCarouselCardEventRecord -> ga4EventsHelper.createListingCarouselCardTrackingEvent(
            event
        )
        is OwnersTapCarouselItemEventRecord -> ga4EventsHelper.createOwnersTapListingCardTrackingEvent(
            event
        )
        is TapOwnersToolkitButtonEventRecord -> ga4EventsHelper.createOwnersTapToolkitButtonTrackingEvent(
            event
        )
        is ClickRequestAppraisalEventRecord -> ga4EventsHelper.createRequestAppraisalTrackingEvent(
            event
        )
        is SharePropertyProfileEventRecord -> ga4EventsHelper.createSharePropertyProfileEvent(
            event
        )
        is TapCardEventRecord -> ga4EventsHelper.createHomePriceGuideTapEvent(
            event
        )
        is TapAgentCallEventRecord -> ga4EventsHelper.createHPGAgentEnquiryTapEvent(
            event
        )
        is TapContentCarouselHeaderCTAEventRecord -> ga4EventsHelper.createTapContentCarouselHeaderCTAEvent(
            event
        )
        is TapContentCarouselCardEventRecord -> ga4EventsHelper.createTapContentCarouselCardEvent(
            event
        )
        is TapContentIndexEventRecord -> ga4EventsHelper.createTapContentIndexEvent(
            event
        )
        is TapAddPropertyEventRecord -> ga4EventsHelper.createTapAddPropertyEvent(
            event
        )
        is TapAddressSearchEventRecord -> ga4EventsHelper.createAddressSearchEvent(
            event
        )
        is TapTrackedPropertyEventRecord -> ga4EventsHelper.createTapTrackedPropertyEvent(
            event
        )
        is ViewEndOfArticleEventRecord -> ga4EventsHelper.createViewEndOfArticleEvent(
            event
        )
        is ClickArticleImageEventRecord -> ga4EventsHelper.createClickArticleImageEvent(
            event
        )
        is ClickDisclaimerCTAEventRecord -> ga4EventsHelper.createClickDisclaimerCTAEvent(event)
        is ClickPropertyWidgetEventRecord -> ga4EventsHelper.createClickPropertyWidgetEvent(event)
        is TapFunnelEventRecord -> ga4EventsHelper.createTapFunnelEvent(event)
        is TapSearchIconEventRecord -> ga4EventsHelper.createTapSearchIconEvent(event)
        is TapOwnersUnfollowIconEventRecord -> ga4EventsHelper.createPropertyUnfollowEvent(event)
        is TapListingCTAEventRecord -> ga4EventsHelper.createTapListingCTAEvent(event)
        is VendorLeadsComponentClickedGA4EventRecord -> ga4EventsHelper.createVendorLeadsComponentClickedEvent(event)
        else -> null
    }

    /**
     * Mirrors transformEvent for screen views but calls only gA4ScreenEventsHelper, so screen
     * builders and action builders never mix. The same top-to-bottom, first-match rule applies,
     * and each builder receives data already smart-cast to its screen record type. For example, a
     * HomeScreenViewRecord goes to createViewHomeScreenEvent and that result is returned
     * unchanged. Builder names do not all follow one pattern: InspectionPlannerScreenViewRecord
     * maps to createInspectionPlannerScreenEvent and ShortlistScreenViewRecord to
     * createShortlistScreenViewEvent. Any ScreenViewTrackingRecord subtype not listed here,
     * including one added later without a branch, reaches else and produces null, so no GA4 screen
     * event is built for it.
     */
    override fun transformScreenView(data: ScreenViewTrackingRecord): GA4Event.Screen? = when (data) {
        is PropertyListingScreenViewRecord -> gA4ScreenEventsHelper.createViewPropertyListingScreenEvent(data)
        is ProjectListingScreenViewRecord -> gA4ScreenEventsHelper.createViewProjectListingScreenEvent(data)
        is OffMarketListingScreenViewRecord -> gA4ScreenEventsHelper.createViewOffMarketListingScreenEvent(data)
        is HomeScreenViewRecord -> gA4ScreenEventsHelper.createViewHomeScreenEvent(data)
        is SearchScreenViewRecord -> gA4ScreenEventsHelper.createViewSearchScreenEvent(data)
        is InspectionPlannerScreenViewRecord -> gA4ScreenEventsHelper.createInspectionPlannerScreenEvent(data)
        is ShortlistScreenViewRecord -> gA4ScreenEventsHelper.createShortlistScreenViewEvent(data)
        is HomePriceGuideScreenViewRecord -> gA4ScreenEventsHelper.createViewHomePriceGuideScreenEvent(data)
        is PhotoHistoryScreenViewRecord -> gA4ScreenEventsHelper.createViewPhotoHistoryScreenEvent(data)
        is ResearchScreenViewRecord -> gA4ScreenEventsHelper.createViewResearchScreenEvent(data)
        is ContentScreenViewRecord -> gA4ScreenEventsHelper.createViewContentScreenEvent(data)
        else -> null
    }
}
