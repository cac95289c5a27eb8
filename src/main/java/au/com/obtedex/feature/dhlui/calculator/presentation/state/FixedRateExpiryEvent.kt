/*
 * Defines the closed set of inputs the fixed-rate-expiry screen sends upward as UiEvent values.
 * The launch event carries the entry point and the isDHLUser flag. Dates travel as plain strings
 * rather than date types.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity

sealed class FixedRateExpiryEvent : UiEvent {
    data class LaunchFixedRateExpiryScreen(val entryPoint: FixedRateExpiryActivity.EntryPoint, val isDHLUser: Boolean) :
        FixedRateExpiryEvent()

    data class SubmitCTAClicked(val date: String) : FixedRateExpiryEvent()

    object DatePickerClicked : FixedRateExpiryEvent()

    object ClearDateClicked : FixedRateExpiryEvent()

    object AboutEstimateClicked : FixedRateExpiryEvent()

    data class SelectedDate(val dateSelected: String) : FixedRateExpiryEvent()
}
