/*
 * A singleton two-argument change handler that ignores both the property type and the selected
 * flag, so any call to it has no effect.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType

internal object PropertyTypeScreenContentNoOpValueChanged : Function2<SearchHighLevelPropertyType, Boolean, Unit> {
    override fun invoke(propertyType: SearchHighLevelPropertyType, selected: Boolean) {
    }
}
