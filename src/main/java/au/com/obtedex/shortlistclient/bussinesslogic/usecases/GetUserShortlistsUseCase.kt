/*
 * Fetches the user's shortlists through the repository and returns its UserShortlistsState,
 * wrapped in ResultWrapper, without filtering or reordering the listings.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.UserShortlistsState
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * The user's shortlisted listings with the user and the partner sharing them.
 */
class GetUserShortlistsUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<Unit?, ResultWrapper<UserShortlistsState?>> {

    /**
     * params is not read; any value, including null, leads to the same repository call.
     */
    override suspend operator fun invoke(params: Unit?): ResultWrapper<UserShortlistsState?> {
        return shortlistRepository.getUserShortlists()
    }
}
