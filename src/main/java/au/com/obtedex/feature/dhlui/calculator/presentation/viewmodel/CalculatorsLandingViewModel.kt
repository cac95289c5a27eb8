/*
 * Backs the calculators landing screen: getCalculators runs the list use case and publishes the
 * result through the calculators LiveData, while trackClickEvent turns a tapped calculator into a
 * CTA click tracking event. The list subscription is added to compositeDisposable from the base
 * view model. Tracking text is read from string resources through the Application context.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.AffordabilityCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.BorrowingPowerCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.EquityCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.RefinanceCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.RepaymentsCalculator
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator.UpfrontCostsCalculator
import au.com.obtedex.presentation.commons.BaseAndroidViewModel
import au.com.obtedex.presentation.models.CalculatorsCTATrackingEventData
import au.com.obtedex.trackingv2.DHLCalculatorMenu
import au.com.obtedex.trackingv2.DomainTrackingContext

import com.valdavio.domain.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

class CalculatorsLandingViewModel @Inject constructor(
    application: Application,
    private val trackingContext: DomainTrackingContext,
    private val getCalculatorsListUseCase: GetCalculatorsListUseCase,
) : BaseAndroidViewModel(application) {

    /* Observables */
    private val _calculators = MutableLiveData<List<LocalCalculator>>()
    /**
     * Read-only view of _calculators for observers; only getCalculators writes to it.
     */
    val calculators: LiveData<List<LocalCalculator>> = _calculators

    /**
     * Load the list of all available calculators
     */
    fun getCalculators() {
        // Each call starts a new subscription whose result arrives on the main thread and whose
        // disposable is tied to compositeDisposable.
        getCalculatorsListUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // postValue can be called from any thread, so this write does not rely on the
                // observeOn above.
                _calculators.postValue(it)
            }.doOnError {
                // Failures are only logged, so _calculators keeps its previous value, and the
                // empty error consumer in subscribe absorbs the error.
                Timber.e(it)
            }.subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Track click events on available calculators
     */
    fun trackClickEvent(calculator: LocalCalculator) {
        // Each handled calculator maps to a pair of string resources: first is the event category
        // and second is the action passed to CalculatorsCTATrackingEventData.
        when (calculator) {
            RepaymentsCalculator -> Pair(
                R.string.dhl_calculator_repayments_calc,
                R.string.mortgage_calc_cta_1_text
            )
            BorrowingPowerCalculator -> Pair(
                R.string.dhl_calculator_borrowing_calc,
                R.string.dhl_cta_undefined
            )
            EquityCalculator -> Pair(
                R.string.dhl_calculator_equity_calc,
                R.string.dhl_cta_refinance_now
            )
            AffordabilityCalculator -> Pair(
                R.string.dhl_calculator_affordability_calc,
                R.string.dhl_cta_get_started
            )
            else -> {
                // UpfrontCostsCalculator and RefinanceCalculator land here quietly with no event;
                // any other unmatched value is logged as an error.
                if (calculator != UpfrontCostsCalculator && calculator != RefinanceCalculator) {
                    Timber.e("Unhandled option received for LocalCalculator: $calculator")
                }
                // A null pair skips the let block, so no tracking event is sent.
                null
            }
        }?.let { categoryAndAction ->
            trackingContext.event(
                DHLCalculatorMenu.CTA.click,
                CalculatorsCTATrackingEventData(
                    getApplication<Application>().getString(categoryAndAction.first), getApplication<Application>().getString(
                        categoryAndAction.second
                    )
                )
            )
        }
    }
}
