/*
 * Asks the type-ahead repository for suggestions and maps each one into a SuburbSuggestionState.
 * The pair's slug and listing status go in as the repository call's first and second arguments.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchclient.data.repository.typeahead.TypeAheadRepository
import javax.inject.Inject

/**
 * Suburbs the server suggests next to a chosen suburb (params: its name slug and the listing
 * status), as type-ahead suburb suggestions in the server's order.
 */
class GetSuggestedSuburbsUseCase @Inject constructor(
    private val typeAheadRepository: TypeAheadRepository
) : BaseUseCase<Pair<String, ListingStatusType>, ResultWrapper<List<SuburbSuggestionState>?>> {

    /**
     * The display name joins the non-null name, state and postcode with spaces, so Richmond, VIC
     * and 3121 give "Richmond VIC 3121", and a missing state gives "Richmond 3121". A null slug
     * becomes an empty string. Null data or null suggestions give Success(null), and an Error is
     * rebuilt with the same exception.
     */
    override suspend fun invoke(
        params: Pair<String, ListingStatusType>
    ): ResultWrapper<List<SuburbSuggestionState>?> =
        when (val result = typeAheadRepository.suggestedSuburbs(params.first, params.second)) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.suggestions?.map { suburb ->
                    SuburbSuggestionState(
                        displayName = listOfNotNull(suburb.name, suburb.state, suburb.postcode).joinToString(" "),
                        nameSlug = suburb.slug.orEmpty(),
                        name = suburb.name,
                        state = suburb.state,
                        postcode = suburb.postcode,
                    )
                }
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
