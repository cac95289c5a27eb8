/*
 * Passes the listing ids straight to the search repository in the caller's coroutine context, with
 * no dispatcher switch; an empty list is passed on as it is.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class SavePriceGuideCTAInteractedListingsUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : SavePriceGuideCTAInteractedListingsUseCase {

    override suspend fun invoke(listingIds: List<String>) {
        searchRepository.savePriceGuideCtaInteractedListings(listingIds)
    }
}
