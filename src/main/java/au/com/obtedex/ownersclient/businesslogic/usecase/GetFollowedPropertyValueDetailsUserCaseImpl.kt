/*
 * Passes the slug from the parameters to the owners repository and returns its remote result
 * unchanged, so errors and null data come straight from the repository.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.GetFollowedPropertyValueDetailsParam
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

class GetFollowedPropertyValueDetailsUserCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetFollowedPropertyValueDetailsUserCase {

    /**
     * This method does not switch dispatcher itself, unlike the following-status use case, so the
     * repository call runs in the caller's coroutine context.
     */
    override suspend fun invoke(
        params: GetFollowedPropertyValueDetailsParam,
    ): ResultWrapper<FollowedPropertyValueDetailsEntity?> =
        ownersRepository.getRemoteFollowedPropertyValueDetails(params.propertySlug)
}
