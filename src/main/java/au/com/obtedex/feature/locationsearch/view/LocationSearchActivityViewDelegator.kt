/*
 * Operations on the location-search screen's view: it receives lifecycle, back-press and menu
 * callbacks, and callers tell it to update the search text, buttons, hints, suggestion list,
 * location chips and option bar.
 */
package au.com.obtedex.feature.locationsearch.view

import android.view.Menu
import android.view.MenuItem
import au.com.obtedex.feature.locationsearch.viewmodel.LocationChipViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel

interface LocationSearchActivityViewDelegator {
    fun onStop()
    fun onStart()
    fun onResume()
    fun setSearchText(text: String)
    fun onBackPressed()
    fun onOptionsItemSelected(item: MenuItem?): Boolean
    fun onPrepareOptionsMenu(menu: Menu?): Boolean
    fun onCreateOptionsMenu(menu: Menu?): Boolean
    fun showClearButton(enabled: Boolean)
    fun enableSearchButton(enable: Boolean)
    fun resetHints(expectedSearchString: Boolean)
    fun switchToAddressView(shouldSwitchViews: Boolean)
    /**
     * Replacing the suggestion list and resetting its scroll position are set in one call, so
     * callers choose whether the scroll position is reset.
     */
    fun setSuburbSuggestions(suggestions: List<SuburbSuggestionViewModel>, shouldResetScroll: Boolean)
    fun showSuburbSuggestions(shouldShow: Boolean)
    fun addLocationsAsChips(locations: List<LocationChipViewModel>)
    fun clearChipsFromChipsView()
    fun showSearchOptionBar(showOptions: Boolean)
}
