/*
 * Turns search-screen interactions into GA4 analytics records and submits them. Each send method
 * takes parameters from the caller and derives any others from the listing state. It then asks
 * GA4EventRecordProvider to build the record and hands that record to TrackingSubmissionV3. The
 * submission uses screenView() for the search screen view and event() for every other record. The
 * parameter builders branch on the listing's concrete type (property, project or other) and on the
 * buy/rent/sold status. The class keeps no state of its own beyond the two injected collaborators,
 * so calls do not depend on each other's order.
 */
package au.com.obtedex.searchui.util

import au.com.obtedex.data.listing.toTrackingAdType
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AdParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData
import au.com.obtedex.tracking.util.GA4EventRecordProvider
import javax.inject.Inject

/**
 * Stateless apart from the injected provider and submitter, so one instance can serve concurrent
 * coroutine calls without coordination between them.
 */
internal class SearchGA4TrackingEventHelperImpl @Inject constructor(
    private val gA4EventRecordProvider: GA4EventRecordProvider,
    private val trackingSubmission: TrackingSubmissionV3
) : SearchGA4TrackingEventHelper {
    /**
     * Passes infoParameters through exactly as received, null included, unlike the results-view
     * and screen-view senders, which substitute an empty InfoParameters for null.
     */
    override suspend fun sendSearchEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters?,
        listingStatus: SearchListingStatusType?,
        userAccount: UserAccount?
    ) {
        gA4EventRecordProvider.createSearchEventProvider(
            elementParameters = elementParameters,
            infoParameters = infoParameters,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * A null infoParameters is replaced with a default InfoParameters(), so the provider always
     * receives a non-null info block.
     */
    override suspend fun sendSearchResultsViewEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters?,
        trackingData: TrackingData,
        userAccount: UserAccount?
    ) {
        gA4EventRecordProvider.createSearchResultsViewEventProvider(
            elementParameters = elementParameters,
            infoParameters = infoParameters ?: InfoParameters(),
            trackingData = trackingData,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * The listing, property and agency parameter blocks are all derived here from the listing
     * rather than supplied by the caller.
     */
    override suspend fun sendListingSelectTrackingEvent(
        elementParameters: ElementParameters,
        infoTags: String,
        listingStatus: SearchListingStatusType,
        listing: SearchListingState,
        childListing: ProjectChildListingState,
        trackingData: TrackingData,
        userAccount: UserAccount?
    ) {
        // childListing is non-nullable here, so searchInfoParameters always takes its child
        // branch: propertyId becomes the child's id and infoDetail is null, so infoTags does not
        // reach the record.
        val infoParams =
            searchInfoParameters(infoTags, listingStatus, listing, childListing)
        // For a project listing this carries only address and category; for a property listing it
        // also carries room counts, land area and type.
        val propertyParams =
            listing?.let {
                propertyParameters(
                    listing = listing,
                    listingStatus = listingStatus
                )
            }
        // Yields empty AgencyParameters unless the listing is a PropertyListingState with an
        // agency.
        val agencyParams =
            listing?.let {
                agencyParameters(
                    listing = listing
                )
            }
        gA4EventRecordProvider.createListingSelectEventProvider(
            elementParameters = elementParameters,
            infoParameters = infoParams,
            listingParameters = listing?.let {
                listingParameters(
                    listing = listing
                )
            },
            propertyParameters = propertyParams,
            agencyParameters = agencyParams,
            trackingData = trackingData,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * The caller's infoParameters are used only when the tracking metadata has no data. For
     * example, metadata whose data is "abc" produces an empty InfoParameters(), while null
     * metadata, or data that is null or blank, keeps the caller's value.
     */
    override suspend fun sendClickTapEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters?,
        listing: SearchListingState?,
        listingStatus: SearchListingStatusType?,
        listingIds: List<String>?,
        trackingMetaData: TrackingData?,
        userAccount: UserAccount?
    ) {
        val trackingData = trackingMetaData?.data
        val isTrackingDataEmpty: Boolean = trackingData.isNullOrBlank()
        // Listing parameters are sent only when a listing is given, and listingIds then fill the
        // listingId field as built by listingParameters.
        gA4EventRecordProvider.createClickTapEventProvider(
            elementParameters = elementParameters,
            infoParameters = if (isTrackingDataEmpty) infoParameters else InfoParameters(),
            listingParameters = listing?.let { listingParameters(it, listingIds) },
            trackingMetaData = trackingMetaData,
            userAccount = userAccount,
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * The info block is built with no tags and no listing, so propertyId, postalCode, state,
     * suburb and infoDetail are all null. Only the category fields follow listingStatus.
     */
    override suspend fun sendSearchMapDrawEvent(
        elementParameters: ElementParameters,
        listingStatus: SearchListingStatusType,
        trackingMetaData: TrackingData,
        userAccount: UserAccount?
    ) {
        gA4EventRecordProvider.createSearchMapDrawEventProvider(
            elementParameters = elementParameters,
            infoParameters = searchInfoParameters(
                infoTags = null,
                infoCategoryPrimary = listingStatus,
                listing = null
            ),
            trackingMetaData = trackingMetaData,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * Info parameters are always an empty default here. The listing, property and agency blocks
     * are rebuilt from listing and listingStatus, without reading the parameter objects of the
     * same kinds that are passed in.
     */
    override suspend fun createShortlistUpdateTrackingEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        searchParameters: SearchParameters?,
        listingParameters: ListingParameters?,
        propertyParameters: PropertyParameters?,
        agencyParameters: AgencyParameters?,
        listingStatus: SearchListingStatusType,
        listing: SearchListingState,
        trackingData: TrackingData,
        userAccount: UserAccount?
    ) {
        val infoParams = InfoParameters()
        val propertyParams = propertyParameters(
            listing = listing,
            listingStatus = listingStatus
        )
        val agencyParams = agencyParameters(listing)
        gA4EventRecordProvider.createShortlistUpdateEventProvider(
            elementParameters = elementParameters,
            infoParameters = infoParams,
            listingParameters = listingParameters(
                listing = listing
            ),
            propertyParameters = propertyParams,
            agencyParameters = agencyParams,
            trackingData = trackingData,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }

    }

    /**
     * This is the only sender routed through screenView() rather than event(), and a null
     * infoParameters becomes a default InfoParameters().
     */
    override suspend fun sendSearchScreenViewEvent(
        infoParameters: InfoParameters?,
        searchParameters: SearchParameters?,
        trackingData: TrackingData,
        userAccount: UserAccount?
    ) {
        gA4EventRecordProvider.createSearchScreenViewProvider(
            infoParameters = infoParameters ?: InfoParameters(),
            trackingData = trackingData,
            userAccount = userAccount
        ).also {
            trackingSubmission.screenView(it)
        }
    }

    /**
     * Builds the record and submits it in a single expression. The order is the same as in the
     * other senders: the provider is called first, then the submitter.
     */
    override suspend fun sendVendorLeadsBannerClickedEvent(
        userAccount: UserAccount?,
        elementParameters: ElementParameters,
        agencyParameters: AgencyParameters,
        adParameters: AdParameters
    ) {
        trackingSubmission.event(
            gA4EventRecordProvider.createVendorLeadsBannerClickedEventProvider(
                userAccount = userAccount,
                elementParameters = elementParameters,
                agencyParameters = agencyParameters,
                adParameters = adParameters
            )
        )
    }

    override suspend fun sendSearchSuggestionClickedEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters,
        userAccount: UserAccount?
    ) {
        gA4EventRecordProvider.createSearchSuggestionSelectEventProvider(
            elementParameters = elementParameters,
            infoParameters = infoParameters,
            userAccount = userAccount
        ).also {
            trackingSubmission.event(it)
        }
    }

    /**
     * Public entry to the same builder used internally. Here listing is non-nullable, so the
     * address-based fields are filled whenever childListing is null.
     */
    override fun infoParameters(
        infoTags: String,
        infoCategoryPrimary: SearchListingStatusType,
        listing: SearchListingState,
        childListing: ProjectChildListingState?
    ) = searchInfoParameters(infoTags, infoCategoryPrimary, listing, childListing)

    /**
     * Every record gets fixed secondary category, vertical and branding values. For example, RENT
     * gives infoCategoryPrimary "Rent" and infoTitle "Search results - rent". The base values are
     * then copied with either the child-listing fields or the listing fields.
     */
    private fun searchInfoParameters(
        infoTags: String?,
        infoCategoryPrimary: SearchListingStatusType,
        listing: SearchListingState?,
        childListing: ProjectChildListingState? = null
    ) = InfoParameters(
        infoCategoryPrimary = getListingCategory(infoCategoryPrimary),
        infoCategorySecondary = "SearchResults",
        businessVerticalName = "Search",
        infoTitle = "Search results - ${getListingCategory(infoCategoryPrimary).lowercase()}",
        branding = "Domain"
    ).run {
        // A child listing is tracked by its own id only, without tags or address details
        if (childListing != null) {
            this.copy(
                propertyId = childListing.id,
                infoDetail = null
            )
        } else {
            // With a null listing, as in the map-draw event, every location field and propertyId
            // stay null, and only infoDetail can carry the tags.
            this.copy(
                propertyId = listing?.id,
                postalCode = listing?.address?.postCode,
                state = listing?.address?.state?.name,
                suburb = listing?.address?.suburbName,
                infoDetail = infoTags
            )
        }
    }

    /**
     * The safe cast returns null for any non-property listing, and the elvis then supplies an
     * empty AgencyParameters, so callers never receive null. agencyId is converted to a String.
     */
    fun agencyParameters(
        listing: SearchListingState
    ): AgencyParameters {
        return (listing as? PropertyListingState)?.agency?.let {
            AgencyParameters(
                agencyId = it.agencyId.toString(),
                agencyName = it.agencyName,
                agentNames = it.agentNames
            )
        } ?: run {
            AgencyParameters()
        }
    }

    /**
     * Project listings carry only address and category, with no room counts, land area or
     * property type; any other kind of listing carries the category alone.
     */
    fun propertyParameters(
        listing: SearchListingState,
        listingStatus: SearchListingStatusType
    ): PropertyParameters {
        // ProjectListingState is tested before PropertyListingState, so a listing matching both
        // would take the project branch. Address fields are null-safe and simply come out null
        // when the listing has no address.
        return when (listing) {
            is ProjectListingState -> {
                PropertyParameters(
                    propertyAddress = listing.address?.displayAddress,
                    propertyPostCode = listing.address?.postCode,
                    propertyState = listing.address?.state?.name,
                    propertySuburb = listing.address?.suburbName,
                    propertyCategory = getListingCategory(listingStatus)
                )
            }

            is PropertyListingState -> {
                PropertyParameters(
                    propertyBathroomCount = listing.bathroomCount,
                    propertyBedroomCount = listing.bedroomCount,
                    propertyCarParkCount = listing.parkingCount,
                    propertyLandArea = listing.landArea,
                    propertyAddress = listing.address?.displayAddress,
                    propertyPostCode = listing.address?.postCode,
                    propertyState = listing.address?.state?.name,
                    propertySuburb = listing.address?.suburbName,
                    propertyType = listing.propertyType?.value,
                    propertyCategory = getListingCategory(listingStatus)
                )

            }

            else -> PropertyParameters(propertyCategory = getListingCategory(listingStatus))
        }
    }

    /**
     * projectId is null for a PropertyListingState and is the listing's id for every other type.
     * listingId prefers the joined ids, so ["a","b"] gives "a, b", while null or an empty list
     * gives listing.id.
     */
    override fun listingParameters(
        listing: SearchListingState,
        listingIds: List<String>?
    ): ListingParameters {
        val adId = if (listing is PropertyListingState) null else listing.id
        // An empty list is treated like null. A list such as [""] joins to an empty string, which
        // the next line also treats as absent, so listingId falls back to listing.id.
        val listingIdsString: String? = if (!listingIds.isNullOrEmpty()) {
            listingIds.joinToString(", ")
        } else null
        //for veiw project children GA log, if no value for childPorjectIds, use adId instead
        val adIdFilledIn = if (listingIdsString.isNullOrEmpty()) listing.id else null
        return ListingParameters(
            listingId = adIdFilledIn ?: listingIdsString,
            adType = listing.promoLevel?.toTrackingAdType(),
            price = listing.price,
            projectId = adId
        )
    }

    /**
     * Written as an exhaustive when with no else branch, so adding a value to
     * SearchListingStatusType stops compilation until a label is added here. Each label also
     * becomes the title suffix in lower case.
     */
    private fun getListingCategory(listingStatus: SearchListingStatusType) = when (listingStatus) {
        SearchListingStatusType.BUY -> "Buy"
        SearchListingStatusType.RENT -> "Rent"
        SearchListingStatusType.SOLD -> "Sold"
    }
}
