/*
 * Exposes the location-search screen's user interactions as ten typed properties, one per event
 * such as back press, search text changes, button clicks, address-or-location toggling, location
 * removal and suggestion selection, and lets callers invalidate the options menu.
 */
package au.com.obtedex.feature.locationsearch.view.interactions

import au.com.obtedex.common.view.interactions.BackPressed
import au.com.obtedex.common.view.interactions.ClearButtonClicked
import au.com.obtedex.common.view.interactions.NavigationUpClicked
import au.com.obtedex.common.view.interactions.OnAroundMeClicked
import au.com.obtedex.common.view.interactions.SearchButtonClicked

interface LocationSearchActivityViewInteraction {
    fun invalidateOptionsMenu()

    val backPressed: BackPressed
    val searchTextChanged: SearchTextChanged
    val clearButtonClicked: ClearButtonClicked
    val searchButtonClicked: SearchButtonClicked
    val navigationUpClicked: NavigationUpClicked
    val addressOrLocationToggle: ToggleAddressOrLocation
    val aroundMeClicked: OnAroundMeClicked
    val qrCodeClicked: QRCodeClicked
    val locationItemRemoved: LocationItemRemoved
    val suburbSuggestionSelected: SuburbSuggestionSelected
}
