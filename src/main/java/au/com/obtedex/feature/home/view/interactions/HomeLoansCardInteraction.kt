/*
 * Declares one callback per button of the home loans card; only the application button passes a
 * value, withBP.
 */
package au.com.obtedex.feature.home.view.interactions

/** The home loans card's buttons. */
interface HomeLoansCardInteraction {
    fun onGetStartedClicked()
    fun onFixedRateExpiryClicked()
    fun onGoToApplicationClicked(withBP: Boolean)
    fun onRecalculateClicked()
}
