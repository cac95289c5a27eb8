/*
 * Loads the calculator list once, when the view model is created, and exposes it as LiveData for
 * the landing screen. The use-case result is observed on the main thread and posted to a private
 * MutableLiveData. The subscription is added to the base class's composite disposable. Clicks
 * reported by the screen are mapped to a pair of string resources, resolved through the
 * application, and sent as a CTA click tracking event.
 */
package au.com.obtedex.presentation.ui.calculator.landing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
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
    private val getCalculatorsListUseCase: GetCalculatorsListUseCase
) : BaseAndroidViewModel(application) {

    private val _calculators = MutableLiveData<List<LocalCalculator>>()
    /**
     * Read-only view of _calculators, so only this class can change the list.
     */
    val calculators: LiveData<List<LocalCalculator>> = _calculators

    /**
     * Fetching starts here, so the list is requested once per view model instance, not once per
     * fragment view.
     */
    init {
        fetchCalculators()
    }

    /**
     * Calling this again starts a new subscription alongside any earlier one, and each success
     * replaces the whole list. Errors are logged in doOnError, and the empty error handler in
     * subscribe keeps RxJava from treating them as unhandled.
     */
    fun fetchCalculators() {
        getCalculatorsListUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { data -> _calculators.postValue(data) }
            .doOnError { error -> Timber.e(error) }
            .subscribe({ }, { })
            .addTo(compositeDisposable)
    }

    fun trackClickEvent(calculator: LocalCalculator) {
        if (calculator == LocalCalculator.UpfrontCostsCalculator) {
            // Upfront Costs Calculator is not tracked
        } else {
            // The first string names the calculator and the second is the CTA label. For example,
            // RefinanceCalculator resolves to dhl_calculator_refinance_calc and
            // dhl_cta_check_my_loan_options. Any calculator not listed gives null, so no event is
            // sent.
            val pair = when (calculator) {
                LocalCalculator.RepaymentsCalculator -> Pair(
                    R.string.dhl_calculator_repayments_calc,
                    R.string.mortgage_calc_cta_1_text
                )
                LocalCalculator.BorrowingPowerCalculator -> Pair(
                    R.string.dhl_calculator_borrowing_calc,
                    R.string.dhl_cta_undefined
                )
                LocalCalculator.RefinanceCalculator -> Pair(
                    R.string.dhl_calculator_refinance_calc,
                    R.string.dhl_cta_check_my_loan_options
                )
                LocalCalculator.EquityCalculator -> Pair(
                    R.string.dhl_calculator_equity_calc,
                    R.string.dhl_cta_refinance_now
                )
                LocalCalculator.AffordabilityCalculator -> Pair(
                    R.string.dhl_calculator_affordability_calc,
                    R.string.dhl_cta_get_started
                )
                else -> null
            }
            pair?.let {
                // Resource ids are resolved to strings through the application, so the event
                // carries text rather than ids.
                trackingContext.event(
                    DHLCalculatorMenu.CTA.click,
                    CalculatorsCTATrackingEventData(
                        getApplication<Application>().getString(it.first),
                        getApplication<Application>().getString(it.second)
                    )
                )
            }
        }
    }
}
