/*
 * Immutable filter screen state holding the selected tab, which defaults to BUY.
 */
package au.com.obtedex.filterui.presentation.screens.all

import au.com.obtedex.core.ui.base.UiState

data class FilterScreenState(
    val selectedFilterTab: FilterTabType = FilterTabType.BUY,
) : UiState
