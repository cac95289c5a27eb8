package au.com.obtedex.presentation.ui.calculator.landing

import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator

/**
 * The host activity implements this and routes each picked calculator to a screen or web page.
 */
interface CalculatorLandingFragmentNavigationCoordinator {
    /**
     * Called when the user picks a calculator to open.
     */
    fun calculatorLandingFragmentRequestToOpen(
            fragment: CalculatorsLandingFragment,
            calculator: LocalCalculator
    )
}
