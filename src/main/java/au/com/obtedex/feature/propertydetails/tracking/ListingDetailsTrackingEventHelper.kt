/*
 * Declares how each tracking record of the listing details screens is built: one builder per user
 * event, each returning its own record type, and one screen-view builder per listing kind
 * (property, off-market and project). Every builder takes the account model together with the
 * listing. Every event builder also takes the tapped element's text and type, either of which may
 * be null. Implementations decide what goes into each record; callers only pick the builder that
 * matches the event.
 */
package au.com.obtedex.feature.propertydetails.tracking

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SchoolInfoParameters
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarAuctionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarInspectionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ClickTapEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CtaDriverListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.FormSubmitListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.GenerateLeadListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShareListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.OffMarketListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ProjectListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PropertyListingScreenViewRecord

/** Builds the tracking records of the listing details screens (property, off-market and project). */
interface ListingDetailsTrackingEventHelper {

    /**
     * The only event builder that takes an EventTrackingType, which the caller chooses; the
     * listing details must not be null here.
     */
    fun createShortlistUpdateTrackingEvent(
        elementText: String?,
        elementType: String?,
        eventType: EventTrackingType,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ShortlistUpdateEventRecord

    /**
     * The property id comes separately from the details, which may be null, so the id is at hand
     * even when no details are loaded; the lead type is optional.
     */
    fun createGenerateLeadTrackingEvent(
        propertyId: Long,
        infoLeadType: String?,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): GenerateLeadListingDetailsEventRecord

    /**
     * Takes the same parameters as the auction builder below and differs only in the record type
     * it returns, so callers must pick by what was added to the calendar.
     */
    fun createCalendarInspectionAddTrackingEvent(
        propertyId: Long,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CalendarInspectionAddListingDetailsEventRecord

    fun createCalendarAuctionAddTrackingEvent(
        propertyId: Long,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CalendarAuctionAddListingDetailsEventRecord

    /**
     * The lead form's name, title, type, selected values and form values all arrive as plain
     * nullable strings; their format is set by the caller, not by this signature.
     */
    fun createFormSubmitTrackingEvent(
        propertyId: Long,
        infoLeadType: String?,
        elementText: String?,
        elementType: String?,
        elementValuesSelected: String?,
        leadFormName: String?,
        leadFormTitle: String?,
        leadType: String?,
        leadFormValues: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): FormSubmitListingDetailsEventRecord

    /**
     * Unlike the lead and calendar builders it takes no separate property id, so the details,
     * which may be null, are its only source for the listing.
     */
    fun createCtaDriverTrackingEvent(
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CtaDriverListingDetailsEventRecord

    /**
     * The share and click-tap builders require non-null details; the click-tap builder may also
     * take school parameters, or null when there are none.
     */
    fun createShareListingTrackingEvent(
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ShareListingDetailsEventRecord

    fun createClickTapTrackingEvent(
        elementText: String?,
        elementType: String?,
        schoolInfoParameters: SchoolInfoParameters?,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ClickTapEventRecord

    /**
     * Screen-view builders take a ScreenTrackingType and non-null InfoParameters, while the
     * details may be null.
     */
    fun createListingScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: PropertyDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): PropertyListingScreenViewRecord

    /**
     * The off-market and project screens take their own detail types and return their own record
     * types, so each listing kind has a separate builder.
     */
    fun createOffMarketListingScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: OffMarketPropertyDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): OffMarketListingScreenViewRecord

    fun createProjectListingScreenViewEvent(
        eventType: ScreenTrackingType,
        projectDetails: ProjectDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): ProjectListingScreenViewRecord
}
