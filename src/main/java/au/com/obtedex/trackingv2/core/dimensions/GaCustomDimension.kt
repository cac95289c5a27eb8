package au.com.obtedex.trackingv2.core.dimensions

/**
 * The GA custom dimensions the V2 GA tracker sets on its hits, by their GA [index]: the indices of
 * the app's GA dimension table (logged-in users 3, experiment 9, user intent 13) and the search
 * type dimension (159).
 */
enum class GaCustomDimension(val index: Int) {
    LoggedInUsers(3),
    ExperimentValues(9),
    /** Buy, rent or sold: the intent the listing's type shows. */
    ListingCategory(13),
    SearchType(159),
}
