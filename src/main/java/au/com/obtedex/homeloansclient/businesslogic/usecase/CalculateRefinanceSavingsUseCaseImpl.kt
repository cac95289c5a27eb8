/*
 * Moves the refinance calculation onto the IO dispatcher and returns the repository's savings
 * unchanged, so a caller on the main thread can suspend on it.
 */
package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CalculateRefinanceSavingsUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val homeLoansRepository: HomeLoansRepository
) : CalculateRefinanceSavingsUseCase {

    /**
     * withContext suspends the caller until the repository returns, and any exception from the
     * repository is rethrown to that caller.
     */
    override suspend operator fun invoke(params: RefinanceCalculationEntity): RefinanceSavingsEntity =
        withContext(dispatcherProvider.ioDispatcher) { homeLoansRepository.calculateRefinanceSavings(params) }
}
