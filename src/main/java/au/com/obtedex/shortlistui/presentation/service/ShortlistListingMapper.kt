/*
 * Turns the user-shortlists query result into the listing states the shortlist screen shows.
 * loadShortlists maps each returned listing through toShortlistedListingState, which copies the
 * nested listing details into a PropertyListingState using the private converters below for media,
 * address, listing mode, dates and room counts. loadOriginalMapMarkers runs loadShortlists again
 * and hands that list to createInitialMarkersForMemory, so each call maps the response afresh. A
 * null data payload or null listings gives an empty list and so no markers.
 */
package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.businesslogic.entity.InspectionRecurrenceType
import au.com.obtedex.core.mapper.propertytype.PropertyTypeMapper
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.AuctionDetailsState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistTagState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.SoldDetailsState
import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.fragment.AddressFragment
import au.com.obtedex.network.fragment.MediaFragment
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.UserShortlistsState
import au.com.obtedex.shortlistclient.data.repository.toUserState
import au.com.obtedex.utilities.helper.DateTimeHelper
import com.google.android.gms.maps.model.LatLng

/** The user's shortlisted listings, in the order the server gave them. */
internal fun loadShortlists(response: ResultWrapper.Success<UserShortlistsState?>): List<ShortlistedListingState> =
    response.data?.listings.orEmpty().map { it.toShortlistedListingState() }

/** One marker per coordinate for the shortlisted listings, kept as the map's original markers. */
internal fun loadOriginalMapMarkers(response: ResultWrapper.Success<UserShortlistsState?>): Map<LatLng, MapMarkerState> =
    createInitialMarkersForMemory(loadShortlists(response))

/**
 * Everything except listingType and shortlistedBy comes from the nested listing; those two sit on
 * the shortlist entry itself. The same details.id becomes the id of both the shortlisted entry and
 * its PropertyListingState, and shortlisted is set true for every entry.
 */
private fun UserShortlistsQuery.Listing.toShortlistedListingState(): ShortlistedListingState {
    val details = listing
    // A null address leaves both the address state and geoLocation null, since geoLocation is read
    // from the same address fragment.
    val address = details.displayableAddress?.addressFragment
    // exactPrice takes the listing's exact price, else the sold price's exact value as a Double,
    // else null, which the price comparators sort last. promoLevel is matched by enum name against
    // the server's raw value, and a raw value with no matching name falls back to STANDARD.
    return ShortlistedListingState(
        id = details.id,
        listingType = listingType.toListingStatusType(),
        shortlistedByState = shortlistedBy.userFragment.toUserState(),
        propertyListingState = PropertyListingState(
            id = details.id,
            promoLevel = PromoLevel.entries.firstOrNull { it.name == details.promoLevel.rawValue } ?: PromoLevel.STANDARD,
            imageUrls = details.media.orEmpty().mapNotNull { it.mediaFragment.toMediaState() },
            address = address?.toAddressState(),
            price = details.priceDetails?.displayPrice.orEmpty(),
            exactPrice = details.priceDetails?.rawValues?.exactPriceV2
                ?: details.soldDetails?.soldPrice?.rawValues?.exactPrice?.toDouble(),
            dateListed = details.dateListedV2?.isoDateWithTimeZone?.toEpochMillis(),
            leasedDate = details.rentalDetails?.leasedDate?.isoDateWithTimeZone?.toEpochMillis(),
            bedroomCount = details.bedrooms.toCountText(),
            bathroomCount = details.bathrooms.toCountText(),
            parkingCount = details.carspaces.toCountText(),
            landArea = details.landArea?.let { "${it.size.toCountText()}${it.unit}" }.orEmpty(),
            propertyType = PropertyTypeMapper.mapToListingPropertyType(details.propertyTypes?.firstOrNull()?.rawValue.orEmpty()),
            shortlisted = true,
            geoLocation = address?.geolocation?.let { GeoLocationState(it.latitude, it.longitude) },
            inspections = details.inspectionDetails?.inspectionDetailsFragment?.inspections.orEmpty().map {
                // Opening and closing date-times become epoch milliseconds, or null when
                // unreadable; repeat set to true makes the inspection WEEKLY, otherwise NONE.
                InspectionState(
                    openTime = it.openingDateTime.isoDateWithTimeZone.toEpochMillis(),
                    closeTime = it.closingDateTime.isoDateWithTimeZone.toEpochMillis(),
                    recurrenceType = if (it.repeat) InspectionRecurrenceType.WEEKLY else InspectionRecurrenceType.NONE,
                )
            },
            shortlistTags = details.shortlistTags?.map { ShortlistTagState(label = it.label, type = it.type.rawValue) },
            soldDetails = details.soldDetails?.let { sold ->
                SoldDetailsState(soldDate = sold.soldDate?.isoDateWithTimeZone?.toEpochMillis()?.toString())
            },
            auctionDetailsState = details.auctionDetails?.auctionSchedule?.let {
                // The auction opening date-time stays as the raw server text, unlike the other
                // dates here; no auction schedule leaves auctionDetailsState null. soldDate, just
                // above, is stored as the epoch-millisecond number in text form, which
                // saleDateComparator reads back with toLongOrNull.
                AuctionDetailsState(openingDateTime = it.openingDateTime?.isoDateWithTimeZone)
            },
        ),
    )
}

/**
 * The when covers every ListingMode value, so adding a value to that enum stops compilation until
 * it gets a branch here.
 */
private fun ListingMode.toListingStatusType(): ListingStatusType = when (this) {
    ListingMode.BUY -> ListingStatusType.FOR_SELL
    ListingMode.RENT -> ListingStatusType.FOR_RENT
    ListingMode.SHARE -> ListingStatusType.SHARE
    ListingMode.SOLD -> ListingStatusType.SOLD
    ListingMode.LEASED -> ListingStatusType.LEASED
    // ARCHIVED and UNKNOWN__ both map to ARCHIVED, so a mode this client's schema does not know
    // shows as archived.
    ListingMode.ARCHIVED, ListingMode.UNKNOWN__ -> ListingStatusType.ARCHIVED
}

/**
 * An image wins over a video; media that is neither gives null, and the caller's mapNotNull drops
 * it from imageUrls.
 */
private fun MediaFragment.toMediaState(): MediaState? =
    onImage?.let { MediaState(url = it.url, mediaType = MediaType.IMAGE) }
        ?: onVideo?.let { MediaState(url = it.url, mediaType = MediaType.VIDEO) }

/**
 * state is matched by enum name against the raw region value; a null state or a value with no
 * matching name leaves it null.
 */
private fun AddressFragment.toAddressState() = AddressState(
    displayAddress = displayAddress,
    unitNumber = unitNumber,
    streetNumber = streetNumber,
    street = street,
    suburbName = suburbName,
    postCode = postcode,
    state = StateType.entries.firstOrNull { it.name == state?.rawValue },
)

/** Epoch milliseconds of a server date-time; null when the text cannot be read. */
private fun String.toEpochMillis(): Long? = runCatching { DateTimeHelper.isoDateWithTimeZoneToDate(this) }.getOrNull()

/** A room count as shown on the card: whole numbers without a decimal point, none as empty. */
private fun Double?.toCountText(): String = when {
    // A missing count becomes empty text, so the card shows nothing for it.
    this == null -> ""
    // A whole value drops its fraction, e.g. 3.0 gives "3"; a fractional one keeps Double's text,
    // e.g. 2.5 gives "2.5". landArea uses the same rule on its size before appending the unit, so
    // 600.0 gives "600" followed by the unit.
    this % 1.0 == 0.0 -> toLong().toString()
    else -> toString()
}
