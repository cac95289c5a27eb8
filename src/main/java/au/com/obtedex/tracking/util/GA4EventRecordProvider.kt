/*
 * Declares the factory contract that builds each GA4 tracking event record from optional parameter
 * groups, tracking data and the user account. Each method maps one event kind to its record type,
 * and every method accepts a nullable account. Which parameter groups are required differs from
 * method to method. Default values live on the interface, so implementations inherit them and
 * cannot restate them. A caller that skips a defaulted group must name the arguments that follow
 * it.
 */
package au.com.obtedex.tracking.util

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentClickedGA4EventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AdParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import au.com.obtedex.tracking.core.event.record.listingscreen.ClickTapEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.AlertUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.ListingSelectEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchSuggestionSelectEventRecord
import au.com.obtedex.tracking.core.event.record.search.TrackingData
import au.com.obtedex.tracking.core.screen.record.SearchScreenViewRecord

/**
 * Factory for GA4 event records. The user account and tracking data may be absent (signed out, no metadata).
 */
interface GA4EventRecordProvider {

    /**
     * No argument has a default here, so all four must be passed, though element parameters,
     * tracking data and account may each be null.
     */
    fun createAlertUpdateEventProvider(
            eventTrackingType: EventTrackingType,
            elementParameters: ElementParameters?,
            trackingData: TrackingData?,
            userAccount: UserAccount?
    ): AlertUpdateEventRecord

    /**
     * The defaulted parameters come before the required userAccount, so a call that relies on the
     * defaults must pass userAccount by name.
     */
    fun createClickTapEventProvider(
            elementParameters: ElementParameters? = null,
            infoParameters: InfoParameters? = null,
            listingParameters: ListingParameters? = null,
            trackingMetaData: TrackingData? = null,
            userAccount: UserAccount?
    ) : ClickTapEventRecord

    /**
     * Tracking data has no default here, unlike the parameter groups before it.
     */
    fun createListingSelectEventProvider(
            elementParameters: ElementParameters? = null,
            infoParameters: InfoParameters? = null,
            searchParameters: SearchParameters? = null,
            listingParameters: ListingParameters? = null,
            propertyParameters: PropertyParameters? = null,
            agencyParameters: AgencyParameters? = null,
            trackingData: TrackingData?,
            userAccount: UserAccount?
    ) : ListingSelectEventRecord

    /**
     * Tracking data here is a nullable String, not the TrackingData type the other methods take,
     * so callers must supply it already in string form.
     */
    fun createSearchEventProvider(
            elementParameters: ElementParameters? = null,
            infoParameters: InfoParameters? = null,
            trackingData: String? = null,
            userAccount: UserAccount?
    ) : SearchEventRecord

    /**
     * Returns the same record type as createSearchResultsViewEventProvider and takes the same
     * parameter shape. Element and info parameters are non-null, while tracking data and account
     * may be null.
     */
    fun createSearchMapDrawEventProvider(
            elementParameters: ElementParameters,
            infoParameters: InfoParameters,
            trackingMetaData: TrackingData?,
            userAccount: UserAccount?
    ) : SearchResultsViewEventRecord

    fun createSearchResultsViewEventProvider(
            elementParameters: ElementParameters,
            infoParameters: InfoParameters,
            trackingData: TrackingData?,
            userAccount: UserAccount?
    ) : SearchResultsViewEventRecord

    /**
     * No element parameters are taken, and the info parameters are required.
     */
    fun createSearchScreenViewProvider(
            infoParameters: InfoParameters,
            trackingData: TrackingData?,
            userAccount: UserAccount?
    ) : SearchScreenViewRecord

    /**
     * Takes no tracking data at all, only element and info parameters and the account.
     */
    fun createSearchSuggestionSelectEventProvider(
            elementParameters: ElementParameters,
            infoParameters: InfoParameters,
            userAccount: UserAccount?
    ) : SearchSuggestionSelectEventRecord

    /**
     * Takes the same parameters as createListingSelectEventProvider.
     */
    fun createShortlistUpdateEventProvider(
            elementParameters: ElementParameters? = null,
            infoParameters: InfoParameters? = null,
            searchParameters: SearchParameters? = null,
            listingParameters: ListingParameters? = null,
            propertyParameters: PropertyParameters? = null,
            agencyParameters: AgencyParameters? = null,
            trackingData: TrackingData?,
            userAccount: UserAccount?
    ) : ShortlistUpdateEventRecord

    /**
     * Unlike the other methods, the account comes first here and every parameter group is required
     * and non-null, so positional calls must follow this order.
     */
    fun createVendorLeadsBannerClickedEventProvider(
        userAccount: UserAccount?,
        elementParameters: ElementParameters,
        agencyParameters: AgencyParameters,
        adParameters: AdParameters
    ): VendorLeadsComponentClickedGA4EventRecord
}
