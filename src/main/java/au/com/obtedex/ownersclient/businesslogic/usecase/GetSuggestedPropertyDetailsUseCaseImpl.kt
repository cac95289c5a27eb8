package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertyDetailState
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/** Asks the server for the address and picture of the property with the slug. */
class GetSuggestedPropertyDetailsUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetSuggestedPropertyDetailsUseCase {

    override suspend fun invoke(params: String): ResultWrapper<SuggestedPropertyDetailState?> = ownersRepository.getSuggestedPropertyDetails(params)
}
