/*
 * Works out a loan's monthly repayment by passing its parameters to HomeLoansRepository on the IO
 * dispatcher.
 */
package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CalculateRepaymentUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val homeLoansRepository: HomeLoansRepository
) : CalculateRepaymentUseCase {

    /**
     * The local data source behind the repository also switches to the IO dispatcher, so this work
     * never runs on the caller's thread.
     */
    override suspend operator fun invoke(params: RepaymentCalculationEntity): Double =
        withContext(dispatcherProvider.ioDispatcher) { homeLoansRepository.calculateMonthlyRepayment(params) }
}
