package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.presentation.models.dhl.calculator.State
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.presentation.utils.Resource
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The upfront-costs calculator as the More tab's "Calculators" opens it, against the stub server. Its form and
 * result screens inflate data-binding layouts, which cannot inflate yet (no data binding mapper in the build), so
 * the test fills the screens' shared view model as the form's binding does and runs what the result screen runs on
 * opening.
 */
@RunWith(RobolectricTestRunner::class)
class UFCCalculatorTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun calculatorsScreen(): FragmentActivity = Robolectric.buildActivity(
        CalculatorsActivity::class.java,
        CalculatorsActivity.createIntent(app, CalculatorsActivity.LandingType.Menu, CalculatorsActivity.EntryPoint.MENU, null)
    ).create().get()

    private fun calculate(host: FragmentActivity, price: Double, state: State, savings: Double? = null): UFCCalculatorViewModel {
        val viewModel = ViewModelProvider(host, DIComponents.modelsComponent.viewModelsFactory())[UFCCalculatorViewModel::class.java]
        // As the form's fields write it: amounts as the fields show them, the state as its option.
        viewModel.uiState.propertyValue.value = "%,d".format(price.toLong())
        viewModel.uiState.state.value = state.toOptionState()
        savings?.let { viewModel.uiState.savings.value = "%,d".format(it.toLong()) }
        viewModel.calculateUpfrontCosts()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = viewModel.UFCResult.value
            if (result is Resource.Failure || (result is Resource.Success && viewModel.ufcBreakdown.value != null)) return viewModel
            Thread.sleep(25)
        }
        return viewModel
    }

    @Test
    fun aPriceAndStateGiveTheStampDutyTheUpfrontCostsAndWhatTheSavingsLeave() {
        val viewModel = calculate(calculatorsScreen(), 900_000.0, State.VIC)

        // VIC, first home buyer above the exemption: 2,870 + 6% of (900,000 - 130,000) = 49,070 duty,
        // plus 125 registration, 1,300 transfer and 1,800 conveyancing.
        assertEquals(Resource.success(52_295.0), viewModel.UFCResult.value)
        val breakdown = viewModel.ufcBreakdown.value!!
        assertEquals("$49,070", breakdown.upfrontCosts.stampDuty)
        assertEquals("$52,295", breakdown.upfrontCosts.total)
        // The default savings of 200,000 less the costs leave 147,705, 16% of the price: enough deposit.
        assertEquals("$147,705", breakdown.remainingSavings.total)
        val deposit = viewModel.UFCDeposit.value
        assertTrue(deposit is UFCDepositStatus.EnoughDeposit)
        assertEquals(147_705.0, deposit!!.depositValue, 0.0)
        assertEquals(0.16, deposit.percentage, 0.0)
    }

    @Test
    fun savingsBelowTheCostsLeaveNothingAndAStateWithoutCostsShowsTheError() {
        // NSW 1,000,000: 10,909 + 4.5% of 636,000 = 39,529 duty, costs 41,659; 30,000 of savings fall 11,659 short.
        val short = calculate(calculatorsScreen(), 1_000_000.0, State.NSW, savings = 30_000.0)
        val deposit = short.UFCDeposit.value
        assertTrue(deposit is UFCDepositStatus.NotEnoughDeposit)
        assertEquals(-11_659.0, deposit!!.depositValue, 0.0)
        assertEquals("$0", short.ufcBreakdown.value!!.remainingSavings.total)

        // The server has no costs for Tasmania: the result is a failure and no breakdown is shown.
        val failed = calculate(calculatorsScreen(), 500_000.0, State.TAS)
        assertTrue(failed.UFCResult.value is Resource.Failure)
        assertEquals(false, failed.showBreakDown.value)
    }
}
