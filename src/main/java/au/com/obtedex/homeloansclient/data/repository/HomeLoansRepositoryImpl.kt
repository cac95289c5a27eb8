/*
 * Serves home loan rates from the local data source's cache and fetches them from the remote data
 * source only while none are cached. Both loan sums go straight to the local data source.
 */
package au.com.obtedex.homeloansclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Rates come from the service once and are then kept on the device; the sums are worked out locally. */
class HomeLoansRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: HomeLoansRemoteDataSource,
    private val localDataSource: HomeLoansLocalDataSource
) : HomeLoansRepository {

    override suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?> {
        // A cache hit returns at once on the caller's thread, with no network call.
        localDataSource.cachedRates?.let { return ResultWrapper.Success(it) }
        return withContext(dispatcherProvider.ioDispatcher) {
            // Only a Success that carries rates fills the cache; errors and empty replies leave it
            // null, so the next call asks the service again.
            remoteDataSource.getHomeLoanRates().also { result ->
                if (result is ResultWrapper.Success) result.data?.let { localDataSource.cachedRates = it }
            }
        }
    }

    /**
     * There is no dispatcher switch here because the local data source switches to the IO
     * dispatcher itself.
     */
    override suspend fun calculateMonthlyRepayment(params: RepaymentCalculationEntity): Double =
        localDataSource.calculateMonthlyRepayment(params)

    override suspend fun calculateRefinanceSavings(params: RefinanceCalculationEntity): RefinanceSavingsEntity =
        localDataSource.calculateRefinanceSavings(params)
}
