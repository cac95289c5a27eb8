package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/** Asks the server for the properties whose address matches the typed terms. */
class GetSuggestedPropertiesUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetSuggestedPropertiesUseCase {

    override suspend fun invoke(params: String): ResultWrapper<List<SuggestedPropertiesState>?> = ownersRepository.getSuggestedProperties(params)
}
