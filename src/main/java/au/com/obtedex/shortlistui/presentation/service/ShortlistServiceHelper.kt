/*
 * Turns a list of shortlisted listings into shortlist-screen state: map markers grouped by
 * location, filter pill order and exclusions, the sold-date pills and a ten-day inspection
 * timeline. createInitialMarkersForMemory groups listings by coordinates and then calls
 * addMapMarkerCounts, which recomputes each marker's labels and sold state from its whole listing
 * set. filterPropertiesWithInspections runs filterInspections first, then builds timeline pills
 * through generateInspectionTimelinePills and removeConsecutiveDuplicates, and narrows the result
 * to the chosen day. The interface at the end declares the shortlist operations the screen calls;
 * only its filterPriorities extension has a body here.
 */
package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.core.ui.mapmarker.MapMarkerHelper.MarkerListingType
import au.com.obtedex.core.ui.mapmarker.MapMarkerHelper.SoldIconState
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.data.user.UserState
import au.com.obtedex.utilities.helper.DateTimeHelper

import com.google.android.gms.maps.model.LatLng

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Map of filter pill visibility rules defining which filter pills should be hidden and disabled for each Shortlist tab.
 * Keys are the tab filter types, and values are sets of corresponding
 * filter types that should be hidden and disabled, ensuring incompatible combinations are not selected.
 */

// Filter pill visibility rules
private val filterPillVisibilityRules =
    mapOf(
        ShortlistFilterType.BUY to setOf(ShortlistFilterType.RENT, ShortlistFilterType.SOLD, ShortlistFilterType.LEASED),
        ShortlistFilterType.RENT to setOf(ShortlistFilterType.BUY, ShortlistFilterType.SOLD, ShortlistFilterType.LEASED),
        ShortlistFilterType.SOLD to
            setOf(
                ShortlistFilterType.BUY,
                ShortlistFilterType.RENT,
                ShortlistFilterType.LEASED,
                ShortlistFilterType.INSPECTIONS,
            ),
        ShortlistFilterType.LEASED to
            setOf(
                ShortlistFilterType.BUY,
                ShortlistFilterType.RENT,
                ShortlistFilterType.SOLD,
                ShortlistFilterType.INSPECTIONS,
            ),
        ShortlistFilterType.ADDED_BY_YOU to setOf(ShortlistFilterType.ADDED_BY_PARTNER),
    )

/**
 * Precomputed exclusion sets for each filter type, covering the visibility rules in both directions,
 * so lookups avoid repeated filtering and iteration operations
 */
internal val filterExclusionMap: Map<ShortlistFilterType, Set<ShortlistFilterType>> =
    mutableMapOf<ShortlistFilterType, MutableSet<ShortlistFilterType>>().apply {
        // Map from current filter to its exclusions
        filterPillVisibilityRules.forEach { (currentFilter, exclusions) ->
            getOrPut(currentFilter) { mutableSetOf() }.addAll(exclusions)
            // Map from exclusion back to current filter (reverse lookup)
            exclusions.forEach { exclusion ->
                getOrPut(exclusion) { mutableSetOf() }.add(currentFilter)
            }
        }
        // Make sure all filter types are in the map
        ShortlistFilterType.entries.forEach {
            // Types named in no rule still get a key with an empty set, so a lookup for any type
            // finds a set; for example SUBURB maps to nothing, while INSPECTIONS maps to SOLD and
            // LEASED only through the reverse lookups.
            putIfAbsent(it, mutableSetOf())
        }
    }.mapValues { it.value.toSet() } // Convert to immutable sets

/**
 * Lower numbers sort earlier among unselected pills in reorderPillsWithSelectedFiltersFirst; a
 * type missing here, such as UNKNOWN, falls to Int.MAX_VALUE there and sorts last.
 */
val filterPillPriorities =
    mapOf(
        ShortlistFilterType.BUY to 0,
        ShortlistFilterType.RENT to 1,
        ShortlistFilterType.SOLD to 2,
        ShortlistFilterType.LEASED to 3,
        ShortlistFilterType.INSPECTIONS to 4,
        ShortlistFilterType.SUBURB to 5,
        ShortlistFilterType.ADDED_BY_YOU to 6,
        ShortlistFilterType.ADDED_BY_PARTNER to 7,
    )

// Map sold filter pills to their priorities
val soldFilterPillPriorities: Map<ShortlistSecondaryFilterType, Int> =
    mapOf(
        ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS to 0,
        ShortlistSecondaryFilterType.SOLD_LAST_YEAR to 1,
        ShortlistSecondaryFilterType.ALL_SOLD to 2,
    )

/**
 * Rewrites every marker in place with values derived from its full listing set, so it must run
 * after all listings for a location have been grouped.
 */
fun addMapMarkerCounts(mapMarkers: MutableMap<LatLng, MapMarkerState>) {
    // Each write replaces the value for a key already in the map, so no key is added or removed
    // while iterating.
    mapMarkers.forEach { markerEntry ->
        val markerState = markerEntry.value
        // Only shortlisted listings are counted, so a marker holding three listings of which one
        // is shortlisted gets a count of 1.
        val propertyCount = markerState.listings.filter { it.propertyListingState.shortlisted }.size
        // A single shortlisted listing shows no number: a count of 3 gives "3", while 1 or 0 gives
        // an empty label.
        val countLabel = if (propertyCount > 1) propertyCount.toString() else ""

        // Set price label if the first listing is sold
        val priceLabel =
            if (markerState.listings.firstOrNull()?.listingType == ListingStatusType.SOLD) {
                // The price always comes from the first listing in the set, and the sold check
                // above also looks only at that listing.
                val price = markerState.listings.firstOrNull()?.propertyListingState?.price
                // With more than one shortlisted listing the label is just "$" rather than a
                // single price, because one marker then stands for several properties.
                if (propertyCount > 1) "$" else MapMarkerIconCache.extractPrice(price)
            } else {
                ""
            }

        // Check if all listings are sold or leased
        val allSoldOrLeased =
            markerState.listings.all { listing ->
                listing.listingType == ListingStatusType.SOLD || listing.listingType == ListingStatusType.LEASED
            }

        // UNFURLED only when every listing is sold; one leased or for-sale listing makes it
        // FURLED, and an empty set gives UNFURLED because any() is then false.
        val soldIconState =
            if (markerState.listings.any { it.listingType != ListingStatusType.SOLD }) {
                // Contains at least one listing thats not sold
                SoldIconState.FURLED
            } else {
                SoldIconState.UNFURLED
            }

        // Update the marker with computed values
        mapMarkers[markerEntry.key] =
            markerState.copy(
                countLabel = countLabel,
                priceLabel = priceLabel,
                allSoldOrLeased = allSoldOrLeased,
                soldIconState = soldIconState,
            )
    }
}

/**
 * Selected pills come first in the order the user picked them, and unselected pills follow in the
 * filterPillPriorities order; for example, with SUBURB then BUY selected the result starts SUBURB,
 * BUY, then RENT, SOLD and so on.
 */
fun reorderPillsWithSelectedFiltersFirst(
    pills: List<ShortlistFilterPillState>,
    selectedFilters: List<ShortlistFilterType>,
): List<ShortlistFilterPillState> =
    pills.sortedWith(
        compareBy(
            { if (it.isSelected) 0 else 1 },
            {
                // A selected pill whose type is missing from selectedFilters gets Int.MAX_VALUE
                // and sorts after the other selected pills.
                if (it.isSelected) {
                    // Within selected filters, use the user's selection order
                    selectedFilters.indexOf(it.filterType).takeIf { index -> index != -1 } ?: Int.MAX_VALUE
                } else {
                    // Within unselected filters, use the default priority order
                    filterPillPriorities[it.filterType] ?: Int.MAX_VALUE
                }
            },
        ),
    )

/**
 * The listing-type filters narrow the list first; then, whether or not INSPECTIONS is selected,
 * only properties with at least one inspection in the ten-day window are kept.
 */
fun filterInspections(
    selectedFilters: List<ShortlistFilterType>,
    shortlists: List<ShortlistedListingState>,
): List<ShortlistedListingState> {
    // Only BUY, RENT and INSPECTIONS narrow the list here; any other selected type finds no entry,
    // so the fold passes its list through unchanged.
    val primaryFilters =
        mapOf<ShortlistFilterType, (List<ShortlistedListingState>) -> List<ShortlistedListingState>>(
            ShortlistFilterType.BUY to { list -> list.filter { it.listingType == ListingStatusType.FOR_SELL } },
            ShortlistFilterType.RENT to { list -> list.filter { it.listingType == ListingStatusType.FOR_RENT } },
            ShortlistFilterType.INSPECTIONS to { list -> list.filter { it.propertyListingState.inspections.isNotEmpty() } },
        )
    // Apply filters dynamically
    val filteredShortlists =
        selectedFilters.fold(shortlists) { acc, filter ->
            primaryFilters[filter]?.invoke(acc) ?: acc
        }
    // Only include properties with inspections from today up to the next 9 days
    val filteredProperties =
        filteredShortlists
            .filter { property ->
                property.propertyListingState.inspections.isNotEmpty() &&
                    property.propertyListingState.inspections.any { inspection ->
                        inspection.openingDateTime?.let { openingDateTime ->
                            try {
                                // The timestamp must carry an offset for OffsetDateTime.parse;
                                // only its date part is compared, in the offset it was written
                                // with.
                                val inspectionDate = OffsetDateTime.parse(openingDateTime).toLocalDate()
                                // Both bounds are inclusive, so on the 1st of a month dates from
                                // the 1st through the 10th pass, which is ten days.
                                !inspectionDate.isBefore(LocalDate.now()) &&
                                    !inspectionDate.isAfter(
                                        LocalDate.now().plusDays(9L),
                                    ) // next 10 days inspections
                            } catch (e: Exception) {
                                // An opening time that cannot be parsed counts as no match for
                                // that inspection; other inspections of the property can still
                                // match.
                                false
                            }
                        } ?: false
                    }
            }
    return filteredProperties
}

/**
 * Returns a new list of the same size and order in which each listing's shortlisted flag is true
 * exactly when its id, converted with toInt, is in shortlistedId.
 */
internal fun updateShortListings(
    currentListings: List<ShortlistedListingState>,
    shortlistedId: List<Int>,
): List<ShortlistedListingState> =
    currentListings.toMutableList().apply {
        // Assigning by index while iterating only replaces elements of the copy, so the list's
        // size never changes.
        this.forEachIndexed { index, shortlist ->
            when (shortlist.propertyListingState.id.toInt() in shortlistedId) {
                true ->
                    this[index] =
                        shortlist.copy(
                            propertyListingState = shortlist.propertyListingState.copy(shortlisted = true),
                        )
                false ->
                    this[index] =
                        shortlist.copy(
                            propertyListingState = shortlist.propertyListingState.copy(shortlisted = false),
                        )
            }
        }
    }

/**
 * Builds one marker per exact coordinate pair, skipping listings without a geoLocation; an empty
 * input gives an empty map.
 */
internal fun createInitialMarkersForMemory(listings: List<ShortlistedListingState>): MutableMap<LatLng, MapMarkerState> {
    val markers: MutableMap<LatLng, MapMarkerState> = mutableMapOf()
    if (listings.isNotEmpty()) {
        listings
            .filter { it.propertyListingState.geoLocation != null }
            .forEach { listing ->
                val latLng =
                    LatLng(
                        listing.propertyListingState.geoLocation!!.latitude,
                        listing.propertyListingState.geoLocation!!.longitude,
                    )
                // Listings at identical coordinates share a marker, so a block of units at one
                // point gives one marker holding several listings.
                if (markers.containsKey(latLng)) {
                    val existingMarker = markers[latLng]!!
                    // The listing is added to the existing marker's set itself, so the copied
                    // marker below keeps referring to that same set.
                    val updatedListings = existingMarker.listings as MutableSet<ShortlistedListingState>
                    updatedListings.add(listing)
                    // The marker counts as shortlisted if any listing at that location is
                    // shortlisted.
                    markers[latLng] =
                        existingMarker.copy(
                            markerListingType =
                                MarkerListingType.PROPERTY,
                            viewed = existingMarker.viewed,
                            isShortListed = listing.propertyListingState.shortlisted || existingMarker.isShortListed,
                            listings = updatedListings,
                        )
                } else {
                    // allSoldOrLeased and soldIconState here reflect only this first listing;
                    // addMapMarkerCounts recomputes both from the whole set afterwards.
                    markers[latLng] =
                        MapMarkerState(
                            markerListingType = MarkerListingType.PROPERTY,
                            viewed = false,
                            isShortListed = listing.propertyListingState.shortlisted,
                            listings = mutableSetOf(listing),
                            allSoldOrLeased =
                                listing.listingType == ListingStatusType.SOLD ||
                                    listing.listingType == ListingStatusType.LEASED,
                            null,
                            soldIconState =
                                if (listing.listingType == ListingStatusType.SOLD) {
                                    SoldIconState.UNFURLED
                                } else SoldIconState.FURLED,
                            latLng = latLng,
                        )
                }
            }
    }
    // Runs even when no listing was added, in which case there is nothing to update.
    addMapMarkerCounts(markers)
    return markers
}

/**
 * Without the INSPECTIONS filter the listings from filterInspections are returned as they are,
 * with no timeline pills.
 */
fun filterPropertiesWithInspections(
    selectedFilters: List<ShortlistFilterType>,
    shortlists: List<ShortlistedListingState>,
    selectedSecondaryFilter: ShortlistSecondaryFilterPillState?,
): ShortlistedListingResponse {
    val hasInspectionFilter = selectedFilters.contains(ShortlistFilterType.INSPECTIONS)
    // This already limits the result to properties with an inspection in the ten-day window, even
    // when INSPECTIONS is not selected.
    val filteredProperties = filterInspections(selectedFilters, shortlists)

    // Generate inspection timeline pills
    val inspectionsFilter =
        if (hasInspectionFilter && filteredProperties.isNotEmpty()) {
            generateInspectionTimelinePills(
                filteredProperties,
            )
        } else {
            emptyList()
        }
    // Keep existing selection or default to first available pill
    val selectedDate =
        when {
            // The earlier day stays selected only while it is still on the new timeline; otherwise
            // the first pill with a date is chosen, and with no pills the date is null.
            selectedSecondaryFilter?.date != null &&
                inspectionsFilter.any { it.date == selectedSecondaryFilter.date } -> selectedSecondaryFilter.date
            else -> inspectionsFilter.firstOrNull()?.date
        }
    // Only filter properties for the selected date, and sort by inspection time
    val finalFilteredProperties =
        if (hasInspectionFilter && filteredProperties.isNotEmpty()) {
            // Keeps properties with an inspection on the selected day and orders them by that
            // inspection's time, so a 9:00 viewing comes before an 11:30 one.
            filteredProperties
                .filter { property ->
                    property.propertyListingState.inspections.any { inspection ->
                        inspection.openingDateTime?.let { openingDateTime ->
                            runCatching { OffsetDateTime.parse(openingDateTime).toLocalDate() == selectedDate }.getOrDefault(false)
                        } ?: false
                    }
                }.sortedBy { listing ->
                    listing.propertyListingState.inspections
                        .firstOrNull { inspection ->
                            inspection.openingDateTime?.let { openingDateTime ->
                                runCatching { OffsetDateTime.parse(openingDateTime).toLocalDate() == selectedDate }.getOrDefault(false)
                            } ?: false
                        }?.openingDateTime
                        ?.let { OffsetDateTime.parse(it).toLocalDateTime() }
                        ?: LocalDateTime.MIN // Fallback when no inspection falls on the selected date
                }
        } else {
            filteredProperties
        }
    // Update the selected state in the filter pills
    val updatedInspectionsFilter =
        inspectionsFilter.map { pill ->
            pill.copy(isSelected = pill.date == selectedDate)
        }
    // Each pill's isSelected matches the chosen date, so at most one dated pill is selected.
    return ShortlistedListingResponse(
        propertyList = finalFilteredProperties,
        secondaryFilterPills = updatedInspectionsFilter,
    )
}

/**
 * Gives one pill per sold-date bucket that at least one sold listing falls into, in
 * soldFilterPillPriorities order, with the first pill selected.
 */
fun getSoldSecondaryFilterPills(shortlists: MutableList<ShortlistedListingState>): MutableList<ShortlistSecondaryFilterPillState> {
    val listFilters = mutableListOf<ShortlistSecondaryFilterPillState>()
    shortlists
        .filter { it.listingType == ListingStatusType.SOLD }
        .forEach {
            // The three checks are independent, so one listing can add more than one pill if more
            // than one helper returns true.
            if (DateTimeHelper.isWithinLastSixMonths(it.propertyListingState.soldDetails?.soldDate!!)) {
                listFilters.add(ShortlistSecondaryFilterPillState(filterType = ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS))
            }
            if (DateTimeHelper.isWithinLastSixMonthsAndLessThanOneYear(it.propertyListingState.soldDetails?.soldDate!!)) {
                listFilters.add(ShortlistSecondaryFilterPillState(filterType = ShortlistSecondaryFilterType.SOLD_LAST_YEAR))
            }
            if (DateTimeHelper.isOverOneYearAgo(it.propertyListingState.soldDetails?.soldDate!!)) {
                listFilters.add(ShortlistSecondaryFilterPillState(filterType = ShortlistSecondaryFilterType.ALL_SOLD))
            }
        }
    // distinct drops repeated pills of the same type; for example, listings sold two months and
    // three years ago give SOLD_LAST_SIX_MONTHS then ALL_SOLD.
    val sortedFilters =
        listFilters.distinct().sortedBy { soldFilterPillPriorities[it.filterType] }.toMutableList()
    // With no sold listings the list is empty and nothing is selected.
    if (sortedFilters.isNotEmpty()) {
        sortedFilters[0] = sortedFilters[0].copy(isSelected = true)
    }
    return sortedFilters
}

/**
 * A null status, or any status other than these four, maps to UNKNOWN.
 */
fun getListingModeFilterType(tagType: ListingStatusType?): ShortlistFilterType =
    when (tagType) {
        // For-sale listings belong to the BUY pill.
        ListingStatusType.FOR_SELL -> ShortlistFilterType.BUY
        ListingStatusType.FOR_RENT -> ShortlistFilterType.RENT
        ListingStatusType.LEASED -> ShortlistFilterType.LEASED
        ListingStatusType.SOLD -> ShortlistFilterType.SOLD
        else -> ShortlistFilterType.UNKNOWN
    }

/**
 * Builds a pill for each of the ten days from today that has an inspection, with filler pills for
 * the gaps between them.
 */
fun generateInspectionTimelinePills(propertiesWithInspections: List<ShortlistedListingState>): List<ShortlistSecondaryFilterPillState> {
    val today = LocalDate.now()
    // A set of local dates, so several inspections on one day give a single entry; dates outside
    // the ten days are never looked up below.
    val allInspectionsForTimeline =
        propertiesWithInspections
            .flatMap { it.propertyListingState.inspections }
            .mapNotNull {
                it.openingDateTime?.let { openingDate ->
                    try {
                        OffsetDateTime.parse(openingDate).toLocalDate()
                    } catch (e: Exception) {
                        // An opening time that cannot be parsed gives no timeline day.
                        null
                    }
                }
            }
            .toSet()

    val inspectionsFilter =
        (0..9).map { i ->
            val date = today.plusDays(i.toLong())
            // Labels read like "Today 5" or "Mon 6"; day names use English short forms whatever
            // the device locale.
            val label =
                when {
                    date == today -> "Today ${date.dayOfMonth}"
                    else -> "${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)} ${date.dayOfMonth}"
                }

            // Days with no inspection get an undated NONE pill, and every one of these has the
            // same label.
            if (date in allInspectionsForTimeline) {
                ShortlistSecondaryFilterPillState(
                    filterType = ShortlistSecondaryFilterType.INSPECTION_DAY,
                    label = label,
                    date = date,
                )
            } else {
                ShortlistSecondaryFilterPillState(
                    filterType = ShortlistSecondaryFilterType.NONE,
                    label = "···",
                )
            }
        }
    // For example, inspections on today and day 3 first give Today, four filler pills, day 3, then
    // six filler pills; after trimming only Today, one filler and day 3 remain.
    return removeConsecutiveDuplicates(inspectionsFilter)
}

/**
 * Merges runs of equal neighbouring pills into one and then trims one NONE pill from each end;
 * dated pills differ by date, so only filler pills merge.
 */
fun removeConsecutiveDuplicates(inspectionsFilter: List<ShortlistSecondaryFilterPillState>): MutableList<ShortlistSecondaryFilterPillState> {
    val result = mutableListOf<ShortlistSecondaryFilterPillState>()
    inspectionsFilter.forEach { current ->
        if (result.isEmpty() || result.last() != current) {
            result.add(current)
        }
    }
    // Remove leading and trailing pills if they are NONE type
    if (result.first().filterType == ShortlistSecondaryFilterType.NONE) {
        result.removeAt(0)
    }
    if (result.last().filterType == ShortlistSecondaryFilterType.NONE) {
        result.removeAt(result.lastIndex)
    }
    return result
}

/**
 * The shortlist screen's work on the user's shortlists: loading and changing them, the filter and
 * sort pills, and the map markers they give.
 */
interface ShortlistServiceHelper {
    /**
     * Takes the current markers as well as returning a response, so the caller passes in existing
     * map state.
     */
    suspend fun getUserShortlists(mapMarkers: Map<LatLng, MapMarkerState>): ShortlistedListingResponse

    suspend fun getAllShortlistedListingIds(shortlists: List<ShortlistedListingState>): ShortlistedListingResponse

    suspend fun removeFromShortlist(shortlistedId: Int): ShortlistedListingResponse

    suspend fun addToShortlist(shortlistedId: Int): ShortlistedListingResponse

    /**
     * Both the shortlist and the users may be null, so an implementation has to handle a missing
     * list and missing users.
     */
    fun getShortlistTags(
        shortlists: List<ShortlistedListingState>?,
        isAdvanceFilterEnabled: Boolean,
        user: UserState?,
        shortlistPartner: UserState?,
    ): List<ShortlistFilterPillState>

    fun getSuburbList(shortlists: List<ShortlistedListingState>?, isAdvanceFilterEnabled: Boolean): List<String>

    fun applyCombinedFilters(
        shortlists: List<ShortlistedListingState>,
        selectedFilters: List<ShortlistFilterType>,
        shortlistSecondaryFilter: List<ShortlistSecondaryFilterPillState>,
        selectedSuburbs: List<String>,
        user: UserState?,
        shortlistPartner: UserState?,
    ): ShortlistedListingResponse

    fun createMapMarkers(shortlists: List<ShortlistedListingState>): Map<LatLng, MapMarkerState>

    fun updateFilterPills(
        currentFilter: ShortlistFilterPillState,
        listingTypeFilterPills: List<ShortlistFilterPillState>,
        selectedFilters: List<ShortlistFilterType>,
    ): ShortlistedListingResponse

    /**
     * Listing ids are passed as strings, while addToShortlist and removeFromShortlist take Int
     * ids.
     */
    fun filterMarker(listingIds: List<String>, mapMarkers: Map<LatLng, MapMarkerState>): Map<LatLng, MapMarkerState>

    /** followers is the user and user the shortlist partner, as the view model names them. */
    suspend fun getSecondaryFilter(
        shortlistedListing: List<ShortlistedListingState>,
        selectedPrimaryFilter: List<ShortlistFilterType>,
        previousSelectedSecondaryFilter: List<ShortlistSecondaryFilterPillState>,
        currentSelectedSecondaryFilter: ShortlistSecondaryFilterPillState,
        selectedSuburbs: List<String>,
        followers: UserState?,
        user: UserState?,
    ): ShortlistedListingResponse

    fun updatePropertyLabelsPerInspectionLevelPriority(
        currentList: List<ShortlistedListingState>,
        viewAllFilter: List<ShortlistSecondaryFilterPillState>,
    ): ShortlistedListingResponse

    /**
     * Read through the filterPriorities extension property declared after the interface.
     */
    fun getFilterPriorities(): Map<ShortlistFilterType, Int>

    suspend fun getUserSortOrderPreference(): ShortlistSortOrder

    suspend fun setUserSortOrderPreference(sortOrder: String)

    fun sortShortlistedListings(
        sortOrder: ShortlistSortOrder,
        shortListedListings: List<ShortlistedListingState>,
    ): List<ShortlistedListingState>

    /**
     * Returns a sort order for the given filters from the one currently chosen.
     */
    fun mapSortDefaultOrderBasedOnFilters(
        selectedSort: ShortlistSortOrder,
        selectedFilters: List<ShortlistFilterType>,
    ): ShortlistSortOrder
}

/** The filter pills' default priorities, as the view model reads them. */
val ShortlistServiceHelper.filterPriorities: Map<ShortlistFilterType, Int>
    get() = getFilterPriorities()
