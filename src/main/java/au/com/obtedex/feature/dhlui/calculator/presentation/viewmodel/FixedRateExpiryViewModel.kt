/*
 * Drives the fixed rate expiry screen: handleEvent turns each FixedRateExpiryEvent into a state
 * update or a one-off FixedRateExpiryEffect. The entry point stored on launch picks the UTM
 * campaign and the tracking category, so it must be set before a date is submitted for the listing
 * values to apply. A submitted DD/MM/YYYY date is split into UTM parameters and built into the
 * home loans funnel URL. That URL is sent as a Chrome tab navigation effect with matching tracking
 * data.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity
import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryEffect
import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryEvent
import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryState
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData

import javax.inject.Inject

class FixedRateExpiryViewModel @Inject constructor(
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
) : BaseViewModel<
        FixedRateExpiryEvent,
        FixedRateExpiryState,
        FixedRateExpiryEffect,
        >() {

    override fun createInitialState(): FixedRateExpiryState {
        return FixedRateExpiryState()
    }

    override fun handleEvent(event: FixedRateExpiryEvent) {
        when (event) {
            is FixedRateExpiryEvent.LaunchFixedRateExpiryScreen -> {
                // Stored first so the later campaign and category lookups can see it.
                uiState.entryPoint.value = event.entryPoint
                setEffect { FixedRateExpiryEffect.TrackFREScreenViewed }
            }
            is FixedRateExpiryEvent.DatePickerClicked -> setEffect { FixedRateExpiryEffect.ShowDatePicker }
            is FixedRateExpiryEvent.SelectedDate -> {
                convertDateToUTMValues(event.dateSelected)
                setEffect { FixedRateExpiryEffect.UpdateDateSelected(event.dateSelected) }
                handleContinueBtnState(event.dateSelected)
            }
            is FixedRateExpiryEvent.SubmitCTAClicked -> {
                // The submitted event's own date drives both the URL and the tracking data.
                val model = convertDateToUTMValues(event.date)
                val webUrl = with(domainHomeLoansWebsiteConfig) {
                    buildUTMTrackingURL(evalFunnelUrl, model)
                }
                // The entry point parameter is joined with '&' after the query built from the UTM
                // model.
                val url = "$webUrl&entryPoint=fixed-rate-expiry"
                setEffect {
                    FixedRateExpiryEffect.NavigateToChromeTab(
                        url,
                        generateTrackingEventData(model),
                    )
                }
            }
            is FixedRateExpiryEvent.ClearDateClicked -> {
                setEffect { FixedRateExpiryEffect.ResetSelectedDate }
            }
            is FixedRateExpiryEvent.AboutEstimateClicked -> {
                setEffect { FixedRateExpiryEffect.ShowAboutEstimateDialog }
            }
        }
    }

    private fun handleContinueBtnState(date: String) {
        with(uiState) {
            // Only the exact placeholder text disables Continue; any other string, including an
            // empty one, enables it.
            isContinueCTAEnabled.value = date != "DD/MM/YYYY"
        }
    }

    fun generateTrackingEventData(utmParams: DomainHomeLoansUTMParams): DHLDriverTrackingEventData {
        // A null entry point, or any value other than LISTING, falls back to "App Home Tile".
        val category =
            when (uiState.entryPoint.value) {
                FixedRateExpiryActivity.EntryPoint.LISTING -> "Listing Page Fixed Rate Textlink"
                else -> null
            } ?: "App Home Tile"
        return DHLDriverTrackingEventData(
            category,
            "Continue",
            utmParams = utmParams
        )
    }

    fun convertDateToUTMValues(date: String): DomainHomeLoansUTMParams {
        // Expects at least two slashes: "1/2/3" gives day "1", month "2" and year "3". A value
        // with fewer parts throws IndexOutOfBoundsException.
        val values = date.split("/")
        val day = values[0]
        val month = values[1]
        val year = values[2]
        // Uses the same LISTING test as generateTrackingEventData, so the campaign and the
        // tracking category stay paired.
        val campaign =
            when (uiState.entryPoint.value) {
                FixedRateExpiryActivity.EntryPoint.LISTING -> "android_buylisting_fixedrate_textlink"
                else -> null
            } ?: "android_homescreen_tile"
        return DomainHomeLoansUTMParams.HomeLoanCTA(day, month, year, campaign)
    }
}
