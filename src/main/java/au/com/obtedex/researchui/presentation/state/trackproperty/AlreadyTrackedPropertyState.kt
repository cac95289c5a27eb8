/*
 * Immutable UiState whose defaults describe a loading screen with an empty AddressState and no
 * slug, id or media; change it through copy.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.search.state.MediaState

data class AlreadyTrackedPropertyState(
    val isLoading: Boolean = true,
    val address: AddressState = AddressState(),
    val propertySlug: String? = null,
    val propertyId: String? = null,
    val media: MediaState? = null,
): UiState
