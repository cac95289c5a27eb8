/*
 * Runs the two type-ahead GraphQL queries through the injected ApolloClient. Each query is built,
 * executed and wrapped in safeGraphQlCall, whose ResultWrapper is returned unchanged, so the
 * parsed data is neither mapped nor filtered here. The location query sends a fixed list of
 * suggestion types. The suburb query translates the app's listing status into the network
 * suggestion mode.
 */
package au.com.obtedex.searchclient.data.remote.typeahead

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.type.LocationSuggestionType
import au.com.obtedex.network.type.SuggestedSuburbMode
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

class TypeAheadRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : TypeAheadRemoteDataSource {

    /**
     * The prefix text is passed through unchanged. No trimming or minimum length is enforced here,
     * so an empty string reaches the server as is.
     */
    override suspend fun suggestLocations(prefixText: String): ResultWrapper<SuggestLocationsQuery.Data> {
        return safeGraphQlCall {
            // The five suggestion types are fixed in this call, so callers cannot narrow them;
            // supporting another type means editing this list.
            apolloClient.query(
                SuggestLocationsQuery(
                    prefixText,
                    Optional.present(
                        listOf(
                            LocationSuggestionType.AREA,
                            LocationSuggestionType.REGION,
                            LocationSuggestionType.SUBURB,
                            LocationSuggestionType.SCHOOL,
                            LocationSuggestionType.PROJECT,
                        )
                    )
                )
            ).execute()
        }
    }

    override suspend fun suggestedSuburbs(
        suburbId: String,
        mode: ListingStatusType
    ): ResultWrapper<SuggestionsQuery.Data> {
        return safeGraphQlCall {
            // Only FOR_RENT maps to RENT. Every other ListingStatusType value falls back to SALE,
            // so adding a new status silently sends SALE.
            apolloClient.query(
                SuggestionsQuery(
                    suburbId,
                    if (mode == ListingStatusType.FOR_RENT)
                        SuggestedSuburbMode.RENT
                    else
                        SuggestedSuburbMode.SALE
                )
            ).execute()
        }
    }
}
