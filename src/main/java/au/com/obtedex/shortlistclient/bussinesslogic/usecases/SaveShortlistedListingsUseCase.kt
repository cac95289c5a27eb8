package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Adds the listings to the user's shortlist on the server; the data is whether the server did so.
 */
class SaveShortlistedListingsUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<List<Int>, ResultWrapper<Boolean?>> {

    override suspend operator fun invoke(params: List<Int>): ResultWrapper<Boolean?> {
        return shortlistRepository.saveShortlistedListings(params)
    }
}
