/*
 * Maps each bottom navigation tab to the menu item id of its navigation view entry; the table is
 * filled once, when the object is first used.
 */
package au.com.obtedex.feature.home.mediator

import com.facebook.R

object BottomNavigationTabMap {
    private val bottomNavigationItemResMap: MutableMap<BottomNavigationTab, Int> = mutableMapOf()

    init {
        bottomNavigationItemResMap[BottomNavigationTab.HOME_TAB] = R.id.home
        bottomNavigationItemResMap[BottomNavigationTab.SHORTLIST_TAB] = com.valdavio.domain.R.id.shortlist
        bottomNavigationItemResMap[BottomNavigationTab.SAVE_SEARCH_TAB] = com.valdavio.domain.R.id.saved_search
        bottomNavigationItemResMap[BottomNavigationTab.OWNER_TAB] = com.valdavio.domain.R.id.owner
        bottomNavigationItemResMap[BottomNavigationTab.MORE_TAB] = com.valdavio.domain.R.id.more
        bottomNavigationItemResMap[BottomNavigationTab.NOTIFICATION_TAB] = com.valdavio.domain.R.id.notifications
    }


    /**
     * A tab with no entry falls back to the home item id, so callers always get a usable id.
     */
    fun getBottomNavigationItemResId(tab: BottomNavigationTab): Int =
        bottomNavigationItemResMap[tab] ?: R.id.home


}
