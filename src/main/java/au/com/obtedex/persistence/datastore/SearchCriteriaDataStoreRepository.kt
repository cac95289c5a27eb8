package au.com.obtedex.persistence.datastore

import androidx.datastore.core.DataStore
import au.com.obtedex.core.ui.state.SwipeState
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.SearchCriteria
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository
import kotlinx.coroutines.flow.first

/**
 * The search filters the user set last, kept in a proto DataStore on the device. Enums are stored
 * by name; a name no longer known, or a value never stored, reads as the filter's default.
 */
class SearchCriteriaDataStoreRepository(
    private val dataStore: DataStore<SearchCriteria>
) : SearchCriteriaRepository {

    override suspend fun getSearchCriteria(): LocalSearchFilterCriteria = dataStore.data.first().toLocal()

    override suspend fun saveSearchCriteria(searchCriteria: LocalSearchFilterCriteria) {
        dataStore.updateData { searchCriteria.toStored() }
    }

    private fun SearchCriteria.toLocal(): LocalSearchFilterCriteria {
        val defaults = LocalSearchFilterCriteria()
        return LocalSearchFilterCriteria(
            searchMode = enumOrNull<SearchListingType>(searchMode) ?: defaults.searchMode,
            includeSurroundingSuburb = includeSurrounding,
            propertyTypes = propertyTypesList.mapNotNull { enumOrNull<SearchHighLevelPropertyType>(it) },
            minPrice = if (hasMinPrice()) minPrice else defaults.minPrice,
            maxPrice = if (hasMaxPrice()) maxPrice else defaults.maxPrice,
            minBed = if (hasMinBed()) minBed else defaults.minBed,
            maxBed = if (hasMaxBed()) maxBed else defaults.maxBed,
            minBath = if (hasMinBath()) minBath else defaults.minBath,
            maxBath = if (hasMaxBath()) maxBath else defaults.maxBath,
            minCarSpace = if (hasMinCarSpace()) minCarSpace else defaults.minCarSpace,
            maxCarSpace = if (hasMaxCarSpace()) maxCarSpace else defaults.maxCarSpace,
            minPropertySize = if (hasMinPropertySize()) minPropertySize else defaults.minPropertySize,
            maxPropertySize = if (hasMaxPropertySize()) maxPropertySize else defaults.maxPropertySize,
            propertySizeUnit = if (hasPropertySizeUnit()) AreaUnits.safeValueOf(propertySizeUnit) else null,
            excludeUnderOffer = excludeUnderOffer,
            excludeDepositTaken = excludeDepositTaken,
            soldDateRange = enumOrNull<SearchSoldDateRange>(soldDateRange),
            keywords = keywordsList,
            petsAllowed = if (hasPetsAllowed()) petsAllowed else null,
            furnishedOnly = if (hasFurnishedOnly()) furnishedOnly else null,
            showRecentlySoldProperties = if (hasShowRecentlySoldProperties()) showRecentlySoldProperties else null,
            sortType = if (hasSortType()) enumOrNull<SearchSortType>(sortType) else null,
            swipeState = if (hasSwipeState()) enumOrNull<SwipeState>(swipeState) ?: defaults.swipeState else defaults.swipeState,
        )
    }

    private fun LocalSearchFilterCriteria.toStored(): SearchCriteria =
        SearchCriteria.getDefaultInstance().toBuilder().apply {
            setSearchMode(searchMode.name)
            setIncludeSurrounding(includeSurroundingSuburb)
            addAllPropertyTypes(propertyTypes.map { it.name })
            setMinPrice(minPrice)
            setMaxPrice(maxPrice)
            setMinBed(minBed)
            setMaxBed(maxBed)
            setMinBath(minBath)
            setMaxBath(maxBath)
            setMinCarSpace(minCarSpace)
            setMaxCarSpace(maxCarSpace)
            setMinPropertySize(minPropertySize)
            setMaxPropertySize(maxPropertySize)
            propertySizeUnit?.let { setPropertySizeUnit(it.rawValue) }
            setExcludeUnderOffer(excludeUnderOffer)
            setExcludeDepositTaken(excludeDepositTaken)
            soldDateRange?.let { setSoldDateRange(it.name) }
            addAllKeywords(keywords)
            petsAllowed?.let { setPetsAllowed(it) }
            furnishedOnly?.let { setFurnishedOnly(it) }
            showRecentlySoldProperties?.let { setShowRecentlySoldProperties(it) }
            sortType?.let { setSortType(it.name) }
            setSwipeState(swipeState.name)
        }.build()

    private inline fun <reified E : Enum<E>> enumOrNull(name: String?): E? =
        enumValues<E>().firstOrNull { it.name == name }
}
