/*
 * Passes a shared shortlist id to the repository and returns the partner info it builds, wrapped
 * in ResultWrapper, without changing it.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistPartnerInfoState
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * The partner behind a shared shortlist invite, by the shared shortlist id.
 */
class FetchSharedShortListPartnerInfoUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<String, ResultWrapper<SharedShortlistPartnerInfoState?>> {

    /**
     * The wrapped state is nullable, so a result can carry no partner info; callers check it
     * before reading its fields.
     */
    override suspend operator fun invoke(params: String): ResultWrapper<SharedShortlistPartnerInfoState?> {
        return shortlistRepository.getSharedShortlistPartnerInfo(params)
    }
}
