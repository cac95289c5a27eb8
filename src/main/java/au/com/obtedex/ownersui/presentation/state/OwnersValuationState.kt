/*
 * Owners valuation screen state, which starts loading, without an error or value details, and with
 * both info panels closed.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

data class OwnersValuationState(
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val valueDetails: OwnersPropertyValueDetailsState? = null,
    val showEstimateOvertimeInfoDetails: Boolean = false,
    val showLearnMoreEstimateValue: Boolean = false,
) : UiState
