/*
 * Fetches a property profile from the repository for the given String and returns it as a
 * ResultWrapper, so callers receive an Error value rather than a thrown exception.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.usecase

import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.data.repository.HomePriceGuideRepository
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetPropertyProfileUseCaseImpl @Inject constructor(
    private val hpgRepository: HomePriceGuideRepository,
) : GetPropertyProfileUseCase {
    override suspend fun invoke(params: String): ResultWrapper<HomePriceGuidePropertyState> =
        try {
            // The Success data and the Error exception are passed through unchanged, each in a new
            // wrapper.
            when (val eventualHpgState = hpgRepository.getPropertyProfile(params)) {
                is ResultWrapper.Success -> ResultWrapper.Success(eventualHpgState.data)
                is ResultWrapper.Error -> ResultWrapper.Error(
                    eventualHpgState.exception,
                )
            }
        } catch (e: Exception) {
            // A thrown NetworkException is kept as it is; any other Exception becomes
            // NetworkException.Unexpected carrying its localized message.
            ResultWrapper.Error(
                e as? NetworkException ?: NetworkException.Unexpected(
                    e.localizedMessage,
                ),
            )
        }
}
