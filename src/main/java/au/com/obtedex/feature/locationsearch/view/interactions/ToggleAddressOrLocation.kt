package au.com.obtedex.feature.locationsearch.view.interactions

import au.com.obtedex.feature.locationsearch.model.SearchType

/** Switches the location search between suburbs and street addresses. */
interface ToggleAddressOrLocation {
    fun onToggleAddressOrLocation(forceType: SearchType = SearchType.NONE)
}
