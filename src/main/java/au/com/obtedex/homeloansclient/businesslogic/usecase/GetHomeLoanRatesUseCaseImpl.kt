/*
 * Fetches the home loan rates through HomeLoansRepository, which answers from its cache once rates
 * have been fetched.
 */
package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetHomeLoanRatesUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val homeLoansRepository: HomeLoansRepository
) : GetHomeLoanRatesUseCase {

    /**
     * Running inside the IO dispatcher lets callers invoke this from the main thread; the cache
     * check and any network request both happen there.
     */
    override suspend operator fun invoke(): ResultWrapper<HomeLoanRatesEntity?> =
        withContext(dispatcherProvider.ioDispatcher) { homeLoansRepository.getHomeLoanRates() }
}
