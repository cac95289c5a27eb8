/*
 * Defines the closed set of one-off UI effects for the fixed-rate-expiry screen, so a when over
 * them can be exhaustive. Only two effects carry data: a selected date string, and a URL together
 * with the tracking event data sent with it.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData

sealed class FixedRateExpiryEffect : UiEffect {
    data class UpdateDateSelected(val dateSelected: String) : FixedRateExpiryEffect()
    object ResetSelectedDate : FixedRateExpiryEffect()

    object ShowDatePicker : FixedRateExpiryEffect()

    object DatePickerDismissed: FixedRateExpiryEffect()
    object ShowAboutEstimateDialog: FixedRateExpiryEffect()

    object TrackFREScreenViewed: FixedRateExpiryEffect()

    data class NavigateToChromeTab(val url: String, val eventData: DHLDriverTrackingEventData) : FixedRateExpiryEffect()
}
