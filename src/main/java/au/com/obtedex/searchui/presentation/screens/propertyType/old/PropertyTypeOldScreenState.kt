/*
 * Holds the old property type screen's UiState: the filter criteria, the chosen high-level types
 * and the parent screen. Each has a default, SEARCH for the parent, so a blank state needs no
 * arguments.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype.old

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria

data class PropertyTypeOldScreenState(
    val searchCriteria: LocalSearchFilterCriteria = LocalSearchFilterCriteria(),
    val propertyTypes: MutableSet<SearchHighLevelPropertyType> = mutableSetOf(),
    val parentScreen: PropertyTypeParentScreen = PropertyTypeParentScreen.SEARCH,
) : UiState
