/*
 * Loads listings for a saved or recent search by turning the caller's flags into one
 * SearchListingsBySavedSearchParametersInput and sending it, with includeTopSpot, in a
 * GetListingsBySavedOrRecentSearchQuery over the injected ApolloClient. The when picks one of
 * three input shapes from ignoreLastRunDate and from whether lastRunDate is null. The shapes
 * differ only in updatedSince and respectMinimumDateUpdatedFilter. All three share the same
 * override parameters and turn on shouldUseExperimentalGeoSearch. The class holds only the client,
 * so nothing carries over between calls.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery
import au.com.obtedex.network.type.OverrideSearchListingsParametersInput
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.type.SearchListingsBySavedSearchParametersInput
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortInput
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

class GetListingsBySavedOrRecentSearchDataSourceImpl
@Inject
constructor(
    private val apolloClient: ApolloClient
) : GetListingsBySavedOrRecentSearchDataSource {

    override suspend fun getListings(
        searchType: SavedSearchType,
        searchId: String,
        includeTopSpot: Boolean,
        lastRunDate: String?,
        ignoreLastRunDate: Boolean,
        shouldSortNewest: Boolean
    ): ResultWrapper<GetListingsBySavedOrRecentSearchQuery.Data> {

        val searchListingsBySavedSearchParametersInput = when {
            // With the last run date respected, a non-null lastRunDate selects the let branch
            // below. A null date makes let return null, so the elvis fallback builds an input with
            // no updatedSince and with respectMinimumDateUpdatedFilter set to true.
            !ignoreLastRunDate -> {
                // Here the date is sent as updatedSince and respectMinimumDateUpdatedFilter is
                // false. In every shape the sort input exists only when shouldSortNewest is true.
                // Otherwise takeIf yields null and presentIfNotNull leaves the sort absent, so
                // with shouldSortNewest = false the override carries only the fixed 200.
                lastRunDate?.let { date ->
                    SearchListingsBySavedSearchParametersInput(
                        type = searchType,
                        searchId = searchId,
                        updatedSince = Optional.presentIfNotNull(date),
                        overrideParameters = Optional.present(
                            OverrideSearchListingsParametersInput(
                                Optional.present(200),
                                Optional.presentIfNotNull(
                                    SearchListingsSortInput(
                                        sortKey = Optional.present(SearchListingsSortKey.DATEUPDATED),
                                        direction = Optional.present(SearchListingsSortDirection.DESCENDING)
                                    ).takeIf { shouldSortNewest }
                                )
                            )
                        ),
                        respectMinimumDateUpdatedFilter = Optional.present(false),
                        shouldUseExperimentalGeoSearch = Optional.present(true)
                    )
                } ?: SearchListingsBySavedSearchParametersInput(
                    type = searchType,
                    searchId = searchId,
                    overrideParameters = Optional.present(
                        OverrideSearchListingsParametersInput(
                            Optional.present(200),
                            Optional.presentIfNotNull(
                                SearchListingsSortInput(
                                    sortKey = Optional.present(SearchListingsSortKey.DATEUPDATED),
                                    direction = Optional.present(SearchListingsSortDirection.DESCENDING)
                                ).takeIf { shouldSortNewest }
                            )
                        )
                    ),
                    respectMinimumDateUpdatedFilter = Optional.present(true),
                    shouldUseExperimentalGeoSearch = Optional.present(true)
                )
            }
            else -> {
                // When ignoreLastRunDate is true, lastRunDate is never read. No updatedSince is
                // sent, and respectMinimumDateUpdatedFilter is not passed, so it keeps the
                // constructor default.
                SearchListingsBySavedSearchParametersInput(
                    type = searchType,
                    searchId = searchId,
                    overrideParameters = Optional.present(
                        OverrideSearchListingsParametersInput(
                            Optional.present(200),
                            Optional.presentIfNotNull(
                                SearchListingsSortInput(
                                    sortKey = Optional.present(SearchListingsSortKey.DATEUPDATED),
                                    direction = Optional.present(SearchListingsSortDirection.DESCENDING)
                                ).takeIf { shouldSortNewest }
                            )
                        )
                    ),
                    shouldUseExperimentalGeoSearch = Optional.present(true)
                )
            }
        }

        // includeTopSpot is a non-null Boolean, so presentIfNotNull always sends it, false
        // included. The executed query runs inside safeGraphQlCall, and its ResultWrapper is
        // returned.
        return safeGraphQlCall {
            apolloClient.query(
                GetListingsBySavedOrRecentSearchQuery(
                    searchListingsBySavedSearchParametersInput,
                    Optional.presentIfNotNull(includeTopSpot)
                )
            ).execute()
        }
    }
}
