/*
 * Models the inputs of the property type screen as one sealed UiEvent hierarchy, so a handler can
 * match on all of them exhaustively.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType

sealed class PropertyTypeScreenEvent : UiEvent {
    object OnPropertyTypeReset : PropertyTypeScreenEvent()

    /**
     * Carries the type and whether it should now be selected.
     */
    data class OnPropertyTypeValueChanged(
        val propertyType: SearchHighLevelPropertyType,
        val isSelected: Boolean,
    ) : PropertyTypeScreenEvent()

    object OnAnyPropertyTypeClicked : PropertyTypeScreenEvent()
    object OnApplyPropertyTypeClicked : PropertyTypeScreenEvent()
    object LoadData : PropertyTypeScreenEvent()
    /**
     * Records which screen opened this one; the state keeps it as parentScreen.
     */
    data class SetParentScreen(val parentScreen: PropertyTypeParentScreen) : PropertyTypeScreenEvent()

    object ResetPropertyTypesFromAllFiltersData : PropertyTypeScreenEvent()
}
