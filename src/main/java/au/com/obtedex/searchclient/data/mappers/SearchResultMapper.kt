/*
 * Converts the search query's network response into the app's business entities. The entry point
 * maps the whole response: a success result supplies listings, suburb details, counts and tracking
 * data, and an error result supplies an ErrorEntity. Each search result is sent by its concrete
 * type to the listing, project, featured-agency or top-spot mapper. Those mappers share helpers
 * for addresses, media, inspections, agencies and enum conversion. The object keeps no state:
 * every call builds new entities, and the GeoJSON parser creates its own Gson instance per call.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.AgencyBrandingEntity
import au.com.obtedex.businesslogic.entity.AgencyContactPersonEntity
import au.com.obtedex.businesslogic.entity.AgencyEntity
import au.com.obtedex.businesslogic.entity.AgencyType
import au.com.obtedex.businesslogic.entity.BrandingEntity
import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.businesslogic.entity.ErrorStatus
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.InspectionRecurrenceType
import au.com.obtedex.businesslogic.entity.LandAreaEntity
import au.com.obtedex.businesslogic.entity.MediaCategory
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PropertyLifecycleLabel
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.businesslogic.entity.StateEntity
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.fragment.AddressFragment
import au.com.obtedex.network.fragment.AgencyDetailsFragment
import au.com.obtedex.network.fragment.InspectionDetailsFragment
import au.com.obtedex.network.fragment.MediaFragment
import au.com.obtedex.network.fragment.SearchListingsResultListingFragment
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragment
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.SearchListingsAgencyType
import au.com.obtedex.network.type.SearchListingsPropertyLabelStatus
import au.com.obtedex.network.type.SearchListingsPropertyType
import au.com.obtedex.network.type.States
import au.com.obtedex.searchclient.businesslogic.entities.FeaturedAgencyEntity
import au.com.obtedex.searchclient.businesslogic.entities.ProjectListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.BoundaryGeoEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbInsightsInfoEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbShapeEntity

import com.google.gson.Gson

/**
 * All mappers are member extension functions, so callers need SearchResultMapper as a dispatch
 * receiver in scope (for example inside with(SearchResultMapper) { ... }) before calling
 * x.mapToEntity() on a network type.
 */
object SearchResultMapper {

    /**
     * Starts from a default SearchResponseEntity and applies the success and error branches one
     * after the other, each through copy(). If neither cast matches, the default entity is
     * returned unchanged. The error copy runs second and only sets error, so any listings already
     * copied in are kept.
     */
    fun SearchListingsV2Query.SearchListingsV2.mapToEntity(): SearchResponseEntity {
        var searchResponseEntity = SearchResponseEntity()
        asSearchListingsResultsSuccess?.let {
            val totalResults = it.totalResults
            val showImmediateManagePropertyAlert = it.allowsImmediatePropertyAlert
            val trackingMetadata = it.metadata.trackingMetadata
            // mapNotNull drops any result for which the type dispatcher below returns null, so
            // totalResults can be larger than listings.size.
            val searchResultsList = it.searchResults.orEmpty().mapNotNull { searchResult ->
                searchResult.mapToEntity()
            }
            // Null suburb entries are skipped, and a missing suburbDetails list becomes an empty
            // list through orEmpty().
            val suburbDetailsList = it.suburbDetails.orEmpty().mapNotNull {
                it?.mapToEntity()
            }
            searchResponseEntity = searchResponseEntity.copy(
                listings = searchResultsList,
                suburbDetails = suburbDetailsList,
                totalResults = totalResults,
                trackingMetadata = trackingMetadata,
                showImmediateManagePropertyAlert = showImmediateManagePropertyAlert
            )
        }

        // errorStatus goes through the nullable-receiver converter, so a null or unrecognised
        // status gives an ErrorEntity whose errorStatus is null.
        asErrorWithUserMessage?.let {
            searchResponseEntity = searchResponseEntity.copy(
                error = ErrorEntity(
                    message = it.message,
                    userMessage = it.userMessage,
                    errorStatus = it.errorStatus.mapToEntity(),
                )
            )
        }

        return searchResponseEntity
    }

    /**
     * Tries the casts in a fixed order: listing, project, featured agency, then top-spot agency,
     * and the first non-null mapping wins. A featured agency with no agency details fragment falls
     * through to the top-spot cast and ends as null, as does any result type not listed here.
     */
    private fun SearchListingsV2Query.SearchResult.mapToEntity(): SearchListingEntity? {
        return (asSearchListingsResultListing?.fragments?.searchListingsResultListingFragment?.mapToEntity()
            ?: asSearchListingsResultProject?.fragments?.searchListingsResultProjectFragment?.mapToEntity()
            ?: (asFeaturedAgency?.agency?.fragments?.agencyDetailsFragment?.mapToEntity()
                ?: asTopSpotAgency?.mapToEntity()))
    }

    /**
     * Builds the featured-agency entity. Any type other than PRIVATE, including null, maps to
     * AgencyType.Agency. Missing contacts and branding stay null rather than becoming empty
     * values.
     */
    fun AgencyDetailsFragment.mapToEntity(): FeaturedAgencyEntity {
        return FeaturedAgencyEntity(
            id = agencyId.toLong(),
            name = name,
            profileUrl = profileUrl,
            contacts = contacts?.map {
                AgencyContactPersonEntity(
                    name = it.name,
                    profilePhotoUrl = it.profilePhoto?.url,
                )
            },
            branding = branding?.let {
                AgencyBrandingEntity(
                    logoUrl = it.logo?.url,
                    logoColour = it.logoColour,
                )
            },
            type = if (type == SearchListingsAgencyType.PRIVATE) AgencyType.Private else AgencyType.Agency
        )
    }

    /**
     * promoLevel stays null when absent and is converted only when present. Child listings go
     * through the plain listing mapper, so each has isTopSpot = false. Media that is neither image
     * nor video is dropped. inspections stays null, not empty, when inspection details are
     * missing.
     */
    fun SearchListingsResultProjectFragment.mapToEntity(): ProjectListingEntity {
        return ProjectListingEntity(
            id = projectId.toLong(),
            displayableAddress = displayableAddress?.mapToEntity(),
            name = name,
            projectUrl = projectUrl,
            branding = branding?.mapToEntity(),
            promoLevel = promoLevel?.let { getPromoLevel(it) },
            priceFrom = priceFrom,
            childListings = childListings?.map {
                it.mapToEntity()
            } ?: emptyList(),
            media = media?.mapNotNull {
                it.mediaFragment.mapToEntity()
            } ?: emptyList(),
            inspections = inspectionDetails?.inspectionDetailsFragment?.inspections?.map {
                it.mapToEntity()
            }
        )
    }

    /**
     * Child listings share the listing fragment, so they map exactly like top-level listings.
     */
    fun SearchListingsResultProjectFragment.ChildListing.mapToEntity(): PropertyListingEntity {
        return searchListingsResultListingFragment.mapToEntity()
    }

    /**
     * A MediaEntity with category IMAGE is always created for the banner, even when the logo or
     * its url is null, so bannerUrl is never null here.
     */
    fun SearchListingsResultProjectFragment.Branding.mapToEntity(): BrandingEntity {
        return BrandingEntity(
            logoBackgroundColour = logoColour,
            bannerUrl = MediaEntity(
                url = logo?.url,
                mediaCategory = MediaCategory.IMAGE
            )
        )
    }

    /**
     * Maps a normal listing with isTopSpot = false. A missing price becomes an empty displayPrice.
     * A present but unlisted property type becomes UNKNOWN, while a missing one stays null.
     * Missing labels and media give empty lists, but missing inspections stay null. Field handling
     * here mirrors the top-spot mapper, so change the two together.
     */
    fun SearchListingsResultListingFragment.mapToEntity(): PropertyListingEntity {
        return PropertyListingEntity(
            isTopSpot = false,
            id = id.toLong(),
            promoLevel = promoLevel?.let { getPromoLevel(it) },
            displayPrice = priceDetails?.displayPrice.orEmpty(),
            bathrooms = bathrooms?.toInt(),
            bedrooms = bedrooms?.toInt(),
            carSpaces = carspaces?.toInt(),
            propertyType = propertyType?.let { getPropertyType(it) },
            landArea = landArea?.mapToEntity(),
            agency = agency?.mapToEntity(),
            auctionOpeningTime = getAuctionOpeningTime(auctionDetails),
            propertyLabels = propertyLabels?.map {
                PropertyLifecycleLabel(
                    label = it.label,
                    status = getPropertyLabelStatus(it.propertyStatus)
                )
            } ?: emptyList(),
            displayableAddress = displayableAddress?.mapToEntity(),
            media = media?.mapNotNull {
                it.mediaFragment.mapToEntity()
            } ?: emptyList(),
            inspections = inspectionDetails?.inspectionDetailsFragment?.inspections?.map {
                it.mapToEntity()
            }
        )
    }

    /**
     * Only the first top-spot listing is used. When there are no listings, the entity is still
     * returned with isTopSpot = true, id 0L, an empty displayPrice, empty label and media lists,
     * and null for the other listing fields. hasMoreListings comes from the wrapper, not from the
     * listing.
     */
    fun SearchListingsV2Query.AsTopSpotAgency.mapToEntity(): PropertyListingEntity {
        val listing = topSpotListings?.firstOrNull()?.fragments?.searchListingsResultListingFragment
        return PropertyListingEntity(
            isTopSpot = true,
            id = listing?.id?.toLong() ?: 0L,
            hasMoreListings = hasMoreListings,
            promoLevel = listing?.promoLevel?.let { getPromoLevel(it) },
            displayPrice = listing?.priceDetails?.displayPrice.orEmpty(),
            bathrooms = listing?.bathrooms?.toInt(),
            bedrooms = listing?.bedrooms?.toInt(),
            carSpaces = listing?.carspaces?.toInt(),
            propertyType = listing?.propertyType?.let { getPropertyType(it) },
            landArea = listing?.landArea?.mapToEntity(),
            agency = listing?.agency?.mapToEntity(),
            auctionOpeningTime = getAuctionOpeningTime(listing?.auctionDetails),
            propertyLabels = listing?.propertyLabels?.map {
                PropertyLifecycleLabel(
                    label = it.label,
                    status = getPropertyLabelStatus(it.propertyStatus)
                )
            } ?: emptyList(),
            displayableAddress = listing?.displayableAddress?.mapToEntity(),
            media = listing?.media?.mapNotNull {
                it.mediaFragment.mapToEntity()
            } ?: emptyList(),
            inspections = listing?.inspectionDetails?.inspectionDetailsFragment?.inspections?.map {
                it.mapToEntity()
            }
        )
    }

    /**
     * Opening and closing times are parsed in separate try blocks, so a bad closing time becomes
     * null without losing a valid opening time. repeat = true maps to WEEKLY and false to NONE.
     */
    fun InspectionDetailsFragment.Inspection.mapToEntity(): InspectionEntity {
        return InspectionEntity(
            openTime = try {
                DateTimeHelper.isoDateWithTimeZoneToDate(openingDateTime.isoDateWithTimeZone)
            } catch (exception: Exception) {
                null
            },
            closeTime = try {
                DateTimeHelper.isoDateWithTimeZoneToDate(closingDateTime.isoDateWithTimeZone)
            } catch (exception: Exception) {
                null
            },
            recurrenceType = if (repeat) InspectionRecurrenceType.WEEKLY else InspectionRecurrenceType.NONE
        )
    }

    /**
     * Returns null, without parsing, as soon as any link in the chain from auction details to the
     * ISO string is null. Any exception thrown while parsing is also turned into null.
     */
    private fun getAuctionOpeningTime(auctionDetails: SearchListingsResultListingFragment.AuctionDetails?): Long? {
        return try {
            auctionDetails?.auctionSchedule?.openingDateTime?.isoDateWithTimeZone?.let {
                DateTimeHelper.isoDateWithTimeZoneToDate(it)
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * size is converted with toInt(), and unit is copied through unchanged.
     */
    fun SearchListingsResultListingFragment.LandArea.mapToEntity(): LandAreaEntity {
        return LandAreaEntity(size = size.toInt(), unit = unit)
    }

    /**
     * Converts one label with the same rule as the inline label lambdas in the listing and
     * top-spot mappers.
     */
    fun SearchListingsResultListingFragment.PropertyLabel.mapToEntity(): PropertyLifecycleLabel {
        return PropertyLifecycleLabel(
            label = label,
            status = getPropertyLabelStatus(propertyStatus)
        )
    }

    /**
     * The image variant is checked first, then the video variant. The result is null when the
     * fragment is neither, and every caller removes those nulls with mapNotNull.
     */
    fun MediaFragment.mapToEntity(): MediaEntity? {
        return onImage?.let {
            MediaEntity(
                url = it.url,
                mediaCategory = MediaCategory.IMAGE,
                type = it.type
            )
        } ?: onVideo?.let {
            MediaEntity(
                url = it.url,
                mediaCategory = MediaCategory.VIDEO,
                type = it.type
            )
        }
    }

    /**
     * Listing and project addresses both wrap AddressFragment, so both delegate to the shared
     * address mapper.
     */
    fun SearchListingsResultListingFragment.DisplayableAddress.mapToEntity(): AddressEntity {
        return addressFragment.mapToEntity()
    }

    fun SearchListingsResultProjectFragment.DisplayableAddress.mapToEntity(): AddressEntity {
        return addressFragment.mapToEntity()
    }

    /**
     * Only displayAddress is given a default, an empty string. The other parts keep null, and an
     * unrecognised state becomes null through States.mapToEntity.
     */
    fun AddressFragment.mapToEntity(): AddressEntity {
        return AddressEntity(
            displayAddress = displayAddress.orEmpty(),
            unitNumber = unitNumber,
            streetNumber = streetNumber,
            streetName = street,
            suburb = suburbName,
            postcode = postcode,
            state = state?.mapToEntity(),
            geoLocation = geolocation?.mapToEntity()
        )
    }

    fun AddressFragment.Geolocation.mapToEntity(): GeoLocationEntity {
        return GeoLocationEntity(
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Unlike the featured-agency mapper, this keeps agencyId as it comes without converting it to
     * Long. It also uses the AgencyType from the data.search.type package, not the imported
     * businesslogic AgencyType, though both map PRIVATE to Private and everything else to Agency.
     */
    fun SearchListingsResultListingFragment.Agency.mapToEntity(): AgencyEntity {
        return AgencyEntity(
            agencyId = agencyDetailsFragment.agencyId,
            name = agencyDetailsFragment.name,
            type = if (agencyDetailsFragment.type == SearchListingsAgencyType.PRIVATE) au.com.obtedex.data.search.type.AgencyType.Private else au.com.obtedex.data.search.type.AgencyType.Agency,
            branding = agencyDetailsFragment.branding?.let {
                AgencyBrandingEntity(
                    logoUrl = it.logo?.url,
                    logoColour = it.logoColour,
                )
            },
            contacts = agencyDetailsFragment.contacts?.map {
                AgencyContactPersonEntity(
                    name = it.name,
                    profilePhotoUrl = it.profilePhoto?.url,
                )
            },
        )
    }

    /**
     * Declared on a nullable receiver so it can be called directly on a missing status. null and
     * any status other than the three listed give null.
     */
    fun au.com.obtedex.network.type.ErrorStatus?.mapToEntity(): ErrorStatus? {
        return when (this) {
            au.com.obtedex.network.type.ErrorStatus.BAD_REQUEST -> {
                ErrorStatus.BAD_REQUEST
            }

            au.com.obtedex.network.type.ErrorStatus.UNAUTHORIZED -> {
                ErrorStatus.UNAUTHORIZED
            }

            au.com.obtedex.network.type.ErrorStatus.INTERNAL_SERVER_ERROR -> {
                ErrorStatus.INTERNAL_SERVER_ERROR
            }

            else -> null
        }
    }

    /**
     * SuburbShapeEntity is always built when an insight is present, even if suburbShape is null,
     * and then both its fields are null. A boundary that fails to parse becomes an empty
     * BoundaryGeoEntity, not null.
     */
    fun SearchListingsV2Query.SuburbDetail.mapToEntity(): SuburbDetailsEntity {
        return SuburbDetailsEntity(
            numberOfListings = numberOfListings,
            suburbInsight = suburbInsight?.let {
                SuburbInsightsInfoEntity(
                    suburbSlug = it.fragments.suburbInsightsInfoFragment.suburbSlug,
                    suburbShape = SuburbShapeEntity(
                        referenceGeolocation = it.fragments.suburbInsightsInfoFragment.suburbShape?.center?.let {
                            GeoLocationEntity(latitude = it.latitude, longitude = it.longitude)
                        },
                        boundaryGeoEntity = it.fragments.suburbInsightsInfoFragment.suburbShape?.boundaryGeoJson?.let { json ->
                            createBoundaryGeoEntity(json)
                        }
                    ),
                    suburbName = it.fragments.suburbInsightsInfoFragment.suburbName,
                    state = it.fragments.suburbInsightsInfoFragment.state,
                    postcode = it.fragments.suburbInsightsInfoFragment.postcode
                )
            }
        )
    }

    /**
     * Parses a GeoJSON geometry string and keeps only the first ring of coordinates, dropping any
     * later rings. Each position is read as [longitude, latitude]: for example, [151.2, -33.8]
     * becomes latitude -33.8, longitude 151.2. Any failure gives a default BoundaryGeoEntity
     * instead of an exception. This covers malformed JSON, an empty coordinates list (first()
     * throws), a position with fewer than two numbers, and a structure nested more deeply than
     * three levels.
     */
    internal fun createBoundaryGeoEntity(data: String): BoundaryGeoEntity {
        return try {
            val boundaryGeoJson = Gson().fromJson(data, BoundaryGeoJson::class.java)
            BoundaryGeoEntity(
                type = boundaryGeoJson.type,
                coordinates = boundaryGeoJson.coordinates.first()
                    .map {
                        // GeoJSON positions are [longitude, latitude]
                        GeoLocationEntity(
                            latitude = it[1],
                            longitude = it[0],
                        )
                    }
            )
        } catch (exception: Exception) {
            BoundaryGeoEntity()
        }
    }

    /**
     * Gson target whose three-level coordinates list matches a single polygon: rings, then
     * positions, then numbers. Every parameter has a default, so a field missing from the JSON
     * keeps its default, and empty coordinates then fail at first() and fall back to the empty
     * entity.
     */
    private data class BoundaryGeoJson(
        val type: String? = null,
        val coordinates: List<List<List<Double>>> = emptyList()
    )

    /**
     * Maps each listed value to the business constant of the same name. null and any value not
     * listed map to UNKNOWN rather than null.
     */
    fun getPropertyType(searchPropertyType: SearchListingsPropertyType?): PropertyType {
        return when (searchPropertyType) {
            SearchListingsPropertyType.APARTMENTUNITFLAT -> PropertyType.APARTMENTUNITFLAT
            SearchListingsPropertyType.HOUSE -> PropertyType.HOUSE
            SearchListingsPropertyType.TOWNHOUSE -> PropertyType.TOWNHOUSE
            SearchListingsPropertyType.VACANTLAND -> PropertyType.VACANTLAND
            SearchListingsPropertyType.NEWLAND -> PropertyType.NEWLAND
            SearchListingsPropertyType.SEMIDETACHED -> PropertyType.SEMIDETACHED
            SearchListingsPropertyType.ACREAGESEMIRURAL -> PropertyType.ACREAGESEMIRURAL
            SearchListingsPropertyType.DUPLEX -> PropertyType.DUPLEX
            SearchListingsPropertyType.BLOCKOFUNITS -> PropertyType.BLOCKOFUNITS
            SearchListingsPropertyType.RURAL -> PropertyType.RURAL
            SearchListingsPropertyType.VILLA -> PropertyType.VILLA
            SearchListingsPropertyType.NEWAPARTMENTS -> PropertyType.NEWAPARTMENTS
            SearchListingsPropertyType.NEWHOMEDESIGNS -> PropertyType.NEWHOMEDESIGNS
            SearchListingsPropertyType.NEWHOUSELAND -> PropertyType.NEWHOUSELAND
            SearchListingsPropertyType.CARSPACE -> PropertyType.CARSPACE
            SearchListingsPropertyType.DEVELOPMENTSITE -> PropertyType.DEVELOPMENTSITE
            SearchListingsPropertyType.FARM -> PropertyType.FARM
            SearchListingsPropertyType.PENTHOUSE -> PropertyType.PENTHOUSE
            SearchListingsPropertyType.SPECIALISTFARM -> PropertyType.SPECIALISTFARM
            SearchListingsPropertyType.STUDIO -> PropertyType.STUDIO
            SearchListingsPropertyType.TERRACE -> PropertyType.TERRACE
            SearchListingsPropertyType.RETIREMENTVILLAGE -> PropertyType.RETIREMENTVILLAGE
            SearchListingsPropertyType.CROPPING -> PropertyType.CROPPING
            SearchListingsPropertyType.VITICULTURE -> PropertyType.VITICULTURE
            SearchListingsPropertyType.MIXEDFARMING -> PropertyType.MIXEDFARMING
            SearchListingsPropertyType.GRAZING -> PropertyType.GRAZING
            SearchListingsPropertyType.HORTICULTURE -> PropertyType.HORTICULTURE
            SearchListingsPropertyType.EQUINE -> PropertyType.EQUINE
            SearchListingsPropertyType.FARMLET -> PropertyType.FARMLET
            SearchListingsPropertyType.ORCHARD -> PropertyType.ORCHARD
            SearchListingsPropertyType.RURALLIFESTYLE -> PropertyType.RURALLIFESTYLE
            SearchListingsPropertyType.IRRIGATIONSERVICES -> PropertyType.IRRIGATIONSERVICES
            SearchListingsPropertyType.DAIRYFARMING -> PropertyType.DAIRYFARMING
            SearchListingsPropertyType.AQUACULTURE -> PropertyType.AQUACULTURE
            SearchListingsPropertyType.FISHINGFORESTRY -> PropertyType.FISHINGFORESTRY
            else -> PropertyType.UNKNOWN
        }
    }

    /**
     * Maps each listed level to the business constant of the same name. null and any unlisted
     * level fall back to STANDARD_PP, not STANDARD. The listing and project mappers only call this
     * with a non-null value.
     */
    fun getPromoLevel(searchPromoLevel: PromoLevel?): au.com.obtedex.businesslogic.entity.PromoLevel {
        return when (searchPromoLevel) {
            PromoLevel.STANDARD -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.STANDARD
            }

            PromoLevel.STANDARD_PP -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.STANDARD_PP
            }

            PromoLevel.ELITE -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.ELITE
            }

            PromoLevel.ELITE_PP -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.ELITE_PP
            }

            PromoLevel.PREMIUM -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.PREMIUM
            }

            PromoLevel.PREMIUM_PLUS -> {
                au.com.obtedex.businesslogic.entity.PromoLevel.PREMIUM_PLUS
            }

            else -> au.com.obtedex.businesslogic.entity.PromoLevel.STANDARD_PP
        }
    }

    /**
     * Maps each listed state to the StateEntity of the same name. Any other value maps to null,
     * which leaves AddressEntity.state null.
     */
    fun States.mapToEntity(): StateEntity? {
        return when (this) {
            States.NSW -> StateEntity.NSW

            States.NT -> StateEntity.NT

            States.QLD -> StateEntity.QLD

            States.SA -> StateEntity.SA

            States.TAS -> StateEntity.TAS

            States.VIC -> StateEntity.VIC

            States.WA -> StateEntity.WA

            States.ACT -> StateEntity.ACT

            else -> null
        }
    }

    /**
     * Most statuses keep their names, but NEWHOMES becomes NEW_HOMES and UNDEROFFER becomes
     * UNDER_OFFER. Any status not listed maps to UNKNOWN.
     */
    fun getPropertyLabelStatus(status: SearchListingsPropertyLabelStatus): PropertyLifecycleStatus {
        return when (status) {
            SearchListingsPropertyLabelStatus.NEW -> {
                PropertyLifecycleStatus.NEW
            }

            SearchListingsPropertyLabelStatus.UPDATED -> {
                PropertyLifecycleStatus.UPDATED
            }

            SearchListingsPropertyLabelStatus.NEWHOMES -> {
                PropertyLifecycleStatus.NEW_HOMES
            }

            SearchListingsPropertyLabelStatus.UNDEROFFER -> {
                PropertyLifecycleStatus.UNDER_OFFER
            }

            SearchListingsPropertyLabelStatus.LEASED -> {
                PropertyLifecycleStatus.LEASED
            }

            SearchListingsPropertyLabelStatus.AUCTION -> {
                PropertyLifecycleStatus.AUCTION
            }

            SearchListingsPropertyLabelStatus.SOLD -> {
                PropertyLifecycleStatus.SOLD
            }

            else -> PropertyLifecycleStatus.UNKNOWN
        }
    }
}
