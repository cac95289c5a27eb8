/*
 * Immutable snapshot of the address search screen, which starts loading with an empty query and no
 * suggestions; data class copy lets a single field change at a time.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState

data class AddressSearchState(
    val isLoading: Boolean = true,
    val query: String = "",
    val suggestedProperties: List<SuggestedPropertiesState> = emptyList(),
    val screenState: ScreenState? = null
) : UiState
