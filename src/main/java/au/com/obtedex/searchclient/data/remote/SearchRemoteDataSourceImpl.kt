/*
 * Implements each search call as one Apollo query or mutation on the injected client, every one
 * wrapped in safeGraphQlCall so the caller gets a ResultWrapper. The methods keep no state of
 * their own and share only the client. Both nullable arguments become absent variables when null
 * rather than explicit nulls.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.DeleteSavedSearchMutation
import au.com.obtedex.network.RecentSearchesQuery
import au.com.obtedex.network.SavedSearchesQuery
import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.UpdateSavedSearchMutation
import au.com.obtedex.network.type.CreateSavedSearchParams
import au.com.obtedex.network.type.Platform
import au.com.obtedex.network.type.SavedSearchPreferenceInput
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

class SearchRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : SearchRemoteDataSource {

    /**
     * The caller's parameters are sent as built, with no changes here.
     */
    override suspend fun getSearchListings(searchListingsParameters: SearchListingsParametersInput): ResultWrapper<SearchListingsV2Query.Data> =
        safeGraphQlCall { apolloClient.query(SearchListingsV2Query(searchListingsParameters = searchListingsParameters)).execute() }

    override suspend fun getSavedSearches(): ResultWrapper<SavedSearchesQuery.Data> =
        safeGraphQlCall { apolloClient.query(SavedSearchesQuery()).execute() }

    override suspend fun createSavedSearch(
        type: SavedSearchType,
        preferences: List<SavedSearchPreferenceInput>?,
        searchListingsParameters: SearchListingsParametersInput,
    ): ResultWrapper<CreateSavedSearchMutation.Data> =
        safeGraphQlCall {
            // Platform is always ANDROID. Preferences are absent when null, while type is always
            // sent, wrapped with present because the input field is optional.
            apolloClient.mutation(
                CreateSavedSearchMutation(
                    params = CreateSavedSearchParams(
                        platform = Platform.ANDROID,
                        searchListingsParametersInput = searchListingsParameters,
                        preferences = Optional.presentIfNotNull(preferences),
                        type = Optional.present(type),
                    ),
                ),
            ).execute()
        }

    /**
     * Both arguments are required, so unlike creation there is no absent-preferences case.
     */
    override suspend fun updateSavedSearch(preferencesList: List<SavedSearchPreferenceInput>, searchId: String): ResultWrapper<UpdateSavedSearchMutation.Data> =
        safeGraphQlCall { apolloClient.mutation(UpdateSavedSearchMutation(searchId = searchId, preferences = preferencesList)).execute() }

    /**
     * Only the id is sent.
     */
    override suspend fun deleteSavedSearch(searchId: String): ResultWrapper<DeleteSavedSearchMutation.Data> =
        safeGraphQlCall { apolloClient.mutation(DeleteSavedSearchMutation(searchId = searchId)).execute() }

    override suspend fun getRecentSearches(): ResultWrapper<RecentSearchesQuery.Data> =
        safeGraphQlCall { apolloClient.query(RecentSearchesQuery()).execute() }

    override suspend fun getSearchListingsFromSurroundingSuburbs(
        searchListingsParameters: SearchListingsParametersInput,
        numberOfListingsRequired: Int?,
    ): ResultWrapper<au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery.Data> =
        safeGraphQlCall {
            // The required count is omitted when null; the search parameters are the same input
            // the main listing query takes.
            apolloClient.query(
                au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery(
                    searchParams = searchListingsParameters,
                    numberOfListingsRequired = Optional.presentIfNotNull(numberOfListingsRequired),
                ),
            ).execute()
        }
}
