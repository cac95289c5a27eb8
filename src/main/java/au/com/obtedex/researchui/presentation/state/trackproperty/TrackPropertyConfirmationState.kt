/*
 * Immutable UiState that starts loading with ScreenState.INITIAL, an empty address and no id, slug
 * or media.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.search.state.MediaState

/**
 * claimant has no default, so every construction must supply one; propertySlug is private but
 * still takes part in equals, hashCode, toString and copy.
 */
data class TrackPropertyConfirmationState(
    val isLoading: Boolean = true,
    val address: AddressState = AddressState(),
    val propertyId: String? = null,
    private val propertySlug: String? = null,
    val media: MediaState? = null,
    val claimant: ClaimantType,
    val screenState: ScreenState? = ScreenState.INITIAL
): UiState
