package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of account menu navigation, named by their place in this tree. */
object AccountMenuNavigation : EventPath() {
    object AboutUs : EventPath()
    object ExploreHomeLoans : EventPath()
    object HomeLoanCalculators : EventPath()
    object MyHomeLoan : EventPath()
    object Preferences : EventPath()
}
