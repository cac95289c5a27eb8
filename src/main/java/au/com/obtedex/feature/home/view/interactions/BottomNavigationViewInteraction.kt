package au.com.obtedex.feature.home.view.interactions

/** What the home shell does when a bottom navigation tab is chosen, besides showing the tab. */
interface BottomNavigationViewInteraction {
    fun onBottomNavigationItemSelected(itemId: Int)
}
