/*
 * Tests the upfront-costs calculator against the stub server; the server's GraphQL URL is
 * committed to preferences before each test. Three tests drive the views: they find widgets by
 * walking the whole view tree, tap rows by their visible text, pick a state from the select
 * input's dialog and press Calculate, then poll the main looper until the result text appears. The
 * fourth test writes the view model's UI-state fields directly, calls calculateUpfrontCosts and
 * polls its LiveData for either a failure or a success that has a breakdown. Each expected amount
 * is worked out in the comment beside it.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.presentation.models.dhl.calculator.State
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.presentation.utils.Resource
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The upfront-costs calculator as the More tab's "Calculators" opens it, against the stub server: the job test
 * goes through the screens as the user does; the rule test fills the screens' shared view model as the form's
 * bindings do.
 */
@RunWith(RobolectricTestRunner::class)
class UFCCalculatorTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // commit() writes synchronously, so the URL is stored before debugRestart runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun fromTheMoreTabAPriceAndStateShowTheUpfrontCostsAndWhatTheSavingsLeave() {
        // setup() takes the activity through create, start, resume and visible, so the bottom
        // navigation exists and can be switched.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        idle()
        tap(textView(home.window.decorView, app.getString(R.string.home_loans_calculator_menu_item)))
        // Robolectric only records the start. The intent the tap recorded is taken from the home
        // activity's shadow and built into the calculators screen by hand.
        val calculators = Robolectric.buildActivity(CalculatorsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        tap(textView(calculators.window.decorView, app.getString(R.string.dhl_label_upfront_calc)))
        idle()

        // The form: the price typed in, the state picked from its list, then Calculate.
        val form = calculators.window.decorView
        // The first numeric input in tree order is the price. single() also checks that it holds
        // exactly one EditText.
        views<CalculatorNumericInput>(form).first().let { views<EditText>(it).single().setText("900000") }
        views<CalculatorSelectInput>(form).single().performClick()
        val states = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds VIC's position by the adapter item's text, so the test does not depend on the
        // order of the list.
        val vic = (0 until states.listView.adapter.count).first { states.listView.adapter.getItem(it).toString() == "VIC" }
        // A null view still reaches the list's item listener with the position and id.
        states.listView.performItemClick(null, vic, vic.toLong())
        idle()
        calculators.findViewById<View>(R.id.calculateCta).performClick()

        // VIC, first home buyer above the exemption: 2,870 + 6% of (900,000 - 130,000) = 49,070 duty, plus 125
        // registration, 1,300 transfer and 1,800 conveyancing = 52,295; the default savings of 200,000 leave 147,705.
        val shown = waitFor {
            // Returns every visible text only once the remainder $147,705 is among them. Until
            // then it returns null, which keeps waitFor polling.
            views<TextView>(calculators.window.decorView).map { it.text.toString() }.takeIf { "$147,705" in it }
        }
        // The failure message is the whole list of texts, so a failure shows what was on screen.
        assertTrue(shown.toString(), "$52,295" in shown && "$49,070" in shown)
    }

    @Test
    fun savingsLeavingFiftySevenHundredthsOfThePriceShow57Percent() {
        val calculators = Robolectric.buildActivity(
            CalculatorsActivity::class.java,
            CalculatorsActivity.createIntent(app, CalculatorsActivity.LandingType.Menu, CalculatorsActivity.EntryPoint.MENU, null)
        ).setup().get()
        idle()
        tap(textView(calculators.window.decorView, app.getString(R.string.dhl_label_upfront_calc)))
        idle()
        val form = calculators.window.decorView
        // Destructuring takes the first two numeric inputs in tree order, price and then savings;
        // any later inputs are ignored.
        val (price, savings) = views<CalculatorNumericInput>(form).map { views<EditText>(it).single() }
        price.setText("900000")
        savings.setText("565295")
        views<CalculatorSelectInput>(form).single().performClick()
        val states = ShadowDialog.getLatestDialog() as AlertDialog
        val vic = (0 until states.listView.adapter.count).first { states.listView.adapter.getItem(it).toString() == "VIC" }
        states.listView.performItemClick(null, vic, vic.toLong())
        idle()
        calculators.findViewById<View>(R.id.calculateCta).performClick()

        // VIC 900,000 costs 52,295 (above); 565,295 of savings leave 513,000, which is 0.57 of the price: 57%.
        val shown = waitFor {
            views<TextView>(calculators.window.decorView).map { it.text.toString() }.takeIf { "$513,000" in it }
        }
        // The expected sentence is formatted from the app's own string resource with "57%", so the
        // check follows the app's wording.
        assertTrue(shown.toString(), app.getString(R.string.dhl_result_enough_deposit_description, "57%") in shown)
    }

    @Test
    fun aPriceOverTheFieldsLimitOrNotANumberIsPutBackToTheLastPrice() {
        val calculators = Robolectric.buildActivity(
            CalculatorsActivity::class.java,
            CalculatorsActivity.createIntent(app, CalculatorsActivity.LandingType.Menu, CalculatorsActivity.EntryPoint.MENU, null)
        ).setup().get()
        idle()
        tap(textView(calculators.window.decorView, app.getString(R.string.dhl_label_upfront_calc)))
        idle()
        val price = views<CalculatorNumericInput>(calculators.window.decorView).first().let { views<EditText>(it).single() }
        price.setText("900000")

        // Above the largest price the field takes (2,147,483,647), then text that is no number: the field shows the
        // last price again, and that is the price the calculator keeps.
        price.setText("3000000000")
        assertEquals("900,000", price.text.toString())
        // A second decimal point means the text is not a number, so the last accepted price is
        // expected again.
        price.setText("9.0.0")
        assertEquals("900,000", price.text.toString())
        // Same owner and factory as the screens, so the provider returns the view model they
        // already share rather than a new one.
        val viewModel = ViewModelProvider(calculators, DIComponents.modelsComponent.viewModelsFactory())[UFCCalculatorViewModel::class.java]
        // The kept price is compared exactly, with a delta of 0.
        assertEquals(900_000.0, viewModel.propertyValueInput.value!!, 0.0)
    }

    @Test
    fun savingsBelowTheCostsLeaveNothingAndAStateWithoutCostsShowsTheError() {
        // NSW 1,000,000: 10,909 + 4.5% of 636,000 = 39,529 duty, costs 41,659; 30,000 of savings fall 11,659 short.
        val short = calculate(calculatorsScreen(), 1_000_000.0, State.NSW, savings = 30_000.0)
        // 30,000 − 41,659 = −11,659. depositValue keeps the negative amount, while the breakdown
        // shows the remaining savings as $0.
        val deposit = short.UFCDeposit.value
        assertTrue(deposit is UFCDepositStatus.NotEnoughDeposit)
        assertEquals(-11_659.0, deposit!!.depositValue, 0.0)
        assertEquals("$0", short.ufcBreakdown.value!!.remainingSavings.total)

        // The server has no costs for Tasmania: the result is a failure and no breakdown is shown.
        val failed = calculate(calculatorsScreen(), 500_000.0, State.TAS)
        // The failure is reported through UFCResult, and showBreakDown is expected to be false,
        // not null.
        assertTrue(failed.UFCResult.value is Resource.Failure)
        assertEquals(false, failed.showBreakDown.value)
    }

    /**
     * Only create() is called: the rule test needs the activity as a view-model owner and never
     * touches its views.
     */
    private fun calculatorsScreen(): FragmentActivity = Robolectric.buildActivity(
        CalculatorsActivity::class.java,
        CalculatorsActivity.createIntent(app, CalculatorsActivity.LandingType.Menu, CalculatorsActivity.EntryPoint.MENU, null)
    ).create().get()

    /**
     * Each call passes its own activity, so each calculation gets a fresh view model.
     */
    private fun calculate(host: FragmentActivity, price: Double, state: State, savings: Double? = null): UFCCalculatorViewModel {
        val viewModel = ViewModelProvider(host, DIComponents.modelsComponent.viewModelsFactory())[UFCCalculatorViewModel::class.java]
        // As the form's fields write it: amounts as the fields show them, the state as its option.
        viewModel.uiState.propertyValue.value = "%,d".format(price.toLong())
        viewModel.uiState.state.value = state.toOptionState()
        savings?.let { viewModel.uiState.savings.value = "%,d".format(it.toLong()) }
        viewModel.calculateUpfrontCosts()
        // Up to 200 rounds of idling plus a 25 ms sleep, about 5 s in all. A success counts only
        // once ufcBreakdown is also set, so a success without a breakdown keeps the loop going.
        repeat(200) {
            idle()
            val result = viewModel.UFCResult.value
            if (result is Resource.Failure || (result is Resource.Success && viewModel.ufcBreakdown.value != null)) return viewModel
            Thread.sleep(25)
        }
        // On timeout the view model is returned as it stands, and the caller's assertions report
        // what is missing.
        return viewModel
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, including anything posted to it
     * from other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Uses the same 200 × 25 ms budget as calculate, but a timeout throws instead of returning.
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
     * Depth-first with the parent before its children, so first() returns the outermost match in
     * layout order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun textView(root: View, text: String) = views<TextView>(root).first { it.text.toString() == text }

    /** Taps the row the text sits in: the text itself or the nearest parent that takes clicks. */
    private fun tap(view: View) {
        // Walks up from the view through its parents; first() throws if no ancestor has a click
        // listener.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
