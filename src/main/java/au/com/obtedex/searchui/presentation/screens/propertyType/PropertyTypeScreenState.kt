/*
 * Holds the property type screen's search criteria, chosen types and opening screen, starting
 * empty with SEARCH as the parent.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria

data class PropertyTypeScreenState(
    val searchCriteria: LocalSearchFilterCriteria = LocalSearchFilterCriteria(),
    val propertyTypes: MutableSet<SearchHighLevelPropertyType> = mutableSetOf(),
    val parentScreen: PropertyTypeParentScreen = PropertyTypeParentScreen.SEARCH
) : UiState
