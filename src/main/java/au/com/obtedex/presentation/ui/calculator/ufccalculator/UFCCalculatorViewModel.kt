/*
 * Works out the upfront costs of buying a property and whether the user's savings cover a deposit,
 * using form inputs held in LiveData. calculateUpfrontCosts builds request options from the
 * inputs, falling back to initialFormData for any null, and calls getUFCUseCase. On success it
 * sums four cost items into UFCResult and chains calculateDeposit, which posts a deposit status
 * and a formatted breakdown. uiState exposes these LiveData to the screen, and resultCardListener
 * turns card taps into navigation or a retry. The card links exist only after setEntryPoint runs,
 * because only that method fills the two CTA pairs.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToPriceEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.PriceEntityToNumericInputValueState
import au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.LinkedInput
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState
import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.businesslogics.usecases.calculators.CalculateUFCDepositUseCase
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.presentation.commons.BaseAndroidViewModel
import au.com.obtedex.presentation.models.dhl.calculator.PropertyCategory
import au.com.obtedex.presentation.models.dhl.calculator.PropertyUse
import au.com.obtedex.presentation.models.dhl.calculator.State
import au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.obtedex.presentation.models.dhl.calculator.ufccalculator.UFCFormData
import au.com.obtedex.presentation.models.dhl.calculator.ufccalculator.UFCPrefillingData
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.presentation.utils.Resource
import au.com.solsalio.utils.StringUtils
import com.valdavio.domain.lite.dhl.calculator.model.Option
import com.valdavio.domain.util.rounded
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

/**
 * Gets the website config and both use cases through injection. Disposables from every Rx chain go
 * to compositeDisposable from BaseAndroidViewModel.
 */
class UFCCalculatorViewModel @Inject constructor(
    application: Application,
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
    private val getUFCUseCase: GetUFCUseCase,
    private val calculateUFCDepositUseCase: CalculateUFCDepositUseCase
) : BaseAndroidViewModel(application) {

    /**
     * Each of these three lists is built once, at construction, from every enum value, turned into
     * an Option through toFieldOption with the application.
     */
    val propertyUseOptions = PropertyUse.values().toList().map { it.toFieldOption(application) }
    val propertyCategoryOptions = PropertyCategory.values().toList().map { it.toFieldOption(application) }
    val stateOptions = State.values().toList().map { it.toFieldOption(application) }

    private val _entryPoint: MutableLiveData<CalculatorsActivity.EntryPoint> = MutableLiveData()
    val entryPoint: LiveData<CalculatorsActivity.EntryPoint> = _entryPoint

    /**
     * Seeds the input LiveData below. It is also the fallback whenever an input holds null in the
     * parameter builders and in the breakdown.
     */
    private val initialFormData = UFCFormData(
        propertyValue = 1_000_000.0,
        savings = 200_000.0,
        propertyUse = PropertyUse.Owner,
        propertyCategory = PropertyCategory.Existing,
        state = State.NSW,
        isFirstHomeBuyer = true
    )

    private val _navigation = MutableLiveData<ActivityNavigation>()
    val navigation: LiveData<ActivityNavigation> = _navigation

    /**
     * Moves from Loading to either Success, holding the summed costs, or Failure on each
     * calculation.
     */
    private val _UFCResult: MutableLiveData<Resource<Double>> = MutableLiveData()
    val UFCResult: LiveData<Resource<Double>> = _UFCResult

    private val _UFCDeposit: MutableLiveData<UFCDepositStatus> = MutableLiveData()
    val UFCDeposit: LiveData<UFCDepositStatus> = _UFCDeposit

    /**
     * Holds a URL paired with the UTM parameters used to build it. Stays empty until setEntryPoint
     * runs.
     */
    private val _resultCTAEnoughDeposit = MutableLiveData<Pair<String, DomainHomeLoansUTMParams>>()
    val resultCTAEnoughDeposit: LiveData<Pair<String, DomainHomeLoansUTMParams>> = _resultCTAEnoughDeposit

    private val _resultCTANotEnoughDeposit = MutableLiveData<Pair<String, DomainHomeLoansUTMParams>>()
    val resultCTNotAEnoughDeposit: LiveData<Pair<String, DomainHomeLoansUTMParams>> = _resultCTANotEnoughDeposit

    // input
    val propertyValueInput = MutableLiveData<Double>(initialFormData.propertyValue)
    val savingsInput = MutableLiveData<Double>(initialFormData.savings)
    /**
     * Seeds the three selection inputs with the Option forms of initialFormData's enum values.
     * prefill can later set stateInput to null.
     */
    val stateInput = MutableLiveData<Option?>(initialFormData.state.toFieldOption(application))
    val propertyUseInput = MutableLiveData<Option?>(initialFormData.propertyUse.toFieldOption(application))
    val propertyCategoryInput = MutableLiveData<Option?>(initialFormData.propertyCategory.toFieldOption(application))
    val isFirstHomeBuyerInput = MutableLiveData(initialFormData.isFirstHomeBuyer)

    // UI
    val ufcBreakdown = MutableLiveData<UFCBreakdownState>()
    /**
     * Starts false. calculateUpfrontCosts sets it false at subscribe and on error, and true on
     * success.
     */
    val showBreakDown = MutableLiveData<Boolean>(false)

    /** The form's fields and the result cards as the screens' bindings read and edit them. */
    val uiState = UFCState(
        propertyValue = LinkedInput(propertyValueInput, PriceEntityToNumericInputValueState::map, NumericInputValueStateToPriceEntity::map),
        savings = LinkedInput(savingsInput, PriceEntityToNumericInputValueState::map, NumericInputValueStateToPriceEntity::map),
        propertyUse = LinkedInput(propertyUseInput, { PropertyUse.fromFieldOption(it)?.toOptionState() }, { it?.let { PropertyUse.valueOf(it.name).toFieldOption(application) } }),
        propertyCategory = LinkedInput(propertyCategoryInput, { PropertyCategory.fromFieldOption(it)?.toOptionState() }, { it?.let { PropertyCategory.valueOf(it.name).toFieldOption(application) } }),
        state = LinkedInput(stateInput, { State.fromFieldOption(it)?.toOptionState() }, { it?.let { State.valueOf(it.name).toFieldOption(application) } }),
        isFirstHomeBuyer = isFirstHomeBuyerInput,
        propertyUseOptions = PropertyUse.values().map { it.toOptionState() },
        propertyCategoryOptions = PropertyCategory.values().map { it.toOptionState() },
        stateOptions = State.values().map { it.toOptionState() },
        totalUpfrontCosts = UFCResult.map { (it as? Resource.Success)?.data },
        ufcBreakdownState = ufcBreakdown,
        showBreakDown = showBreakDown,
        depositState = UFCDeposit,
        showDepositCardView = MediatorLiveData<Boolean>().apply {
            // Any result that is not Success, meaning Loading or Failure, hides the deposit card.
            // A Success result by itself leaves the card unchanged.
            addSource(UFCResult) { if (it !is Resource.Success) value = false }
            // Any posted deposit status shows the card. Since the deposit is computed after a
            // successful cost call, a normal run goes false at Loading, then true when the status
            // arrives.
            addSource(UFCDeposit) { value = true }
        },
        topCardViewState = UFCResult.map { when (it) { is Resource.Loading -> 0; is Resource.Success -> 3; else -> 4 } }
    )

    /** The result cards' taps: the enough- and not-enough-deposit cards open their links, the error card retries. */
    val resultCardListener = object : UFCResultCardViewLayout.UFCResultCardListener {
        // Status 1 and 2 navigate only when the matching URL pair is set, so taps before
        // setEntryPoint do nothing. Status 4 reruns the whole calculation, and any other status is
        // ignored.
        override fun onClickCTA(status: Int, ctaLabel: String) {
            when (status) {
                1 -> resultCTAEnoughDeposit.value?.let { _navigation.value = ActivityNavigation.ChromeWebNavigation(it.first) }
                2 -> resultCTNotAEnoughDeposit.value?.let { _navigation.value = ActivityNavigation.ChromeWebNavigation(it.first) }
                4 -> calculateUpfrontCosts()
            }
        }
    }

    /**
     * A null argument changes nothing. Each field of the data is applied only when it is non-null.
     */
    fun prefill(data: UFCPrefillingData?) {
        data?.let {
            data.propertyValue
                ?.toDouble()
                ?.let {
                    propertyValueInput.value = it
                    // Savings are set to 20% of the prefilled value, so 750,000 gives 150,000.
                    savingsInput.value = it * 0.2
                }
            data.state
                ?.let {
                    // Enum valueOf throws for a name that matches no constant. The catch turns
                    // that into null, so stateInput becomes null and the calculation later falls
                    // back to initialFormData's state.
                    stateInput.value = try {
                        State.valueOf(it)
                    } catch (e: Exception) {
                        null
                    }.let { state -> state?.toFieldOption(getApplication()) }
                }
        }
    }

    /**
     * Only the options half of the pair is sent. Savings come into play later, through
     * depositCalculationParameters.
     */
    fun calculateUpfrontCosts() {
        getUFCUseCase
            .invoke(upfrontCostsCalculationParameters().second)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe resets the screen before the request runs: loading state,
                // breakdown hidden.
                _UFCResult.postValue(Resource.loading())
                showBreakDown.postValue(false)
            }
            .doOnSuccess {
                showBreakDown.postValue(true)
                // doOnSuccess runs before the subscribe callback, so the deposit request starts
                // before UFCResult receives its Success value.
                calculateDeposit(it)
            }
            .doOnError {
                showBreakDown.postValue(false)
                _UFCResult.postValue(Resource.failure(it))
                // The error is fully handled here. The empty error consumer in subscribe stops
                // RxJava from treating the failure as unhandled.
                Timber.e(it)
            }.subscribe(
                {
                    _UFCResult.postValue(Resource.success(computeUpfrontCosts(it)))
                }, {}
            ).addTo(compositeDisposable)
    }

    /**
     * The use case returns a Triple of Doubles. Its first value goes into the status and becomes
     * the remaining-savings total, its second picks the status, and its third is shown as the
     * upfront-costs total. A failure is only logged, so no status or breakdown is posted for that
     * run.
     */
    fun calculateDeposit(response: UFCEntity) {
        calculateUFCDepositUseCase
            .invoke(depositCalculationParameters(response))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // A second value of exactly 0.10 counts as enough. For example, 0.12 gives
                // EnoughDeposit(first, 0.12), while 0.08 gives NotEnoughDeposit(first), which
                // drops the second value.
                if (it.second >= 0.10)
                    _UFCDeposit.postValue(UFCDepositStatus.EnoughDeposit(it.first, it.second))
                else
                    _UFCDeposit.postValue(UFCDepositStatus.NotEnoughDeposit(it.first))
                // The breakdown is built only after a status is posted, and reuses the same
                // triple.
                computeBreakDown(response, it)
            }.subscribe({}, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Inputs that are null, or that fromFieldOption can't map back to an enum, fall back to
     * initialFormData. The request therefore always carries a full set of options. For example, a
     * null state input becomes NSW.
     */
    fun upfrontCostsCalculationParameters() =
        Pair(
            first = savingsInput.value ?: initialFormData.savings,
            second = DhlUpfrontCostsCalculationOptions(
                purchasePrice = propertyValueInput.value ?: initialFormData.propertyValue,
                propertyUse = (PropertyUse.fromFieldOption(propertyUseInput.value) ?: initialFormData.propertyUse).toGQLType(),
                propertyCategory = (PropertyCategory.fromFieldOption(propertyCategoryInput.value) ?: initialFormData.propertyCategory).toGQLType(),
                state = (State.fromFieldOption(stateInput.value) ?: initialFormData.state).toGQLType(),
                isFirstHomeBuyer = isFirstHomeBuyerInput.value ?: initialFormData.isFirstHomeBuyer
            )
        )

    /**
     * Packs savings, property value and the cost response in the order the deposit use case's
     * invoke takes them.
     */
    fun depositCalculationParameters(response: UFCEntity) =
        Triple(
            first = savingsInput.value ?: initialFormData.savings,
            second = propertyValueInput.value ?: initialFormData.propertyValue,
            third = response
        )

    /**
     * Every item passes through rounded() before the sum, the same calls whose results the
     * breakdown formats one by one. The grant amount is not part of this sum.
     */
    fun computeUpfrontCosts(response: UFCEntity): Double =
        (
            response.stampDuty.rounded() +
                response.registrationFee.rounded() +
                response.conveyancing.rounded() +
                response.transferFee.rounded()
            )

    /**
     * The cost lines show each rounded item. Both the cost total and the subtracted line use the
     * use case's third value rather than computeUpfrontCosts.
     */
    private fun computeBreakDown(response: UFCEntity, calculationResult: Triple<Double, Double, Double>) {
        val propertyCosts = UFCBreakdownState.UpfrontCosts(
            stampDuty = parseToCurrency(response.stampDuty.rounded()),
            mortgageFee = parseToCurrency(response.registrationFee.rounded()),
            transferFee = parseToCurrency(response.transferFee.rounded()),
            conveyancing = parseToCurrency(response.conveyancing.rounded()),
            total = parseToCurrency(calculationResult.third)
        )

        // Savings fall back to initialFormData when the input is null. The total shows "$0"
        // whenever the first value is zero or negative, so -15,000 is shown as "$0".
        val remainingSavings = UFCBreakdownState.RemainingSavings(
            savings = parseToCurrency(savingsInput.value ?: initialFormData.savings),
            firstHomeOwnerGrant = parseToCurrency(response.grantAmount.rounded()),
            subtractUpfrontCosts = "-${parseToCurrency(calculationResult.third)}",
            total = parseToCurrency(calculationResult.first).takeIf { calculationResult.first > 0 } ?: "$0"
        )

        val breakdown = UFCBreakdownState(upfrontCosts = propertyCosts, remainingSavings = remainingSavings)
        // postValue delivers the breakdown on the main thread, even though this callback already
        // runs there after observeOn.
        ufcBreakdown.postValue(breakdown)
    }

    /**
     * The two branches differ only in the UTM source string. LISTING gets the buy-listing source,
     * and any other value, null included, gets the calculator-page source.
     */
    private fun generateResultCTAUrls() {
        if (entryPoint.value == CalculatorsActivity.EntryPoint.LISTING) {
            val savingResultUTMParam = DomainHomeLoansUTMParams.UFCCalculator(
                source = "android_buylisting_upfrontcostcalculator",
                actionLabel = "savingsavailable_checkmyloanoptions"
            )
            val notEnoughSavingsUTMParam = DomainHomeLoansUTMParams.UFCCalculator(
                source = "android_buylisting_upfrontcostcalculator",
                actionLabel = "nosavingsavailable_tipstosave"
            )
            // The enough-savings card links to newHomeLoanUrl, and the not-enough card links to
            // firstTimeBuyerArticle. Each link carries the UTM parameters built just above it.
            _resultCTAEnoughDeposit.value = Pair(
                domainHomeLoansWebsiteConfig.buildUTMTrackingURL(domainHomeLoansWebsiteConfig.newHomeLoanUrl, savingResultUTMParam),
                savingResultUTMParam
            )
            _resultCTANotEnoughDeposit.value = Pair(
                domainHomeLoansWebsiteConfig.buildUTMTrackingURL(domainHomeLoansWebsiteConfig.firstTimeBuyerArticle, notEnoughSavingsUTMParam),
                notEnoughSavingsUTMParam
            )
        } else {
            val savingResultUTMParam = DomainHomeLoansUTMParams.UFCCalculator(
                source = "android_calculatorpage_upfrontcostcalculator",
                actionLabel = "savingsavailable_checkmyloanoptions"
            )
            val notEnoughSavingsUTMParam = DomainHomeLoansUTMParams.UFCCalculator(
                source = "android_calculatorpage_upfrontcostcalculator",
                actionLabel = "nosavingsavailable_tipstosave"
            )
            _resultCTAEnoughDeposit.value = Pair(
                domainHomeLoansWebsiteConfig.buildUTMTrackingURL(domainHomeLoansWebsiteConfig.newHomeLoanUrl, savingResultUTMParam),
                savingResultUTMParam
            )
            _resultCTANotEnoughDeposit.value = Pair(
                domainHomeLoansWebsiteConfig.buildUTMTrackingURL(domainHomeLoansWebsiteConfig.firstTimeBuyerArticle, notEnoughSavingsUTMParam),
                notEnoughSavingsUTMParam
            )
        }
    }

    /**
     * Converts to Float before handing the value to StringUtils for formatting.
     */
    private fun parseToCurrency(value: Double): String = StringUtils.formatIntToCurrency(value.toFloat(), false)
    /**
     * Uses value rather than postValue, so the call must come from the main thread. The entry
     * point has to be stored first, because generateResultCTAUrls reads entryPoint.value to choose
     * its branch.
     */
    fun setEntryPoint(screen: CalculatorsActivity.EntryPoint) {
        _entryPoint.value = screen
        generateResultCTAUrls()
    }

    companion object
}
