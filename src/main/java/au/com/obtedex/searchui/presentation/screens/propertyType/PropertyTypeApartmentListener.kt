/*
 * Adapts a one-Boolean selection callback to the shared two-argument handler by fixing the type to
 * APARTMENT, letting one handler serve several property types.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType

internal class PropertyTypeApartmentListener(
    private val onValueChanged: (SearchHighLevelPropertyType, Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        onValueChanged.invoke(SearchHighLevelPropertyType.APARTMENT, selected)
    }
}
