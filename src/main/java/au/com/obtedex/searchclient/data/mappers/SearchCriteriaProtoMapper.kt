/*
 * Holds a pair of inverse extension functions around the stored SearchCriteria message, sharing
 * one name lookup for enums. Reading uses the message's has checks so an unset field is told apart
 * from one holding its zero value. Writing sets optional fields only when they carry a value, so a
 * round trip keeps unset filters unset.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.SearchCriteria
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria

/**
 * Converts between the stored proto message and the search filters. Enums are stored by name; a
 * name the app no longer knows falls back to the filter's default. An unset number reads as -1 and
 * an unset flag as null, as LocalSearchFilterCriteria expects.
 */
object SearchCriteriaProtoMapper {

    /**
     * Unknown names fall back differently by field: searchMode and swipeState take the default's
     * value, property types drop the name, and the remaining enums become null. For example,
     * stored property types holding one known and one unknown name read back as a one-element
     * list.
     */
    fun SearchCriteria.toLocalSearchFilterCriteria(): LocalSearchFilterCriteria {
        // The fallbacks come from a no-argument instance, so they follow
        // LocalSearchFilterCriteria's constructor defaults.
        val defaults = LocalSearchFilterCriteria()
        // The has checks keep a real zero: a stored minPrice of 0 reads as 0, while an unset one
        // reads as -1.
        return LocalSearchFilterCriteria(
            searchMode = enumOrNull<SearchListingType>(searchMode) ?: defaults.searchMode,
            includeSurroundingSuburb = includeSurrounding,
            propertyTypes = propertyTypesList.mapNotNull { enumOrNull<SearchHighLevelPropertyType>(it) },
            minPrice = if (hasMinPrice()) minPrice else -1,
            maxPrice = if (hasMaxPrice()) maxPrice else -1,
            minBed = if (hasMinBed()) minBed else -1,
            maxBed = if (hasMaxBed()) maxBed else -1,
            minBath = if (hasMinBath()) minBath else -1,
            maxBath = if (hasMaxBath()) maxBath else -1,
            minCarSpace = if (hasMinCarSpace()) minCarSpace else -1,
            maxCarSpace = if (hasMaxCarSpace()) maxCarSpace else -1,
            minPropertySize = if (hasMinPropertySize()) minPropertySize else -1,
            maxPropertySize = if (hasMaxPropertySize()) maxPropertySize else -1,
            propertySizeUnit = if (hasPropertySizeUnit()) enumOrNull<AreaUnits>(propertySizeUnit) else null,
            excludeUnderOffer = excludeUnderOffer,
            excludeDepositTaken = excludeDepositTaken,
            soldDateRange = enumOrNull<SearchSoldDateRange>(soldDateRange),
            keywords = keywordsList.toList(),
            petsAllowed = if (hasPetsAllowed()) petsAllowed else null,
            furnishedOnly = if (hasFurnishedOnly()) furnishedOnly else null,
            showRecentlySoldProperties = if (hasShowRecentlySoldProperties()) showRecentlySoldProperties else null,
            sortType = if (hasSortType()) enumOrNull<SearchSortType>(sortType) else null,
            swipeState = enumOrNull<SwipeState>(swipeState) ?: defaults.swipeState,
        )
    }

    /**
     * Fields without an unset marker are written every time; soldDateRange is stored as an empty
     * string when null, and any string naming no constant reads back as null.
     */
    fun LocalSearchFilterCriteria.toSearchCriteria(): SearchCriteria {
        // Starting from the default instance's builder leaves every field not set below at its
        // proto default and unset.
        val builder = SearchCriteria.getDefaultInstance().toBuilder()
            .setSearchMode(searchMode.name)
            .setIncludeSurrounding(includeSurroundingSuburb)
            .addAllPropertyTypes(propertyTypes.map { it.name })
            .setExcludeUnderOffer(excludeUnderOffer)
            .setExcludeDepositTaken(excludeDepositTaken)
            .setSoldDateRange(soldDateRange?.name.orEmpty())
            .addAllKeywords(keywords)
            .setSwipeState(swipeState.name)
        // Skipping the setter for -1 keeps hasMinPrice false, so reading gives -1 again; setting
        // it would turn the marker into a real bound.
        if (minPrice != -1) builder.setMinPrice(minPrice)
        if (maxPrice != -1) builder.setMaxPrice(maxPrice)
        if (minBed != -1) builder.setMinBed(minBed)
        if (maxBed != -1) builder.setMaxBed(maxBed)
        if (minBath != -1) builder.setMinBath(minBath)
        if (maxBath != -1) builder.setMaxBath(maxBath)
        if (minCarSpace != -1) builder.setMinCarSpace(minCarSpace)
        if (maxCarSpace != -1) builder.setMaxCarSpace(maxCarSpace)
        if (minPropertySize != -1) builder.setMinPropertySize(minPropertySize)
        if (maxPropertySize != -1) builder.setMaxPropertySize(maxPropertySize)
        // A null unit, flag or sort leaves the field unset, so the read side's has check gives
        // null back.
        propertySizeUnit?.let { builder.setPropertySizeUnit(it.name) }
        petsAllowed?.let { builder.setPetsAllowed(it) }
        furnishedOnly?.let { builder.setFurnishedOnly(it) }
        showRecentlySoldProperties?.let { builder.setShowRecentlySoldProperties(it) }
        sortType?.let { builder.setSortType(it.name) }
        return builder.build()
    }

    /**
     * Matches by name with a scan instead of valueOf, so a name removed from the enum yields null
     * rather than throwing.
     */
    private inline fun <reified T : Enum<T>> enumOrNull(name: String): T? =
        enumValues<T>().firstOrNull { it.name == name }
}
