/*
 * UiEvent types for the owners valuation screen, each a data class holding one value, so events
 * with equal payloads compare equal.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class OwnersValuationEvent : UiEvent {
    data class SetLoading(val isLoading: Boolean) : OwnersValuationEvent()
    data class SetHasError(val hasError: Boolean) : OwnersValuationEvent()
    /**
     * The payload may be null, so a load can carry no details at all.
     */
    data class LoadPropertyValueDetails(val valueDetails: OwnersPropertyValueDetailsState?) : OwnersValuationEvent()
    data class SetLearnMoreEstimateValue(val showLearnMoreEstimateValue: Boolean) : OwnersValuationEvent()
    data class SetShowEstimateOvertimeDetails(val showEstimateOvertimeInfoDetails: Boolean) : OwnersValuationEvent()
}
