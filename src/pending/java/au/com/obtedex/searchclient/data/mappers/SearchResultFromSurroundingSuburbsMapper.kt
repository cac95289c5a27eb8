/*
 * Converts the network result of the surrounding-suburbs listings query into app search state and
 * business entities. Control enters at the query-level mapToState, which builds a
 * SearchResponseState from the success branch, the error branch or both. Each search result goes
 * either to SearchResultMapper or to the entity mappers here. The listing and project mappers
 * reuse the same nested mappers for media, address, inspections and agency, and project child
 * listings go back through the listing mapper. Enum translations fall back to an unknown or
 * default value, or to null, and date parsing failures become null rather than exceptions.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.InspectionRecurrenceType
import au.com.obtedex.businesslogic.entity.LandAreaEntity
import au.com.obtedex.businesslogic.entity.PropertyLifecycleLabel
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.businesslogic.entity.map.GeoLocationEntity
import au.com.obtedex.data.address.entity.AddressEntity
import au.com.obtedex.data.address.type.StateEntity
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.search.entities.BrandingEntity
import au.com.obtedex.data.search.entities.MediaCategoryType
import au.com.obtedex.data.search.entities.MediaEntity
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.search.type.AgencyType
import au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery
import au.com.obtedex.network.fragment.AddressFragment
import au.com.obtedex.network.fragment.InspectionDetailsFragment
import au.com.obtedex.network.fragment.MediaFragment
import au.com.obtedex.network.fragment.SearchListingsResultListingFragment
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.SearchListingsAgencyType
import au.com.obtedex.network.type.SearchListingsPropertyLabelStatus
import au.com.obtedex.network.type.SearchListingsPropertyType
import au.com.obtedex.network.type.States
import au.com.obtedex.searchclient.businesslogic.entities.ProjectListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyBrandingEntity
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyContactPersonEntity
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyEntity
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState
import au.com.obtedex.utilities.helper.DateTimeHelper

/**
 * Holds no state; every member is a pure conversion, so the functions can be called in any order
 * and from any thread.
 */
object SearchResultFromSurroundingSuburbsMapper {
    /**
     * Starts from a default SearchResponseState and applies the success fields and then the error
     * fields with copy. The two checks are independent, so a response carrying both yields results
     * and an errorState together. A response carrying neither returns the untouched default.
     */
    fun SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs.mapToState(): SearchResponseState {
        var searchResponse = SearchResponseState()

        if (onSearchListingsResultsSuccess != null) {
            // Read into a local after the null check so the rest of the branch works with a
            // non-null value.
            val successResult = onSearchListingsResultsSuccess!!
            val searchName = successResult.searchName
            // Widened to Long for the state; a missing count stays null rather than becoming zero.
            val totalResults = successResult.totalResults?.toLong()
            val trackingMetadata = successResult.metadata.trackingMetadata

            // Results that map to null are dropped by mapNotNull, for example an entry with
            // neither a listing nor a project fragment. A null list becomes emptyList in the copy
            // below, so a success never stores null searchResults.
            val searchListing: List<SearchListingState>? = successResult.searchResults?.mapNotNull { it.mapToState() }
            searchResponse = searchResponse.copy(
                searchResults = searchListing ?: emptyList(),
                searchName = searchName,
                totalResults = totalResults,
                trackingMetadata = trackingMetadata
            )
        }
        // The status goes through the nullable ErrorStatus mapper, so an unlisted or missing
        // status leaves errorStatusType null while the messages are still kept.
        if (onErrorWithUserMessage != null) {
            val errorResult = onErrorWithUserMessage!!
            searchResponse = searchResponse.copy(
                errorState = ErrorState(
                    errorMessage = errorResult.message,
                    userMessage = errorResult.userMessage,
                    errorStatusType = errorResult.errorStatus.mapToState()
                )
            )
        }
        return searchResponse
    }

    /**
     * The early return inside let exits the whole function. A listing that SearchResultMapper maps
     * to null therefore falls through to the project check. A present project fragment returns its
     * mapping directly, even when that is null.
     */
    private fun SearchListingsFromSurroundingSuburbsQuery.SearchResult.mapToState(): SearchListingState? {
        // Falls back to the project result when the listing cannot be mapped
        onSearchListingsResultListing?.searchListingsResultListingFragment?.let { fragment ->
            SearchResultMapper.mapToState(fragment)?.let { return it }
        }
        onSearchListingsResultProject?.searchListingsResultProjectFragment?.let { fragment ->
            return SearchResultMapper.mapToState(fragment)
        }

        return null
    }

    /**
     * Counts are narrowed with toInt and stay null when absent. Price becomes an empty string when
     * priceDetails or its displayPrice is missing. Labels and media default to empty lists, but
     * inspections stays null when no inspection details exist, so callers must tell "none" from
     * "unknown". Media items that are neither image nor video are dropped.
     */
    fun SearchListingsResultListingFragment.mapToEntity(): PropertyListingEntity {
        return PropertyListingEntity(
            false,
            listingId = id.toLong(),
            price = priceDetails?.displayPrice.orEmpty(),
            bathrooms = bathrooms?.toInt(),
            bedrooms = bedrooms?.toInt(),
            carSpaces = carspaces?.toInt(),
            landArea = landArea?.let { it.mapToEntity() },
            propertyType = propertyType?.let { getPropertyType(it) },
            promoLevel = promoLevel?.let { getPromoLevel(it) },
            labels = propertyLabels?.map { it.mapToEntity() }.orEmpty(),
            media = media?.mapNotNull { it.mediaFragment.mapToEntity() }.orEmpty(),
            address = displayableAddress?.let { it.mapToEntity() },
            agency = agency?.let { it.mapToEntity() },
            inspections = inspectionDetails?.inspectionDetailsFragment?.inspections?.map { it.mapToEntity() },
            auctionOpeningTimestamp = getAuctionOpeningTime(auctionDetails)
        )
    }

    /**
     * Each child listing is mapped through the full listing mapper, so a project embeds complete
     * PropertyListingEntity values. A null childListings or media becomes an empty list.
     * Inspections are null when the details are absent.
     */
    fun SearchListingsResultProjectFragment.mapToEntity(): ProjectListingEntity {
        return ProjectListingEntity(
            projectId = projectId,
            projectName = name,
            projectUrl = projectUrl,
            projectBranding = branding?.let { it.mapToEntity() },
            promoLevel = promoLevel?.let { getPromoLevel(it) },
            priceFrom = priceFrom,
            propertyListings = childListings?.map { it.mapToEntity() }.orEmpty(),
            media = media?.mapNotNull { it.mediaFragment.mapToEntity() }.orEmpty(),
            address = displayableAddress?.let { it.mapToEntity() },
            inspections = inspectionDetails?.let { inspections ->
                inspections.inspectionDetailsFragment.inspections?.map { it.mapToEntity() }
            }
        )
    }

    fun SearchListingsResultProjectFragment.ChildListing.mapToEntity(): PropertyListingEntity {
        return searchListingsResultListingFragment.mapToEntity()
    }

    /**
     * A MediaEntity is always built for the logo, even when logo is null; in that case its url is
     * null and its type is still IMAGE.
     */
    fun SearchListingsResultProjectFragment.Branding.mapToEntity(): BrandingEntity {
        return BrandingEntity(
            logoColor = logoColour,
            logo = MediaEntity(
                url = logo?.url,
                type = MediaCategoryType.IMAGE
            )
        )
    }

    /**
     * Each end of the inspection is parsed in its own try, so a bad closing time still keeps a
     * valid opening time, and the reverse. Any exception from the parser is swallowed into null.
     */
    fun InspectionDetailsFragment.Inspection.mapToEntity(): InspectionEntity {
        val openingDate = try {
            DateTimeHelper.isoDateWithTimeZoneToDate(openingDateTime.isoDateWithTimeZone)
        } catch (exception: Exception) {
            null
        }
        val closingDate = try {
            DateTimeHelper.isoDateWithTimeZoneToDate(closingDateTime.isoDateWithTimeZone)
        } catch (exception: Exception) {
            null
        }

        // Only a true repeat flag maps to WEEKLY; false maps to NONE, so no other recurrence can
        // come from this response.
        return InspectionEntity(
            openingDateTime = openingDate,
            closingDateTime = closingDate,
            recurrence = if (repeat) InspectionRecurrenceType.WEEKLY else InspectionRecurrenceType.NONE
        )
    }

    /**
     * Util function to return opening time from auction details.
     * Parsing failures are caught and treated as a missing opening time.
     *
     * @param auctionDetails the listing's auction details.
     * @return timestamp containing auction opening if available or null.
     */
    private fun getAuctionOpeningTime(auctionDetails: SearchListingsResultListingFragment.AuctionDetails?): Long? {
        // A null anywhere along the chain returns null without calling the parser. Only a present
        // opening time reaches isoDateWithTimeZoneToDate, whose failures the catch turns into
        // null.
        try {
            return auctionDetails?.auctionSchedule?.openingDateTime?.isoDateWithTimeZone?.let { auctionOpeningDate ->
                return DateTimeHelper.isoDateWithTimeZoneToDate(auctionOpeningDate)
            }
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Size is narrowed with toInt and the unit is passed through unchanged as the measurement.
     */
    fun SearchListingsResultListingFragment.LandArea.mapToEntity(): LandAreaEntity {
        return LandAreaEntity(
            size = size.toInt(),
            measurement = unit
        )
    }

    /**
     * An unrecognised label status becomes UNKNOWN through getPropertyLabelStatus; the text is
     * passed through as is.
     */
    fun SearchListingsResultListingFragment.PropertyLabel.mapToEntity(): PropertyLifecycleLabel {
        return PropertyLifecycleLabel(
            text = label,
            status = getPropertyLabelStatus(propertyStatus)
        )
    }

    /**
     * The image branch is checked first, so an item with both image and video data maps as an
     * image. A null result here is what the listing and project mappers drop with mapNotNull.
     */
    fun MediaFragment.mapToEntity(): MediaEntity? {
        onImage?.let { image ->
            image.url
            return MediaEntity(
                url = image.url,
                type = MediaCategoryType.IMAGE,
                categoryType = image.type
            )
        }
        // Both branches keep the server's own type as categoryType, while type records only image
        // or video.
        onVideo?.let { video ->
            return MediaEntity(
                url = video.url,
                type = MediaCategoryType.VIDEO,
                categoryType = video.type
            )
        }

        return null
    }

    /**
     * The listing and project address wrappers both delegate to the shared AddressFragment mapper,
     * so both kinds of result produce identical AddressEntity values.
     */
    fun SearchListingsResultListingFragment.DisplayableAddress.mapToEntity(): AddressEntity {
        return addressFragment.mapToEntity()
    }

    fun SearchListingsResultProjectFragment.DisplayableAddress.mapToEntity(): AddressEntity {
        return addressFragment.mapToEntity()
    }

    /**
     * Only displayAddress gets a default (an empty string); the other parts stay null when absent.
     * An unrecognised state also becomes null through States.mapToEntity.
     */
    fun AddressFragment.mapToEntity(): AddressEntity {
        return AddressEntity(
            displayAddress = displayAddress.orEmpty(),
            unitNumber = unitNumber,
            streetNumber = streetNumber,
            streetName = street,
            suburb = suburbName,
            postCode = postcode,
            state = state?.let { it.mapToEntity() },
            geolocation = geolocation?.let { it.mapToEntity() }
        )
    }

    fun AddressFragment.Geolocation.mapToEntity(): GeoLocationEntity {
        return GeoLocationEntity(
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Contacts stay null when absent instead of becoming an empty list. The agency type is a
     * two-way split: only PRIVATE maps to Private, and every other value, including any future
     * one, maps to Agency.
     */
    fun SearchListingsResultListingFragment.Agency.mapToEntity(): AgencyEntity {
        return AgencyEntity(
            agencyId = agencyDetailsFragment.agencyId,
            agencyLogo = agencyDetailsFragment.branding?.let { branding ->
                AgencyBrandingEntity(
                    url = branding.logo?.url,
                    logoColor = branding.logoColour
                )
            },
            contactPeople = agencyDetailsFragment.contacts?.map { contact ->
                AgencyContactPersonEntity(
                    name = contact.name,
                    photoUrl = contact.profilePhoto?.url
                )
            },
            name = agencyDetailsFragment.name,
            type = if (agencyDetailsFragment.type == SearchListingsAgencyType.PRIVATE) AgencyType.Private
            else AgencyType.Agency
        )
    }

    /**
     * The receiver is nullable, so a null status also reaches the else branch and yields null, as
     * do statuses not listed here.
     */
    fun ErrorStatus?.mapToState(): ErrorStatusType? =
        when (this) {
            ErrorStatus.BAD_REQUEST ->
                ErrorStatusType.BAD_REQUEST
            ErrorStatus.UNAUTHORIZED ->
                ErrorStatusType.UNAUTHORIZED
            ErrorStatus.INTERNAL_SERVER_ERROR ->
                ErrorStatusType.INTERNAL_SERVER_ERROR
            else -> null
        }

    /**
     * The else branch covers null and unlisted values with UNKNOWN. The listing mapper calls this
     * through propertyType?.let, so a missing type gives a null propertyType there, not UNKNOWN.
     */
    fun getPropertyType(searchPropertyType: SearchListingsPropertyType?): PropertyType {
        return when (searchPropertyType) {
            SearchListingsPropertyType.ApartmentUnitFlat -> PropertyType.APARTMENTUNITFLAT
            SearchListingsPropertyType.House -> PropertyType.HOUSE
            SearchListingsPropertyType.Townhouse -> PropertyType.TOWNHOUSE
            SearchListingsPropertyType.VacantLand -> PropertyType.VACANTLAND
            SearchListingsPropertyType.NewLand -> PropertyType.NEWLAND
            SearchListingsPropertyType.SemiDetached -> PropertyType.SEMIDETACHED
            SearchListingsPropertyType.AcreageSemiRural -> PropertyType.ACREAGESEMIRURAL
            SearchListingsPropertyType.Duplex -> PropertyType.DUPLEX
            SearchListingsPropertyType.BlockOfUnits -> PropertyType.BLOCKOFUNITS
            SearchListingsPropertyType.Rural -> PropertyType.RURAL
            SearchListingsPropertyType.Villa -> PropertyType.VILLA
            SearchListingsPropertyType.NewApartments -> PropertyType.NEWAPARTMENTS
            SearchListingsPropertyType.NewHomeDesigns -> PropertyType.NEWHOMEDESIGNS
            SearchListingsPropertyType.NewHouseLand -> PropertyType.NEWHOUSELAND
            SearchListingsPropertyType.CarSpace -> PropertyType.CARSPACE
            SearchListingsPropertyType.DevelopmentSite -> PropertyType.DEVELOPMENTSITE
            SearchListingsPropertyType.Farm -> PropertyType.FARM
            SearchListingsPropertyType.Penthouse -> PropertyType.PENTHOUSE
            SearchListingsPropertyType.SpecialistFarm -> PropertyType.SPECIALISTFARM
            SearchListingsPropertyType.Studio -> PropertyType.STUDIO
            SearchListingsPropertyType.Terrace -> PropertyType.TERRACE
            SearchListingsPropertyType.RetirementVillage -> PropertyType.RETIREMENTVILLAGE
            SearchListingsPropertyType.Cropping -> PropertyType.CROPPING
            SearchListingsPropertyType.Viticulture -> PropertyType.VITICULTURE
            SearchListingsPropertyType.MixedFarming -> PropertyType.MIXEDFARMING
            SearchListingsPropertyType.Grazing -> PropertyType.GRAZING
            SearchListingsPropertyType.Horticulture -> PropertyType.HORTICULTURE
            SearchListingsPropertyType.Equine -> PropertyType.EQUINE
            SearchListingsPropertyType.Farmlet -> PropertyType.FARMLET
            SearchListingsPropertyType.Orchard -> PropertyType.ORCHARD
            SearchListingsPropertyType.RuralLifestyle -> PropertyType.RURALLIFESTYLE
            SearchListingsPropertyType.IrrigationServices -> PropertyType.IRRIGATIONSERVICES
            SearchListingsPropertyType.DairyFarming -> PropertyType.DAIRYFARMING
            SearchListingsPropertyType.Aquaculture -> PropertyType.AQUACULTURE
            SearchListingsPropertyType.FishingForestry -> PropertyType.FISHINGFORESTRY
            else -> PropertyType.UNKNOWN
        }
    }

    /**
     * The return type is written fully qualified because the imported network PromoLevel has the
     * same simple name. Unlisted values fall back to STANDARD_PP, not STANDARD. Null never arrives
     * from the mappers here, because they call this through promoLevel?.let.
     */
    fun getPromoLevel(searchPromoLevel: PromoLevel?): au.com.obtedex.data.listing.PromoLevel {
        return when (searchPromoLevel) {
            PromoLevel.STANDARD -> au.com.obtedex.data.listing.PromoLevel.STANDARD
            PromoLevel.STANDARD_PP -> au.com.obtedex.data.listing.PromoLevel.STANDARD_PP
            PromoLevel.ELITE -> au.com.obtedex.data.listing.PromoLevel.ELITE
            PromoLevel.ELITE_PP -> au.com.obtedex.data.listing.PromoLevel.ELITE_PP
            PromoLevel.PREMIUM -> au.com.obtedex.data.listing.PromoLevel.PREMIUM
            PromoLevel.PREMIUM_PLUS -> au.com.obtedex.data.listing.PromoLevel.PREMIUM_PLUS
            else -> au.com.obtedex.data.listing.PromoLevel.STANDARD_PP
        }
    }

    /**
     * Listed states map one-to-one; any other enum value yields null, which leaves the address
     * state empty.
     */
    fun States.mapToEntity(): StateEntity? =
        when (this) {
            States.NSW ->
                StateEntity.NSW
            States.NT ->
                StateEntity.NT
            States.QLD ->
                StateEntity.QLD
            States.SA ->
                StateEntity.SA
            States.TAS ->
                StateEntity.TAS
            States.VIC ->
                StateEntity.VIC
            States.WA ->
                StateEntity.WA
            States.ACT ->
                StateEntity.ACT
            else ->
                null
        }

    /**
     * The parameter is non-null, so the else branch only catches enum values not listed here, and
     * these become UNKNOWN.
     */
    private fun getPropertyLabelStatus(status: SearchListingsPropertyLabelStatus): PropertyLifecycleStatus {
        return when (status) {
            SearchListingsPropertyLabelStatus.New -> PropertyLifecycleStatus.NEW
            SearchListingsPropertyLabelStatus.Updated -> PropertyLifecycleStatus.UPDATED
            SearchListingsPropertyLabelStatus.NewHomes -> PropertyLifecycleStatus.NEW_HOMES
            SearchListingsPropertyLabelStatus.UnderOffer -> PropertyLifecycleStatus.UNDER_OFFER
            SearchListingsPropertyLabelStatus.Leased -> PropertyLifecycleStatus.LEASED
            SearchListingsPropertyLabelStatus.Auction -> PropertyLifecycleStatus.AUCTION
            SearchListingsPropertyLabelStatus.Inspection -> PropertyLifecycleStatus.INSPECTION
            SearchListingsPropertyLabelStatus.Sold -> PropertyLifecycleStatus.SOLD
            SearchListingsPropertyLabelStatus.DepositTaken -> PropertyLifecycleStatus.DEPOSIT_TAKEN
            else -> PropertyLifecycleStatus.UNKNOWN
        }
    }
}
