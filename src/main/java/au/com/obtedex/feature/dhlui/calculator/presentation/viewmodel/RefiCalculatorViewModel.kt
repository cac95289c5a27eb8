/*
 * Reads the refinance form held in RefiCalculatorState and turns it into a RefiLoanEntity. It asks
 * GetRefiSavingsUseCase for the saving, then writes the card's status, saving text and disclaimer
 * visibility back into that state. loadResult is the only path that starts a calculation, and
 * showResult is the only place that writes the card's outputs. Status values come from
 * DetermineRefiStatusUseCase and are checked twice: once before the request and once with the
 * savings in hand. The card listener either retries through loadResult or emits a navigation
 * effect, and the pending request lives in one CompositeDisposable.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import android.view.View
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiLoanEntity
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiSavingsEntity
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiDisclaimerVisibilityUseCase
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToInterestRateEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToPriceEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToTermEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.PriceEntityToNumericInputValueState
import au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorEffect
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The refinance calculator: each time a field is left or an option picked, the form is read and
 * the result card shows what moving the loan to the rates offered now would save.
 */
class RefiCalculatorViewModel @Inject constructor(
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
    private val getRefiSavingsUseCase: GetRefiSavingsUseCase,
    private val determineRefiStatusUseCase: DetermineRefiStatusUseCase,
    private val determineRefiDisclaimerVisibilityUseCase: DetermineRefiDisclaimerVisibilityUseCase
) : BaseViewModel<Unit, RefiCalculatorState, RefiCalculatorEffect>() {

    /**
     * Holds at most the latest savings request: loadResult clears it before starting another, and
     * onCleared disposes it for good.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each view model starts from a fresh state, so the form shows its default loan until the user
     * edits it.
     */
    override fun createInitialState() = RefiCalculatorState()

    // No events: the screen's binding calls [loadResult] and [resultCardListener] itself.
    override fun handleEvent(event: Unit) = Unit

    /** The card's taps: the error card retries, the others open the refinance page. */
    val resultCardListener = object : RefinanceResultCardViewLayout.RefiResultCardListener {
        override fun onClickCTA(status: Int, ctaLabel: String?) {
            // Returning loadResult() ends the call after the retry, so tapping the error card
            // never opens the page.
            if (status == DetermineRefiStatusUseCase.ERROR) return loadResult()
            // content carries the tapped button's label and may be null when the card passes none.
            val utmParams = DomainHomeLoansUTMParams.DHLDriver(
                source = "android_calculatorpage_refinancecalculator",
                campaign = "refinancecalculator",
                content = ctaLabel
            )
            // The same params go into the URL and into the effect, so the screen can record the
            // tap with the values the page received.
            val url = domainHomeLoansWebsiteConfig.buildUTMTrackingURL(domainHomeLoansWebsiteConfig.refinanceUrl, utmParams)
            setEffect { RefiCalculatorEffect.NavigateToChromeTab(url, utmParams, ctaLabel) }
        }
    }

    /** The loan the form describes, or null while a field is empty or zero. */
    fun loan(): RefiLoanEntity? = with(uiState) {
        // Unlike the other three fields, the rate has no takeIf, so a zero rate still makes a
        // loan; only a null from the mapper stops it.
        val rate = NumericInputValueStateToInterestRateEntity.map(interestRate.value)
        // takeIf turns zero or a negative into null; a price of 0 therefore makes loan() return
        // null and the card skips the request.
        val price = NumericInputValueStateToPriceEntity.map(propertyPrice.value)?.takeIf { it > 0 }
        val amount = NumericInputValueStateToPriceEntity.map(loanAmount.value)?.takeIf { it > 0 }
        val term = NumericInputValueStateToTermEntity.map(loanTerm.value)?.takeIf { it > 0 }
        if (rate == null || price == null || amount == null || term == null) return null
        // Interest-only is matched by comparing the option's name with the enum's; any other
        // option, or none, gives false, which is principal and interest.
        RefiLoanEntity(rate, price, amount, term, repaymentType.value?.name == RepaymentType.InterestOnly.name)
    }

    fun loadResult() {
        // Disposing first stops a slower, older request from overwriting the card after the form
        // changed.
        disposables.clear()
        val loan = loan()
        // Deciding the status with no savings yet tells whether a request is worth making at all.
        val status = determineRefiStatusUseCase(loan, null)
        // With no usable loan, or NO_SUITABLE_RATES, the card is settled at once with no figures
        // and no request is made.
        if (loan == null || status == DetermineRefiStatusUseCase.NO_SUITABLE_RATES) return showResult(status, null)
        // Only the status changes here; the previous savings and disclaimer stay until showResult
        // replaces them.
        uiState.status.value = DetermineRefiStatusUseCase.LOADING
        // The status is decided again once the savings arrive, and any failure becomes ERROR,
        // which the card's tap turns into a retry.
        getRefiSavingsUseCase(loan)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showResult(determineRefiStatusUseCase(loan, it), it) },
                { showResult(DetermineRefiStatusUseCase.ERROR, null) }
            ).addTo(disposables)
    }

    private fun showResult(status: Int, savings: RefiSavingsEntity?) = with(uiState) {
        savingsResult.value = savings?.let {
            // The monthly saving is formatted like a price field, and the rates with RATE, so 2.5
            // shows as "2.50".
            RefiSavingsState(PriceEntityToNumericInputValueState.map(it.monthlySaving), RATE.format(it.interestRate), RATE.format(it.comparisonRate))
        }
        this.status.value = status
        // The state keeps a View visibility constant rather than a Boolean, so the layout can bind
        // it directly.
        disclaimerVisible.value = if (determineRefiDisclaimerVisibilityUseCase(status)) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        // Disposing stops a request still in flight from writing to the state after the screen is
        // gone.
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        /**
         * The pattern always gives two decimals and at least one integer digit: 0.5 becomes
         * "0.50".
         */
        val RATE = DecimalFormat("0.00")
    }
}
