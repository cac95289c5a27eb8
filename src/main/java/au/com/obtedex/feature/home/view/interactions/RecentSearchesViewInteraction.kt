package au.com.obtedex.feature.home.view.interactions

/**
 * The recent searches card of the card-list home screen. The my-searches screen's interaction
 * handles its taps; the home screen only hands it on.
 */
interface RecentSearchesViewInteraction
