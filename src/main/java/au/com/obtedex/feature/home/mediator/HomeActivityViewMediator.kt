/*
 * Declares the home screen actions that callers can trigger without holding views: tab badges, the
 * off-market sign-up sheet and its result message, the property alert snack bar, and opening a web
 * page or a listing.
 */
package au.com.obtedex.feature.home.mediator

import au.com.obtedex.common.model.SnackBarMessageUIContent

interface HomeActivityViewMediator {
    fun showBadgeOnTabById(itemTab: BottomNavigationTab, unreadNumber: Int)
    fun removeBadgeOnTabById(itemTab: BottomNavigationTab)
    fun showSignUpBottomSheetForOffMarket()
    fun showOffMarketLoginResult(isLoggedIn: Boolean)
    fun showPropertyAlertSnackBar(snackBarMessageUIContent: SnackBarMessageUIContent)
    fun openContentUrlInWebView(contentUrl: String)
    fun openOffMarketListing(preListingId: String)
}
