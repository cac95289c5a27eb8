/*
 * Returns the repository's list of ids of listings whose price-guide call to action was used, with
 * no mapping and no dispatcher switch.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class GetPriceGuideCTAInteractedListingsUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : GetPriceGuideCTAInteractedListingsUseCase {

    override suspend fun invoke(): List<String> = searchRepository.getPriceGuideCtaInteractedListings()
}
