/*
 * Immutable UiState that starts as loading with an empty query, no suggestions and a null
 * screenState; every field is val, so updates go through copy.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState

data class TrackPropertySearchState(
    val isLoading: Boolean = true,
    val query: String = "",
    val suggestedProperties: List<SuggestedPropertiesState> = emptyList(),
    val screenState: ScreenState? = null,
): UiState
