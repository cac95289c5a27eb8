/*
 * Search data repository that pairs local preference storage with remote GraphQL search and
 * saved-search calls. Local reads and writes (experiment flags, first-used timestamps, price guide
 * CTA listing IDs) go straight to the local data source. Each remote method switches to the IO
 * dispatcher, turns domain input into GraphQL input with the request mappers, calls the remote
 * data source and maps the reply back into entities or state inside a ResultWrapper. A transport
 * Error keeps the same exception, while saved-search and recent-search replies that hold the
 * user-message error variant become an Error wrapping NetworkException.Server.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultsEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.data.mappers.RecentSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SavedSearchRequestMapper
import au.com.obtedex.searchclient.data.mappers.SavedSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SearchRequestMapper
import au.com.obtedex.searchclient.data.mappers.SearchResultMapper
import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey
import au.com.obtedex.searchclient.data.local.SearchLocalDataSource
import au.com.obtedex.searchclient.data.model.LocalPriceGuideCtaInteractedListings
import au.com.obtedex.searchclient.data.remote.SearchRemoteDataSource
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState
import au.com.obtedex.searchclient.data.mappers.search.SearchListingEntityToState
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the three injected collaborators, so concurrent calls share
 * only what the data sources share.
 */
class SearchRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: SearchRemoteDataSource,
    private val localDataSource: SearchLocalDataSource,
) : SearchRepository {

    /**
     * Local delegations do not switch dispatchers, so any threading for these calls is left to the
     * local data source.
     */
    override suspend fun setExperimentAsPreviouslyUsed(key: ExperimentKey) = localDataSource.setExperimentAsPreviouslyUsed(key)

    override suspend fun getIfExperimentPreviouslyUsed(key: ExperimentKey) = localDataSource.getIfExperimentPreviouslyUsed(key)

    /**
     * The timestamp is passed through unchanged; this class does no conversion or validation of
     * its value.
     */
    override suspend fun setRequestCallbackFirstUsedDateTime(date: Long) = localDataSource.setRequestCallbackFirstUsedDateTime(date)

    override suspend fun getRequestCallbackFirstUsedDateTime() = localDataSource.getRequestCallbackFirstUsedDateTime()

    override suspend fun setComparableSalesFirstUsedDateTime(date: Long) = localDataSource.setComparableSalesFirstUsedDateTime(date)

    override suspend fun getComparableSalesFirstUsedDateTime() = localDataSource.getComparableSalesFirstUsedDateTime()

    /**
     * Unwraps the stored model so callers get only the list of listing IDs.
     */
    override suspend fun getPriceGuideCtaInteractedListings() =
        localDataSource.getPriceGuideCtaInteractedListings().ctaInteractedPropertyIds

    /**
     * Wraps the whole list in a single LocalPriceGuideCtaInteractedListings model before handing
     * it to the local data source.
     */
    override suspend fun savePriceGuideCtaInteractedListings(listingIds: List<String>) =
        localDataSource.addPriceGuideCtaInteractedListings(LocalPriceGuideCtaInteractedListings(listingIds))

    override suspend fun getSearchListings(
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<SearchResponseEntity?> {
        // Request mapping, the network call and response mapping all run on the IO dispatcher, so
        // callers can invoke this from any context.
        return withContext(dispatcherProvider.ioDispatcher) {
            // The toSearchListingsParametersInput extension is only in scope inside the with block
            // on SearchRequestMapper.
            val request = with(SearchRequestMapper) { searchCriteria.toSearchListingsParametersInput() }
            return@withContext when (val result = remoteDataSource.getSearchListings(searchListingsParameters = request)) {
                is ResultWrapper.Success -> {
                    // A successful call with null data or a null searchListingsV2 still yields
                    // Success(null), not an Error, so callers must handle a null payload.
                    ResultWrapper.Success(result.data?.searchListingsV2?.let {
                        with(SearchResultMapper) { it.mapToEntity() }
                    })
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    /**
     * Unlike getSearchListings, this returns UI-facing SearchResponseState by mapping each listing
     * first to an entity, then through SearchListingEntityToState.
     */
    override suspend fun getSearchListingsFromSurroundingSuburbs(
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<SearchResponseState?> = withContext(dispatcherProvider.ioDispatcher) {
        val request = with(SearchRequestMapper) { searchCriteria.toSearchListingsParametersInput() }
        // propertyListSize is passed on its own, next to the mapped request, instead of inside it.
        when (val result = remoteDataSource.getSearchListingsFromSurroundingSuburbs(request, searchCriteria.propertyListSize)) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data.searchListingsFromSurroundingSuburbs?.let { response ->
                    val success = response.onSearchListingsResultsSuccess
                    // The state is built even when the reply is the user-message error variant. In
                    // that case listings is empty, searchName and totalResults are null,
                    // errorMessage is set and the result is still Success. A null
                    // searchListingsFromSurroundingSuburbs gives Success(null).
                    SearchResponseState(
                        listings = success?.searchResults.orEmpty().mapNotNull { listing ->
                            with(SearchResultMapper) {
                                // Each item is tried first as a listing fragment and then as a
                                // project fragment. Null items and items matching neither are
                                // dropped by mapNotNull. For example, [listing, null, project]
                                // yields two states.
                                listing?.onSearchListingsResultListing?.searchListingsResultListingFragment?.mapToEntity()
                                    ?: listing?.onSearchListingsResultProject?.searchListingsResultProjectFragment?.mapToEntity()
                            }?.let { SearchListingEntityToState.map(it) }
                        },
                        searchName = success?.searchName,
                        totalResults = success?.totalResults?.toLong(),
                        trackingMetaData = success?.metadata?.trackingMetadata,
                        errorMessage = response.onErrorWithUserMessage?.let { ErrorState(it.message, it.userMessage) },
                    )
                },
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    override suspend fun getSearchListingsByIds(
        listingIds: List<Int>,
    ): ResultWrapper<SearchResponseEntity?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Optional.present marks listingIds as present, so an empty list is still sent. All
            // other search parameters stay at their defaults, so the query filters by IDs only.
            val listingIdsInput = Optional.present(listingIds)
            val listingIdsParametersInput = SearchListingsParametersInput(adIds = listingIdsInput)
            // Goes through the same remote getSearchListings call as criteria searches, so the
            // reply shape and mapping match getSearchListings.
            return@withContext when (val result = remoteDataSource.getSearchListings(searchListingsParameters = listingIdsParametersInput)) {
                is ResultWrapper.Success -> {
                    // As with getSearchListings, a missing searchListingsV2 gives Success(null)
                    // rather than an Error.
                    ResultWrapper.Success(result.data?.searchListingsV2?.let {
                        with(SearchResultMapper) { it.mapToEntity() }
                    })
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    override suspend fun getSavedSearches(): ResultWrapper<SavedSearchResultsEntity?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // The savedSearchesV2 field is checked for the user-message error variant before
            // mapping success, because the error arrives inside a successful transport result.
            return@withContext when (val result = remoteDataSource.getSavedSearches()) {
                is ResultWrapper.Success -> {
                    // A successful response can still carry a user-facing error
                    if (result.data?.savedSearchesV2?.asErrorWithUserMessage != null) {
                        // If the error fragment is missing, errorEntity is null and
                        // NetworkException.Server is still built with that null.
                        val errorEntity = result.data?.savedSearchesV2?.asErrorWithUserMessage?.fragments?.errorWithUserMessageFragment?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        }
                        ResultWrapper.Error(exception = NetworkException.Server(errorEntity))
                    } else {
                        // This maps the whole savedSearchesV2 value through
                        // SavedSearchResultMapper, not only a success variant as the create,
                        // update and delete methods do.
                        ResultWrapper.Success(result.data?.savedSearchesV2?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        })
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = result.exception)
            }
        }
    }

    override suspend fun createSavedSearch(
        type: SavedSearchType,
        preferences: List<SavedSearchPreferencesEntity>?,
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<SavedSearchResultEntity?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Null preferences stay null in the request instead of becoming an empty list, so the
            // remote call can tell "none given" apart from "empty".
            val savedSearchPreferencesList = preferences?.let { SavedSearchRequestMapper.toSavedSearchPreferencesListInput(it) }
            val searchListingsParametersInput = with(SearchRequestMapper) { searchCriteria.toSearchListingsParametersInput() }
            // Type and preferences go alongside the full search parameters, so the saved search
            // records the criteria as they were mapped at this moment.
            return@withContext when (val result = remoteDataSource.createSavedSearch(
                type = type, preferences = savedSearchPreferencesList, searchListingsParameters = searchListingsParametersInput
            )) {
                is ResultWrapper.Success -> {
                    // A successful response can still carry a user-facing error
                    if (result.data?.createSavedSearchV2?.asErrorWithUserMessage != null) {
                        val errorEntity = result.data?.createSavedSearchV2?.asErrorWithUserMessage?.fragments?.errorWithUserMessageFragment?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        }
                        ResultWrapper.Error(exception = NetworkException.Server(errorEntity))
                    } else {
                        // Only the success variant is mapped. Any other variant that is not the
                        // user-message error ends up as Success(null).
                        ResultWrapper.Success(result.data?.createSavedSearchV2?.asCreateSavedSearchResultSuccess?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        })
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = result.exception)
            }
        }
    }

    override suspend fun updateSavedSearch(
        preferences: List<SavedSearchPreferencesEntity>,
        searchId: String,
    ): ResultWrapper<SavedSearchResultEntity?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Preferences are required here, so an empty list is mapped and sent as an empty input
            // instead of being skipped.
            val savedSearchPreferencesList = SavedSearchRequestMapper.toSavedSearchPreferencesListInput(preferences)
            return@withContext when (val result = remoteDataSource.updateSavedSearch(preferencesList = savedSearchPreferencesList, searchId = searchId)) {
                is ResultWrapper.Success -> {
                    // A successful response can still carry a user-facing error
                    if (result.data?.updateSavedSearchV2?.asErrorWithUserMessage != null) {
                        val errorEntity = result.data?.updateSavedSearchV2?.asErrorWithUserMessage?.fragments?.errorWithUserMessageFragment?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        }
                        ResultWrapper.Error(exception = NetworkException.Server(errorEntity))
                    } else {
                        // As in createSavedSearch, any reply variant other than success or the
                        // user-message error gives Success(null).
                        ResultWrapper.Success(result.data?.updateSavedSearchV2?.asUpdateSavedSearchResultSuccess?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        })
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = result.exception)
            }
        }
    }

    override suspend fun deleteSavedSearch(searchId: String): ResultWrapper<SavedSearchResultEntity?> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Deletion is keyed only by searchId. No local state is touched, so any cached copies
            // are for callers to refresh.
            return@withContext when (val result = remoteDataSource.deleteSavedSearch(searchId = searchId)) {
                is ResultWrapper.Success -> {
                    // A successful response can still carry a user-facing error
                    if (result.data?.deleteSavedSearchV2?.asErrorWithUserMessage != null) {
                        val errorEntity = result.data?.deleteSavedSearchV2?.asErrorWithUserMessage?.fragments?.errorWithUserMessageFragment?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        }
                        ResultWrapper.Error(exception = NetworkException.Server(errorEntity))
                    } else {
                        // A reply that is neither the success nor the error variant gives
                        // Success(null).
                        ResultWrapper.Success(result.data?.deleteSavedSearchV2?.asDeleteSavedSearchResultSuccess?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        })
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = result.exception)
            }
        }
    }

    override suspend fun getRecentSearches(): ResultWrapper<List<RecentSearchEntity>> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Recent searches are read from the savedSearchesV2 field of the remote reply, so
            // errors are detected and mapped just as in getSavedSearches.
            return@withContext when (val result = remoteDataSource.getRecentSearches()) {
                is ResultWrapper.Success -> {
                    // A successful response can still carry a user-facing error
                    if (result.data?.savedSearchesV2?.asErrorWithUserMessage != null) {
                        // The error fragment is mapped with SavedSearchResultMapper, so
                        // recent-search failures carry the same error entity type as saved-search
                        // failures.
                        val errorEntity = result.data?.savedSearchesV2?.asErrorWithUserMessage?.fragments?.errorWithUserMessageFragment?.let {
                            SavedSearchResultMapper.mapToEntity(it)
                        }
                        ResultWrapper.Error(exception = NetworkException.Server(errorEntity))
                    } else {
                        ResultWrapper.Success(
                            result.data?.savedSearchesV2?.asSavedSearchResultsSuccess?.recentSearches?.let {
                                RecentSearchResultMapper.mapToEntity(it)
                            }.orEmpty()
                        )
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = result.exception)
            }
        }
    }
}
