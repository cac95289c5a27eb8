package au.com.obtedex.homeloansclient.data.remote

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.network.util.ResultWrapper

/** The home loans service: the rates on offer. */
interface HomeLoansRemoteDataSource {
    suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?>
}
