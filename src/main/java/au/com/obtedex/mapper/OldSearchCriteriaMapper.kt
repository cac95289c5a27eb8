/*
 * Converts an older SearchCriteria into the SearchCriteriaState the search screen opens with.
 * toNewSearchCriteria fills each state field from the matching criteria field and sends ranges,
 * types, locations, exclusions, sort and catchments through private helpers. One exclusion list
 * feeds three outputs: listing attributes, property features and the deposit-taken flag. The
 * helpers map disjoint exclusions, so each exclusion lands in at most one output, and any
 * exclusion they don't name is dropped.
 */
package au.com.obtedex.mapper

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.common.model.searchservice.SchoolCatchment
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import au.com.obtedex.searchui.presentation.state.GeoLocationState

/**
 * Turns the older screens' search criteria into the criteria the search screen opens with, so a
 * search started from home or a saved search carries over its filters.
 */
object OldSearchCriteriaMapper {

    /**
     * Null inputs mostly stay null: locations, bounding polygon and school catchments are mapped
     * only when present, and an empty location list stays empty. Property types or listing
     * attributes that map to nothing become null, while propertyFeatures is always a list.
     */
    fun toNewSearchCriteria(criteria: SearchCriteria): SearchCriteriaState {
        // A null exclusion list counts as none, so excludeDepositTaken is false and
        // propertyFeatures is empty.
        val exclusions = criteria.exclusionTypes.orEmpty()
        // displayName uses the saved search name first, then the first location's display name,
        // and otherwise null. enableNotification is true exactly when a saved search id is
        // present.
        return SearchCriteriaState(
            displayName = criteria.savedSearchName ?: criteria.locations?.firstOrNull()?.displayName,
            priceRange = range(criteria.priceRange),
            bathroomRange = range(criteria.bathroomRange),
            bedroomRange = range(criteria.bedroomRange),
            carSpaceRange = range(criteria.carSpaceRange),
            landAreaRange = range(criteria.landAreaRange),
            // The older criteria keep land area in square metres.
            landAreaUnit = criteria.landAreaRange?.let { AreaUnits.SQUARE_METERS },
            listingType = listingType(criteria.listingType),
            locations = criteria.locations?.map { location(it, criteria.isSurroundingSuburbOn) },
            boundingPolygon = criteria.boundingPolygon?.map { GeoLocationState(it.latitude, it.longitude) },
            highLevelPropertyTypes = criteria.propertyTypes?.mapNotNull(::propertyType)?.distinct()?.takeIf { it.isNotEmpty() },
            listingAttribute = exclusions.mapNotNull(::listingAttribute).takeIf { it.isNotEmpty() },
            excludeDepositTaken = SearchCriteria.ExclusionType.DEPOSIT_TAKEN in exclusions,
            keywords = criteria.keywords,
            sortType = sortType(criteria.sortType),
            enableNotification = criteria.savedSearchId != null,
            savedSearchId = criteria.savedSearchId,
            savedSearchUUID = criteria.savedSearchUUID,
            schoolCatchment = criteria.schoolCatchments?.map(::schoolCatchment),
            propertyFeatures = exclusions.mapNotNull(::propertyFeature)
        )
    }

    /**
     * An open end stays null (the search reads it as "any"); with both ends open there is no
     * range at all.
     */
    @Suppress("UNCHECKED_CAST")
    private fun range(range: Pair<Int?, Int?>?): Pair<Int, Int>? =
        range?.takeIf { it.first != null || it.second != null } as Pair<Int, Int>?

    private fun listingType(type: Listing.ListingType): SearchListingType = when (type) {
        // The when has no else, so every Listing.ListingType must be named here; a new value fails
        // to compile until it is given a search type.
        Listing.ListingType.FOR_SELL -> SearchListingType.FOR_SELL
        Listing.ListingType.NEW_DEVELOPMENT -> SearchListingType.NEW
        Listing.ListingType.FOR_RENT -> SearchListingType.FOR_RENT
        Listing.ListingType.SOLD -> SearchListingType.SOLD
        // Off-market properties are not searched; their closest search is for sale.
        Listing.ListingType.OFF_MARKET -> SearchListingType.FOR_SELL
    }

    /**
     * state prefers the short state name and falls back to the full one. Without suburbInfo,
     * suburb and postcode are both null. The surrounding-suburbs flag comes from the criteria, so
     * every location gets the same value.
     */
    private fun location(location: SearchLocationInfo, includeSurroundingSuburbs: Boolean) = LocationState(
        area = location.area,
        region = location.region,
        state = location.stateShort ?: location.state,
        suburb = location.suburbInfo?.suburb,
        postcode = location.suburbInfo?.postcode,
        includeSurroundingSuburbs = includeSurroundingSuburbs
    )

    /** Types the search has no filter for (retirement, development sites) are left out. */
    private fun propertyType(type: PropertyType): SearchHighLevelPropertyType? = when (type) {
        PropertyType.HOUSE -> SearchHighLevelPropertyType.HOUSE
        PropertyType.APARTMENT -> SearchHighLevelPropertyType.APARTMENT
        PropertyType.TOWNHOUSE -> SearchHighLevelPropertyType.TOWNHOUSE
        // Three older land types fold into LAND, and toNewSearchCriteria removes the repeats with
        // distinct(), so [LAND, VACANT_LAND, HOUSE] becomes [LAND, HOUSE].
        PropertyType.LAND, PropertyType.VACANT_LAND, PropertyType.NEW_LAND -> SearchHighLevelPropertyType.LAND
        PropertyType.RURAL -> SearchHighLevelPropertyType.RURAL
        PropertyType.NEW_HOME_DESIGNS -> SearchHighLevelPropertyType.NEWHOMEDESIGNS
        PropertyType.NEW_HOUSE_LAND -> SearchHighLevelPropertyType.NEWHOUSELAND
        PropertyType.NEW_APARTMENT_OFF_PLAN -> SearchHighLevelPropertyType.NEWAPARTMENTS
        // If every type maps here, the list comes out empty and takeIf turns it into null, so
        // [RETIREMENT] yields no property types at all.
        PropertyType.RETIREMENT, PropertyType.DEVELOPMENT_SITE -> null
    }

    /** Excluding listings without something is asking for listings with it. */
    private fun listingAttribute(exclusion: SearchCriteria.ExclusionType): SearchListingAttribute? = when (exclusion) {
        // Only these four exclusions become attributes; the rest return null and mapNotNull drops
        // them. Unlike property types, repeats are not removed.
        SearchCriteria.ExclusionType.WITHOUT_PHOTOS -> SearchListingAttribute.HAS_PHOTOS
        SearchCriteria.ExclusionType.WITHOUT_PRICE -> SearchListingAttribute.HAS_PRICE
        SearchCriteria.ExclusionType.UNDER_CONTRACT -> SearchListingAttribute.NOT_UNDER_CONTRACT
        SearchCriteria.ExclusionType.WITH_AUCTION -> SearchListingAttribute.NOT_UP_FOR_AUCTION
        else -> null
    }

    private fun propertyFeature(exclusion: SearchCriteria.ExclusionType): SearchListingPropertyFeature? = when (exclusion) {
        // Each exclusion flips to the feature wanted, so excluding NO_PETS_ALLOWED asks for
        // PETS_ALLOWED. The attribute exclusions and DEPOSIT_TAKEN fall to else.
        SearchCriteria.ExclusionType.NO_PETS_ALLOWED -> SearchListingPropertyFeature.PETS_ALLOWED
        SearchCriteria.ExclusionType.UNFURNISHED -> SearchListingPropertyFeature.FURNISHED
        SearchCriteria.ExclusionType.NO_GAS -> SearchListingPropertyFeature.GAS
        SearchCriteria.ExclusionType.NO_BALCONY_DECK -> SearchListingPropertyFeature.BALCONY_DECK
        SearchCriteria.ExclusionType.NO_STUDY -> SearchListingPropertyFeature.STUDY
        SearchCriteria.ExclusionType.NO_DISHWASHER -> SearchListingPropertyFeature.DISHWASHER
        SearchCriteria.ExclusionType.NO_WARDROBES -> SearchListingPropertyFeature.WARDROBES
        SearchCriteria.ExclusionType.NO_GARDEN_COURTYARD -> SearchListingPropertyFeature.GARDEN_COURTYARD
        SearchCriteria.ExclusionType.NO_INTERNAL_LAUNDRY -> SearchListingPropertyFeature.INTERNAL_LAUNDRY
        else -> null
    }

    private fun sortType(sortType: SearchCriteria.SortType?): SearchSortType = when (sortType) {
        SearchCriteria.SortType.PRICE_ASCENDING -> SearchSortType.LOWEST_PRICE
        SearchCriteria.SortType.PRICE_DESCENDING -> SearchSortType.HIGHEST_PRICE
        SearchCriteria.SortType.SUBURB_ASCENDING -> SearchSortType.SUBURB
        SearchCriteria.SortType.DATE_ASCENDING -> SearchSortType.NEWEST
        SearchCriteria.SortType.INSPECTION_ASCENDING -> SearchSortType.EARLIEST_INSPECTION
        // A missing sort shares the FEATURED branch, so the state always gets a sort type.
        SearchCriteria.SortType.FEATURED, null -> SearchSortType.FEATURED
    }

    /**
     * Copies each school field across under its new name, one state per catchment, in input order.
     */
    private fun schoolCatchment(catchment: SchoolCatchment) = SchoolCatchmentState(
        name = catchment.schoolName,
        slug = catchment.schoolSlug,
        state = catchment.schoolState,
        postcode = catchment.schoolPostcode
    )
}
