package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.address.state.AddressState

/**
 * The success screen after a claim: loading until the claim update answers, then the claimed property's
 * address, slug and id (all null after a failed update).
 */
data class TrackPropertySuccessState(
    val isLoading: Boolean = true,
    val address: AddressState? = null,
    val urlSlug: String? = null,
    val propertyId: String? = null,
    val screenState: ScreenState = ScreenState.LOADING,
) : UiState {
    /** The slug the continue button opens the owners dashboard with. */
    val propertySlug: String? get() = urlSlug
}
