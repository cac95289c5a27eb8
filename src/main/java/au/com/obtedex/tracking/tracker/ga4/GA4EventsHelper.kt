/*
 * Declares the contract that maps each app tracking event record to a GA4Event.Track, with one
 * factory method per record type. A caller holding a record calls the method for that type and
 * gets back the event to track. The interface has no properties, so it holds no shared state and
 * needs no call order. Methods whose return type is nullable may produce no event, so callers must
 * check for null before using the result. The others return a non-null Track, which the type
 * system enforces on every implementation.
 */
package au.com.obtedex.tracking.tracker.ga4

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

/**
 * Silences the static-analysis rule on function count. The interface gains one method for each
 * record type, so it grows with every new event.
 */
@Suppress("TooManyFunctions")
interface GA4EventsHelper {
    /**
     * The search record comes from the search subpackage, and the result is non-null, so an
     * implementation must build an event for every search record.
     */
    fun createSearchTrackingEvent(event: SearchEventRecord): GA4Event.Track
    /**
     * Handles taps on a listing carousel card. Taps on a listing carousel item use a different
     * record type and go through createTapListingCarouselTrackingEvent, so callers choose the
     * method by record type.
     */
    fun createListingCarouselCardTrackingEvent(event: TapListingCarouselCardEventRecord): GA4Event.Track
    fun createViewEndOfArticleEvent(event: ViewEndOfArticleEventRecord): GA4Event.Track
    /**
     * Nullable return: an implementation may decline to build an event for this record. The
     * removed variant below follows the same rule.
     */
    fun createShortlistAddedTrackingEvent(event: ShortlistAddedEventRecord): GA4Event.Track?
    fun createShortlistRemovedTrackingEvent(event: ShortlistRemovedEventRecord): GA4Event.Track?
    fun createShortlistUpdateTrackingEvent(event: ShortlistUpdateEventRecord): GA4Event.Track
    /**
     * Sending a shortlist invite and accepting one use records from two different subpackages,
     * shortlist and sharedshortlist, so each has its own method.
     */
    fun createShortlistShareInviteTrackingEvent(event: ShortlistShareInviteEventRecord): GA4Event.Track
    fun createShortlistAcceptInviteTrackingEvent(event: SharedShortListInviteAcceptedRecord): GA4Event.Track
    /**
     * Nullable, so a click on the home alerts entry may produce no event.
     */
    fun createYourHomeAlertsClickedTrackingEvent(event: YourHomeAlertsClickedEventRecord): GA4Event.Track?
    fun createViewContentCTADriverEvent(event: ViewContentCTADriverEventRecord): GA4Event.Track
    fun createTapContentCTADriverEvent(event: TapContentCTADriverEventRecord): GA4Event.Track
    /**
     * Both onboarding methods, impression and interaction, may return null.
     */
    fun createOnboardingImpressionTrackingEvent(event: OnboardingImpressionEventRecord): GA4Event.Track?
    fun createOnboardingInteractionTrackingEvent(event: OnboardingInteractionEventRecord): GA4Event.Track?
    fun createAuthTrackingEvent(event: AuthEventRecord): GA4Event.Track
    /**
     * Adding, removing and opening a property alert each have their own record, and all three
     * methods may return null.
     */
    fun createPropertyAlertTrackingEvent(event: PropertyAlertEventRecord): GA4Event.Track?
    fun createRemovePropertyAlertTrackingEvent(event: RemovePropertyAlertEventRecord): GA4Event.Track?
    fun createOpenPropertyAlertTrackingEvent(event: OpenPropertyAlertEventRecord): GA4Event.Track?
    fun createSearchResultsViewTrackingEvent(event: SearchResultsViewEventRecord): GA4Event.Track
    /**
     * The parameter here is named eventRecord, not event. Named arguments in calls made through
     * this interface must use eventRecord, and an override that renames it draws a compiler
     * warning.
     */
    fun createSearchSuggestionSelectTrackingEvent(eventRecord: SearchSuggestionSelectEventRecord): GA4Event.Track
    fun createListingSelectEvent(event: ListingSelectEventRecord): GA4Event.Track
    /**
     * This method and the listing-screen methods after it take records from the listingscreen
     * subpackage, and each always returns a Track.
     */
    fun createClickTapTrackingEvent(event: ClickTapEventRecord): GA4Event.Track
    fun createCtaDriverTrackingEvent(event: CtaDriverListingDetailsEventRecord): GA4Event.Track
    fun createShareListingTrackingEvent(event: ShareListingDetailsEventRecord): GA4Event.Track
    fun createGenerateLeadTrackingEvent(event: GenerateLeadListingDetailsEventRecord): GA4Event.Track
    fun createFormSubmitTrackingEvent(event: FormSubmitListingDetailsEventRecord): GA4Event.Track
    fun createCalendarAuctionAddTrackingEvent(event: CalendarAuctionAddListingDetailsEventRecord): GA4Event.Track
    fun createCalendarInspectionAddTrackingEvent(event: CalendarInspectionAddListingDetailsEventRecord): GA4Event.Track
    /**
     * Takes the alert update record from the search subpackage. It is a different type from the
     * property alert records above.
     */
    fun createAlertUpdateEvent(event: AlertUpdateEventRecord): GA4Event.Track
    /**
     * Preferences may yield no event, while notification settings on the next line always yield
     * one.
     */
    fun createPreferencesTrackingEvent(event: PreferencesEventRecord): GA4Event.Track?
    fun createNotificationSettingsTrackingEvent(event: NotificationSettingsEventRecord): GA4Event.Track
    /**
     * Starts the my-searches group: alert tap, new property count tap, search card tap and see-all
     * tap. Of these, only the search card method may return null.
     */
    fun createTapMySearchesAlertTrackingEvent(event: TapMySearchesAlertEventRecord): GA4Event.Track
    fun createTapMySearchesNewPropertyCountTrackingEvent(event: TapMySearchesNewPropertyCountEventRecord): GA4Event.Track
    fun createTapMySearchCardTrackingEvent(event: TapMySearchCardEventRecord): GA4Event.Track?
    fun createTapSeeAllMySearchesTrackingEvent(event: TapSeeAllMySearchesEventRecord): GA4Event.Track
    /**
     * Covers the search icon, bottom navigation CTA and search box taps, each with its own record,
     * and each always returns a Track.
     */
    fun createTapSearchIconEvent(event: TapSearchIconEventRecord): GA4Event.Track
    fun createTapBottomNavigationCTAEvent(event: TapBottomNavigationCTAEventRecord): GA4Event.Track
    fun createTapSearchBoxTrackingEvent(event: TapSearchBoxEventRecord): GA4Event.Track
    fun createTapTrackedPropertyEvent(event: TapTrackedPropertyEventRecord): GA4Event.Track
    fun createTapListingCarouselTrackingEvent(event: TapListingCarouselItemRecord): GA4Event.Track
    /**
     * Takes a TapAgentCallEventRecord and may return null.
     */
    fun createHPGAgentEnquiryTapEvent(event: TapAgentCallEventRecord): GA4Event.Track?
    fun createVendorLeadsComponentClickedEvent(event: VendorLeadsComponentClickedGA4EventRecord): GA4Event.Track
    /**
     * The appraisal request, owners listing card and owners toolkit button methods may all return
     * null.
     */
    fun createRequestAppraisalTrackingEvent(event: ClickRequestAppraisalEventRecord): GA4Event.Track?
    fun createOwnersTapListingCardTrackingEvent(event: OwnersTapCarouselItemEventRecord): GA4Event.Track?
    fun createOwnersTapToolkitButtonTrackingEvent(event: TapOwnersToolkitButtonEventRecord): GA4Event.Track?
    fun createAddressSearchEvent(event: TapAddressSearchEventRecord): GA4Event.Track
    fun createTapCitySearchCTAEvent(event: TapCitySearchCTAEventRecord): GA4Event.Track
    /**
     * Takes a TapOwnersUnfollowIconEventRecord and always returns a Track.
     */
    fun createPropertyUnfollowEvent(event: TapOwnersUnfollowIconEventRecord): GA4Event.Track
    fun createTapListingCTAEvent(event: TapListingCTAEventRecord): GA4Event.Track
    fun createTapAddPropertyEvent(event: TapAddPropertyEventRecord): GA4Event.Track
    fun createTapMembershipCardCTAEvent(event: TapMembershipCardCTAEventRecord): GA4Event.Track
    /**
     * The content carousel, its cards and its header CTA each have a separate record type and
     * method, and all three always return a Track.
     */
    fun createTapContentCarouselEvent(event: TapContentCarouselEventRecord): GA4Event.Track
    fun createTapContentCarouselCardEvent(event: TapContentCarouselCardEventRecord): GA4Event.Track
    fun createTapContentCarouselHeaderCTAEvent(event: TapContentCarouselHeaderCTAEventRecord): GA4Event.Track
    /**
     * Takes a TapCardEventRecord and may return null. It is the last nullable method in the
     * interface.
     */
    fun createHomePriceGuideTapEvent(event: TapCardEventRecord): GA4Event.Track?
    fun createClickArticleImageEvent(event: ClickArticleImageEventRecord): GA4Event.Track
    /**
     * The remaining methods, funnel, content index, disclaimer CTA, content and property-profile
     * sharing, and property widget clicks, all return a non-null Track.
     */
    fun createTapFunnelEvent(event: TapFunnelEventRecord): GA4Event.Track
    fun createTapContentIndexEvent(event: TapContentIndexEventRecord): GA4Event.Track
    fun createClickDisclaimerCTAEvent(event: ClickDisclaimerCTAEventRecord): GA4Event.Track
    fun createShareContentEvent(event: ShareContentEventRecord): GA4Event.Track
    fun createSharePropertyProfileEvent(event: SharePropertyProfileEventRecord): GA4Event.Track
    fun createClickPropertyWidgetEvent(event: ClickPropertyWidgetEventRecord): GA4Event.Track
}
