/*
 * A sealed UiEvent set for the old property type screen. Actions without arguments are data
 * objects and actions that carry values are data classes, so a when over them can be exhaustive.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype.old

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType

sealed class PropertyTypeOldScreenEvent : UiEvent {
    data object OnAnyPropertyTypeClicked : PropertyTypeOldScreenEvent()
    /**
     * A single event covers both checking and unchecking a type, and isSelected tells the two
     * apart.
     */
    data class OnPropertyTypeValueChanged(
        val propertyType: SearchHighLevelPropertyType,
        val isSelected: Boolean,
    ) : PropertyTypeOldScreenEvent()

    data object OnApplyPropertyTypeClicked : PropertyTypeOldScreenEvent()
    data object OnPropertyTypeReset : PropertyTypeOldScreenEvent()
    data object ResetPropertyTypesFromAllFiltersData : PropertyTypeOldScreenEvent()

    data class LoadData(
        val parentScreen: PropertyTypeParentScreen,
        val initialLoadFromAllFilters: Boolean,
    ) : PropertyTypeOldScreenEvent()
}
