package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.network.util.ResultWrapper

/** The home loan rates on offer. */
interface GetHomeLoanRatesUseCase {
    /**
     * A Success can hold null when the service answered without rates; failures come back as
     * Error.
     */
    suspend operator fun invoke(): ResultWrapper<HomeLoanRatesEntity?>
}
