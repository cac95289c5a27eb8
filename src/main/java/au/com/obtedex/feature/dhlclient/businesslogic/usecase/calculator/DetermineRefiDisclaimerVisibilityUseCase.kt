package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import javax.inject.Inject

/**
 * The "about this estimate" disclaimer goes with a result worked out from the rates offered: a
 * saving, or the news that the current rate is as good.
 */
class DetermineRefiDisclaimerVisibilityUseCase @Inject constructor() {

    operator fun invoke(status: Int): Boolean =
        status == DetermineRefiStatusUseCase.SAVINGS_AVAILABLE || status == DetermineRefiStatusUseCase.GOOD_RATE
}
