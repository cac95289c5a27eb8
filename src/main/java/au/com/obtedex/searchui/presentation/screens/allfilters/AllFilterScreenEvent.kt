/*
 * Defines the closed set of load and user events for the all-filters screen as one sealed
 * hierarchy implementing UiEvent, so a when over it can be exhaustive. Object subclasses carry no
 * data, while each data class carries the values of one interaction and compares equal to another
 * with the same fields.
 */
package au.com.obtedex.searchui.presentation.screens.allfilters

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.PropertySizeType
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchModeType

sealed class AllFilterScreenEvent : UiEvent {

    data class LoadData(
        val filterRangeLists: FilterRangeLists
    ) : AllFilterScreenEvent()

    /**
     * Declared as an object, so every reset event is the same single instance.
     */
    object ResetAllFilterClicked : AllFilterScreenEvent()

    data class TabSelected(
        val value: SearchModeType
    ) : AllFilterScreenEvent()

    /**
     * The sold date range is nullable here, so an apply can carry property types with no date
     * range.
     */
    data class ApplyButtonClicked(
        val propertyTypes: Set<SearchHighLevelPropertyType>,
        val soldDateRange: SearchSoldDateRange?
    ) : AllFilterScreenEvent()

    /**
     * Both bounds of a range travel in one event, keyed by filter type, and nothing here checks
     * that minValue is at most maxValue.
     */
    data class RangeChanged(val filterType: FilterTypes, val minValue: Int, val maxValue: Int) :
        AllFilterScreenEvent()

    data class PropertySizeFilterSelected(val value: PropertySizeType) :
        AllFilterScreenEvent()

    data class OnSurroundingSuburbsSelected(val isSelected: Boolean) :
        AllFilterScreenEvent()

    data class OnExcludeUnderOffer(val isSelected: Boolean) :
        AllFilterScreenEvent()

    data class OnExcludeDepositSelected(val isSelected: Boolean) : AllFilterScreenEvent()

    data class OnKeywordsChanged(val value: String) : AllFilterScreenEvent()
    data class OnPetsAllowedChanged(val value: Boolean) : AllFilterScreenEvent()
    data class OnFurnishedOnlyChanged(val value: Boolean) : AllFilterScreenEvent()
    data class OnRecentlySoldChanged(val value: Boolean) : AllFilterScreenEvent()

    data class UpdatePropertyTypes(val propertyTypes: Set<SearchHighLevelPropertyType>) :
        AllFilterScreenEvent()

    /**
     * Unlike ApplyButtonClicked, this event requires a non-null range.
     */
    data class UpdateSoldDateRange(val soldDateRange: SearchSoldDateRange) : AllFilterScreenEvent()
}
