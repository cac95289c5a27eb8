/*
 * Fetches listings for a saved or recent search from the repository and turns its entity result
 * into one state object for the caller. The invoke method passes the request fields to the
 * repository. On success it maps each part of the response with the mapper objects and fills a
 * default wherever a part is missing. On error it rewraps the same exception. getSuburbDescription
 * builds the comma-joined suburb label used as the description.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.RecentSearchEntityToState
import au.com.obtedex.searchclient.data.mappers.search.SearchListingEntityToState
import au.com.obtedex.searchclient.data.mappers.search.SuburbDetailsEntityToState
import au.com.obtedex.searchclient.data.repository.GetListingsBySavedOrRecentSearchRepository

import javax.inject.Inject

class GetListingsBySavedOrRecentSearchUseCase @Inject constructor(
    private val repo: GetListingsBySavedOrRecentSearchRepository
) : BaseUseCase<GetListingsBySavedOrRecentSearchUseCase.SavedOrRecentSearchUseCaseRequest, ResultWrapper<SearchListingsByIdentifiableSearchState>> {
    /**
     * Only searchId and savedSearchType are required; the other fields default to no last run date
     * and all flags off.
     */
    data class SavedOrRecentSearchUseCaseRequest(
        val searchId: String,
        val savedSearchType: SavedSearchType,
        val lastRunDate: String? = null,
        val includeTopSpot: Boolean = false,
        val ignoreLastRunDate: Boolean = false,
        val shouldSortNewest: Boolean = false,
    )

    override suspend fun invoke(params: SavedOrRecentSearchUseCaseRequest): ResultWrapper<SearchListingsByIdentifiableSearchState> {
        /**
         * The repository takes type before id and includeTopSpot before lastRunDate, so its
         * argument order differs from the field order here.
         */
        return when (
            val response = repo.getListingsBySavedOrRecentSearch(
                params.savedSearchType,
                params.searchId,
                params.includeTopSpot,
                params.lastRunDate,
                params.ignoreLastRunDate,
                params.shouldSortNewest
            )
        ) {
            is ResultWrapper.Success -> {
                // The description uses suburb names when suburbDetails is non-empty, else the
                // recent search's savedSearchName, else an empty string. Missing listings or
                // suburbs become empty lists, a missing alert flag becomes false, and totalResults
                // stays null when absent.
                ResultWrapper.Success(
                    data = SearchListingsByIdentifiableSearchState(
                        suburbDescription = response.data.searchResults?.suburbDetails?.takeIf { it.isNotEmpty() }
                            ?.let { getSuburbDescription(it) }
                            ?: response.data.recentSearch?.savedSearchName.orEmpty(),
                        recentSearch = response.data.recentSearch?.let { entity ->
                            RecentSearchEntityToState.map(entity)
                        },
                        listings = response.data.searchResults?.listings?.map { entity ->
                            SearchListingEntityToState.map(entity)
                        }.orEmpty(),
                        suburbDetails = response.data.searchResults?.suburbDetails?.map { entity ->
                            SuburbDetailsEntityToState.map(entity)
                        }.orEmpty(),
                        totalResults = response.data.searchResults?.totalResults?.toLong(),
                        allowsImmediatePropertyAlert = response.data.searchResults?.showImmediateManagePropertyAlert
                            ?: false,
                        trackingMetaData = response.data.searchResults?.trackingMetadata,
                        error = response.data.searchResults?.error?.let { ErrorState(it.message, it.userMessage) },
                    ),
                )
            }
            is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
        }
    }

    /**
     * Callers pass only a non-empty list here, so the trailing separator is always found and
     * trimmed.
     */
    private fun getSuburbDescription(suburbs: List<SuburbDetailsEntity>): String {
        var suburbList = ""
        // Each name is followed by ", ", so for suburbs A and B the text becomes "A, B, ".
        suburbs.forEach { suburb ->
            suburbList +=
                suburb.suburbInsight?.suburbName + ", "
        }
        // This finds the separator after the last name, which is index 4 in "A, B, ", so the
        // substring returns "A, B".
        val index = suburbList.lastIndexOf(", ")
        return if (index != -1) {
            suburbList.substring(0, index)
        } else {
            suburbList
        }
    }
}
