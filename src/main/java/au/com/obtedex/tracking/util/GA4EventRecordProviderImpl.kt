/*
 * Builds each GA4 tracking record by joining the parameter groups the caller passes with shared
 * pieces computed on every call. Those pieces are super-properties taken from the user account, a
 * one-entry feature-flag map, and search parameters parsed from the tracking data's JSON text.
 * Each create method fixes the record type and, except for the alert update, the event type, so a
 * caller picks the event by picking the method. The class keeps no state between calls. A login
 * change or a flag toggle therefore shows up in the very next record built.
 */
package au.com.obtedex.tracking.util

import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.SuperProperties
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
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.SearchScreenViewRecord
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Builds the GA4 records: the user's super-properties, the reinvent-search flag, and the search
 * parameters that the server's tracking metadata (a JSON object) carries.
 */
class GA4EventRecordProviderImpl @Inject constructor(
    private val reinventSearchFeature: ReinventSearchFeature,
    private val gson: Gson
) : GA4EventRecordProvider {

    /**
     * The only builder whose event type comes from the caller. Info parameters are always null,
     * and search parameters come only from parsing trackingData.
     */
    override fun createAlertUpdateEventProvider(
        eventTrackingType: EventTrackingType,
        elementParameters: ElementParameters?,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) = AlertUpdateEventRecord(
        eventType = eventTrackingType,
        elementParameters = elementParameters,
        infoParameters = null,
        searchParameters = searchParameters(trackingData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * The event type is fixed to CLICK_TAP. When trackingMetaData is null or its data is blank,
     * the record's search parameters are null.
     */
    override fun createClickTapEventProvider(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        listingParameters: ListingParameters?,
        trackingMetaData: TrackingData?,
        userAccount: UserAccount?
    ) = ClickTapEventRecord(
        eventType = EventTrackingType.CLICK_TAP,
        elementParameters = elementParameters,
        listingParameters = listingParameters,
        infoParameters = infoParameters,
        searchParameters = searchParameters(trackingMetaData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * Search parameters the caller passes win, and trackingData is parsed only when they are null.
     * For example, null parameters with data "{}" give an empty parsed object, while null
     * parameters with null trackingData give null.
     */
    override fun createListingSelectEventProvider(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        searchParameters: SearchParameters?,
        listingParameters: ListingParameters?,
        propertyParameters: PropertyParameters?,
        agencyParameters: AgencyParameters?,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) = ListingSelectEventRecord(
        eventType = EventTrackingType.LISTING_SELECT,
        elementParameters = elementParameters,
        listingParameters = listingParameters,
        agencyParameters = agencyParameters,
        propertyParameters = propertyParameters,
        infoParameters = infoParameters,
        searchParameters = searchParameters ?: searchParameters(trackingData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * The record is built only from the element and info parameters, super-properties and flags,
     * with no search parameters set.
     */
    override fun createSearchEventProvider(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        trackingData: String?,
        userAccount: UserAccount?
    ) = SearchEventRecord(
        eventType = EventTrackingType.SEARCH,
        elementParameters = elementParameters,
        infoParameters = infoParameters,
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * Uses the same record type as the search-results view. Only the SEARCH_MAP_DRAW event type
     * tells the two apart.
     */
    override fun createSearchMapDrawEventProvider(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters,
        trackingMetaData: TrackingData?,
        userAccount: UserAccount?
    ) = SearchResultsViewEventRecord(
        eventType = EventTrackingType.SEARCH_MAP_DRAW,
        elementParameters = elementParameters,
        infoParameters = infoParameters,
        searchParameters = searchParameters(trackingMetaData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * Element and info parameters are non-null here, unlike in the click and listing builders.
     */
    override fun createSearchResultsViewEventProvider(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) = SearchResultsViewEventRecord(
        eventType = EventTrackingType.VIEW_SEARCH_RESULTS,
        elementParameters = elementParameters,
        infoParameters = infoParameters,
        searchParameters = searchParameters(trackingData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * A screen record rather than an event: it takes a ScreenTrackingType and is the one record
     * here built without feature flags.
     */
    override fun createSearchScreenViewProvider(
        infoParameters: InfoParameters,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) = SearchScreenViewRecord(
        eventType = ScreenTrackingType.VIEW_SEARCH_SCREEN,
        infoParameters = infoParameters,
        searchParameters = searchParameters(trackingData),
        superProperties = superProperties(userAccount)
    )

    /**
     * Carries no search or listing parameters, only what the caller passes plus super-properties
     * and flags.
     */
    override fun createSearchSuggestionSelectEventProvider(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters,
        userAccount: UserAccount?
    ) = SearchSuggestionSelectEventRecord(
        eventType = EventTrackingType.TAP_SEARCH_PROPERTY_RESULT,
        elementParameters = elementParameters,
        infoParameters = infoParameters,
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * Always sends SHORTLIST_ADD, whatever shortlist change the caller is reporting. Search
     * parameters fall back to parsing trackingData just as in the listing-select builder.
     */
    override fun createShortlistUpdateEventProvider(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        searchParameters: SearchParameters?,
        listingParameters: ListingParameters?,
        propertyParameters: PropertyParameters?,
        agencyParameters: AgencyParameters?,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) = ShortlistUpdateEventRecord(
        eventType = EventTrackingType.SHORTLIST_ADD,
        elementParameters = elementParameters,
        listingParameters = listingParameters,
        agencyParameters = agencyParameters,
        propertyParameters = propertyParameters,
        infoParameters = infoParameters,
        searchParameters = searchParameters ?: searchParameters(trackingData),
        superProperties = superProperties(userAccount),
        featureFlags = featureFlags()
    )

    /**
     * Needs ad and agency parameters but no search or info parameters.
     */
    override fun createVendorLeadsBannerClickedEventProvider(
        userAccount: UserAccount?,
        elementParameters: ElementParameters,
        agencyParameters: AgencyParameters,
        adParameters: AdParameters
    ) = VendorLeadsComponentClickedGA4EventRecord(
        superProperties = superProperties(userAccount),
        eventType = EventTrackingType.VENDOR_LEAD_COMPONENT_CLICKED,
        featureFlags = featureFlags(),
        elementParameters = elementParameters,
        agencyParameters = agencyParameters,
        adParameters = adParameters
    )

    /**
     * A null account still yields a SuperProperties object, with isLoggedIn, userId and userToken
     * all null.
     */
    private fun superProperties(userAccount: UserAccount?) = SuperProperties(
        isLoggedIn = userAccount?.isLoggedIn, userId = userAccount?.userId, userToken = userAccount?.userToken
    )

    /**
     * The key is the prefix joined to the feature's flag name. For example, a flag named "search"
     * becomes "ff-DomainLabs-search" mapped to true or false. The flag is read again on each call.
     */
    private fun featureFlags(): Map<String, Any?> = mapOf(
        FEATURE_FLAG_PREFIX + reinventSearchFeature.reinventSearchFeatureFlagName to
            reinventSearchFeature.isReinventSearchFeatureEnabled()
    )

    /** The search parameters in the server's tracking metadata; none when it is blank or not a JSON object. */
    private fun searchParameters(trackingData: TrackingData?): SearchParameters? =
        trackingData?.data?.takeIf { it.isNotBlank() }?.let {
            // runCatching turns any exception Gson throws on malformed text into null, so a bad
            // payload drops only the search parameters and the record is still built.
            runCatching { gson.fromJson(it, SearchParameters::class.java) }.getOrNull()
        }

    private companion object {
        /**
         * Put in front of every feature-flag name in the map that featureFlags builds.
         */
        const val FEATURE_FLAG_PREFIX = "ff-DomainLabs-"
    }
}
