/*
 * Turns the repository's sold-listings response into a RecentlySoldListingsState in one pass.
 * Listings are mapped to states and filtered, the CTA flag is copied, and each driver card is
 * rebuilt with its criteria mapped through SearchCriteriaEntityToState.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.CtaDriverCardState
import au.com.obtedex.searchclient.businesslogic.state.RecentlySoldListingsState
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaEntityToState
import au.com.obtedex.searchclient.data.mappers.search.SearchListingEntityToState
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepository
import javax.inject.Inject

/** Asks for the sold listings with no criteria of its own (the server personalises them) and maps them to states. */
class PersonalisedSoldListingsV2UseCaseImpl @Inject constructor(
    private val recentlySoldListingsRepository: RecentlySoldListingsRepository,
) : PersonalisedSoldListingsV2UseCase {

    /**
     * Null data gives Success(null), and a null result list or card list gives a null field rather
     * than an empty one. Only listings that map to PropertyListingState are kept, so three
     * listings where one maps to another state type give a list of two. An Error is rebuilt with
     * the same exception.
     */
    override suspend fun invoke(): ResultWrapper<RecentlySoldListingsState?> =
        when (val result = recentlySoldListingsRepository.getRecentlySoldListings(SearchCriteriaEntity())) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.let { entity ->
                    RecentlySoldListingsState(
                        recentlySoldProperties = entity.searchResults?.listings
                            ?.map { SearchListingEntityToState.map(it) }
                            ?.filterIsInstance<PropertyListingState>(),
                        showCta = entity.showCta,
                        ctaDriverCardStates = entity.ctaDriverCardEntities?.map { card ->
                            CtaDriverCardState(
                                searchName = card.searchName,
                                remainingListingsCount = card.remainingListingsCount,
                                searchCriteriaState = card.searchCriteriaEntity?.let {
                                    // A card without criteria gets a null criteria state;
                                    // otherwise the card's own search name goes to the mapper
                                    // along with its criteria.
                                    SearchCriteriaEntityToState.map(it, card.searchName, null, false)
                                },
                            )
                        },
                    )
                },
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
