/*
 * Drives the refinance calculator in two ways: through the screens from Home's More tab, and
 * through the view model alone. Before each test a fresh stub server starts, and its GraphQL URL
 * is saved in preferences ahead of `debugRestart`, so the rebuilt graph calls that server. The
 * view-model tests take a new instance from the DI factory, set the `uiState` inputs as strings,
 * call `loadResult`, then run the main looper until the status is no longer LOADING. The error
 * test stops the server and starts it again on the same port, so the URL the app already holds
 * reaches it once more.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The refinance calculator (More > Calculators > Refinance calculator) against the stub server's home loan rate
 * (6.19% p.a., comparison 6.23%): the job test goes through the screens as the user does; the rule tests fill
 * the screen's view model, from the program's view-model factory, as the form's bindings do.
 */
@RunWith(RobolectricTestRunner::class)
class RefiCalculatorTest {

    private lateinit var server: ApiStubServer
    /**
     * A getter, so every use reads the application as it stands after `debugRestart`.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // `commit` writes the URL before the restart below; `apply` could let the restart read the
        // preferences before the write lands.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call uses a new, never-cleared `ViewModelStore`, so every call returns its own view
     * model and no state carries over between cases.
     */
    private fun refiCalculator(): RefiCalculatorViewModel =
        ViewModelProvider(ViewModelStore(), DIComponents.modelsComponent.viewModelsFactory())[RefiCalculatorViewModel::class.java]

    /**
     * Sets the four inputs the way the form's bindings do, as text; amounts may carry the form's
     * thousands commas, as in "1,000,000".
     */
    private fun RefiCalculatorViewModel.fill(rate: String, price: String, loan: String, years: String): RefiCalculatorViewModel {
        uiState.interestRate.value = rate
        uiState.propertyPrice.value = price
        uiState.loanAmount.value = loan
        uiState.loanTerm.value = years
        return this
    }

    /**
     * Stands in for a field losing focus: it asks for a result, then waits for it.
     */
    private fun RefiCalculatorViewModel.leaveField(): RefiCalculatorViewModel {
        loadResult()
        return awaitResult()
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 s. It returns silently on timeout, so the
     * assertion after it is what fails.
     */
    private fun RefiCalculatorViewModel.awaitResult(): RefiCalculatorViewModel {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uiState.status.value != DetermineRefiStatusUseCase.LOADING) return this
            Thread.sleep(25)
        }
        return this
    }

    @Test
    fun fromTheMoreTabALoanDearerThanTheRateOfferedShowsTheMonthlySaving() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        idle()
        tap(textView(home.window.decorView, app.getString(R.string.home_loans_calculator_menu_item)))
        // Robolectric starts no activity by itself, so the intent Home sent is built by hand.
        val calculators = Robolectric.buildActivity(CalculatorsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // Without the QA switch REFINANCE_CALCULATOR the web calculator opens in the browser; with it, the form.
        tap(textView(calculators.window.decorView, app.getString(R.string.dhl_label_refinance_calc)))
        assertEquals(Intent.ACTION_VIEW, shadowOf(calculators).nextStartedActivity.action)
        // The switch is read when the row is tapped, so the same Calculators screen now opens the
        // form; the form's views are searched under that screen's decor view.
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.REFINANCE_CALCULATOR, true)
        tap(textView(calculators.window.decorView, app.getString(R.string.dhl_label_refinance_calc)))
        idle()

        // Each field typed in and left, as the user moves through the form.
        val form = calculators.window.decorView
        // Finds the numeric input whose `TextInputLayout` hint matches the label. It takes that
        // input's only `EditText`, where `single` throws if there is not exactly one, then calls
        // its focus listener with `false` as leaving the field would.
        fun type(label: Int, value: String) {
            val field = views<CalculatorNumericInput>(form).first { input -> views<TextInputLayout>(input).any { it.hint == app.getString(label) } }
            val edit = views<EditText>(field).single()
            edit.setText(value)
            edit.onFocusChangeListener.onFocusChange(edit, false)
        }
        listOf(R.string.dhl_refi_interest_rate_label to "7", R.string.dhl_refi_property_price_label to "1000000",
            R.string.dhl_refi_loan_amount_label to "500000", R.string.dhl_refi_loan_term_label to "30").forEach { (label, value) -> type(label, value) }

        // 500,000 over 30 years: 3,326.51 a month at 7%, 3,059.10 at 6.19%.
        val shown = waitFor { texts(form).takeIf { "$267" in it } }
        // The disclaimer repeats the stub server's rate and comparison rate.
        assertTrue(shown.toString(), "Based on an interest rate of 6.19% p.a. (comparison rate 6.23% p.a.)" in shown)
        assertTrue(shown.toString(), listOf(R.string.dhl_refinance_result_savings_available_title, R.string.dhl_cta_refinance_now).all { app.getString(it) in shownTexts(form) })

        // Above 80% of the value no rate is offered; below the rate offered the loan is already good. Each card says so.
        type(R.string.dhl_refi_loan_amount_label, "850000")
        // 850,000 / 1,000,000 = 85%, which is above 80%, so the no-suitable-rates card appears.
        waitFor { shownTexts(form).takeIf { app.getString(R.string.dhl_refinance_result_no_suitable_rates_title) in it } }
        assertTrue(shownTexts(form).containsAll(listOf(app.getString(R.string.dhl_refinance_result_no_suitable_rates_description), app.getString(R.string.dhl_cta_check_my_loan_options))))
        type(R.string.dhl_refi_loan_amount_label, "500000")
        // 5% is below the 6.19% offered, which gives the good-rate card.
        type(R.string.dhl_refi_interest_rate_label, "5")
        waitFor { shownTexts(form).takeIf { app.getString(R.string.dhl_refinance_result_good_rate_title) in it } }
        assertTrue(shownTexts(form).containsAll(listOf(app.getString(R.string.dhl_refinance_result_good_rate_description), app.getString(R.string.dhl_cta_check_my_loan_options))))
    }

    @Test
    fun aCheaperLoanAnInterestOnlyLoanALoanAbove80PercentAndAnIncompleteForm() {
        // The form's own start: 200,000 at 2.5% repays 790.24 a month, less than 1,223.64 at 6.19%.
        val cheaper = refiCalculator().leaveField()
        assertEquals(DetermineRefiStatusUseCase.GOOD_RATE, cheaper.uiState.status.value)
        assertEquals("-433", cheaper.uiState.savingsResult.value!!.saving)

        // Interest only: a month's interest, 600,000 x (7% - 6.19%) / 12 = 405.
        val interestOnly = refiCalculator().fill("7", "1,000,000", "600,000", "30")
        // The repayment type goes in after `fill` and before `leaveField`, so the result uses it.
        interestOnly.uiState.repaymentType.value = RepaymentType.InterestOnly.toOptionState()
        // 600,000 × 0.81% / 12 = 405.00, so the saving reads "405".
        assertEquals("405", interestOnly.leaveField().uiState.savingsResult.value!!.saving)

        // 850,000 owed on a 1,000,000 property: no rate offered, and no estimate to explain.
        val tooHigh = refiCalculator().fill("7", "1,000,000", "850,000", "30").leaveField()
        assertEquals(DetermineRefiStatusUseCase.NO_SUITABLE_RATES, tooHigh.uiState.status.value)
        // No rate is offered, so the disclaimer's estimate is hidden.
        assertEquals(View.GONE, tooHigh.uiState.disclaimerVisible.value)

        // A rate typed as 6.05 is held as 6.1%: 600,000 x (6.1% - 6.19%) / 12 = -45.
        val roundedUp = refiCalculator().fill("6.05", "1,000,000", "600,000", "30")
        roundedUp.uiState.repaymentType.value = RepaymentType.InterestOnly.toOptionState()
        // 600,000 × (−0.09%) / 12 = −45.00.
        assertEquals("-45", roundedUp.leaveField().uiState.savingsResult.value!!.saving)

        // One empty input keeps the status at DEFAULT with no savings; `awaitResult` returns at
        // once because the status is not LOADING.
        val incomplete = refiCalculator().fill("7", "1,000,000", "", "30").leaveField()
        assertEquals(DetermineRefiStatusUseCase.DEFAULT, incomplete.uiState.status.value)
        assertNull(incomplete.uiState.savingsResult.value)
    }

    @Test
    fun ratesThatCannotBeHadShowTheErrorCardWhoseTapTriesAgain() {
        val refi = refiCalculator()
        // The port is read before the stop, so the restarted server can listen where the app's
        // saved URL points.
        val port = java.net.URI(server.graphQlUrl()).port
        server.stop()
        // With nothing listening, the result ends in ERROR and the disclaimer is hidden.
        refi.leaveField()
        assertEquals(DetermineRefiStatusUseCase.ERROR, refi.uiState.status.value)
        assertEquals(View.GONE, refi.uiState.disclaimerVisible.value)

        // The server is back: a tap on the error card asks again.
        server = ApiStubServer.start(java.nio.file.Paths.get("stubs", "server", "data"), port)
        // Tapping the error card's call to action runs the request again; the default inputs give
        // GOOD_RATE, as in the first case above.
        refi.resultCardListener.onClickCTA(DetermineRefiStatusUseCase.ERROR)
        refi.awaitResult()
        assertEquals(DetermineRefiStatusUseCase.GOOD_RATE, refi.uiState.status.value)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 tries with 25 ms sleeps, about the 5 s the message names. It returns the first
     * non-null result.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing shown within 5 s")
    }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth first with the root first; it includes hidden views and those scrolled out of sight.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views<TextView>(root).map { it.text.toString() }

    /**
     * `isShown` requires the view and every ancestor to be visible, so cards that are laid out but
     * hidden do not count.
     */
    private fun shownTexts(root: View) = views<TextView>(root).filter { it.isShown }.map { it.text.toString() }

    /**
     * `first` throws if no `TextView` has exactly this text.
     */
    private fun textView(root: View, text: String) = views<TextView>(root).first { it.text.toString() == text }

    /** Taps the row the text sits in: the text itself or the nearest parent that takes clicks. */
    private fun tap(view: View) {
        // `first` throws if neither the view nor any ancestor has a click listener.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
