package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiDisclaimerVisibilityUseCase_Factory
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase_Factory
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase_Factory
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The refinance calculator (calculators menu > Refinance calculator) against the stub server's home loan rate
 * (6.19% p.a., comparison 6.23%). Its screen inflates a data-binding layout, which cannot inflate yet (no data
 * binding mapper in the build), so the test fills the view model's form as the screen's fields do and calls what
 * the fields call when they are left. The view model is made as the program's graph will make it once it is
 * registered in the view model factory: from the graph's home-loans site config and Apollo client.
 */
@RunWith(RobolectricTestRunner::class)
class RefiCalculatorTest {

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

    private fun refiCalculator(): RefiCalculatorViewModel {
        val api = DIComponents.apiServiceComponent
        val repository = CalculatorsRepositoryImpl(
            DispatcherProviderImpl(), LocalCalculatorsDataSource(),
            CalculatorRemoteDataSourceImpl(api.adapterApiService(), api.apolloClient())
        )
        return RefiCalculatorViewModel_Factory.create(
            { DIComponents.modelsComponent.domainHomeLoansWebsiteConfig() },
            GetRefiSavingsUseCase_Factory.create { repository },
            DetermineRefiStatusUseCase_Factory.create(),
            DetermineRefiDisclaimerVisibilityUseCase_Factory.create()
        ).get()
    }

    private fun RefiCalculatorViewModel.fill(rate: String, price: String, loan: String, years: String): RefiCalculatorViewModel {
        uiState.interestRate.value = rate
        uiState.propertyPrice.value = price
        uiState.loanAmount.value = loan
        uiState.loanTerm.value = years
        return this
    }

    private fun RefiCalculatorViewModel.leaveField(): RefiCalculatorViewModel {
        loadResult()
        return awaitResult()
    }

    private fun RefiCalculatorViewModel.awaitResult(): RefiCalculatorViewModel {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uiState.status.value != DetermineRefiStatusUseCase.LOADING) return this
            Thread.sleep(25)
        }
        return this
    }

    @Test
    fun aLoanDearerThanTheRateOfferedShowsTheMonthlySavingAndTheRatesItRestsOn() {
        val refi = refiCalculator().fill("7", "1,000,000", "500,000", "30").leaveField()

        // 500,000 over 30 years: 3,326.51 a month at 7%, 3,059.10 at 6.19%.
        assertEquals(DetermineRefiStatusUseCase.SAVINGS_AVAILABLE, refi.uiState.status.value)
        val savings = refi.uiState.savingsResult.value!!
        assertEquals("267", savings.saving)
        assertEquals("6.19", savings.interestRate)
        assertEquals("6.23", savings.comparisonRate)
        assertEquals(View.VISIBLE, refi.uiState.disclaimerVisible.value)
    }

    @Test
    fun aCheaperLoanAnInterestOnlyLoanALoanAbove80PercentAndAnIncompleteForm() {
        // The form's own start: 200,000 at 2.5% repays 790.24 a month, less than 1,223.64 at 6.19%.
        val cheaper = refiCalculator().leaveField()
        assertEquals(DetermineRefiStatusUseCase.GOOD_RATE, cheaper.uiState.status.value)
        assertEquals("-433", cheaper.uiState.savingsResult.value!!.saving)

        // Interest only: a month's interest, 600,000 x (7% - 6.19%) / 12 = 405.
        val interestOnly = refiCalculator().fill("7", "1,000,000", "600,000", "30")
        interestOnly.uiState.repaymentType.value = RepaymentType.InterestOnly.toOptionState()
        assertEquals("405", interestOnly.leaveField().uiState.savingsResult.value!!.saving)

        // 850,000 owed on a 1,000,000 property: no rate offered, and no estimate to explain.
        val tooHigh = refiCalculator().fill("7", "1,000,000", "850,000", "30").leaveField()
        assertEquals(DetermineRefiStatusUseCase.NO_SUITABLE_RATES, tooHigh.uiState.status.value)
        assertEquals(View.GONE, tooHigh.uiState.disclaimerVisible.value)

        val incomplete = refiCalculator().fill("7", "1,000,000", "", "30").leaveField()
        assertEquals(DetermineRefiStatusUseCase.DEFAULT, incomplete.uiState.status.value)
        assertNull(incomplete.uiState.savingsResult.value)
    }

    @Test
    fun ratesThatCannotBeHadShowTheErrorCardWhoseTapTriesAgain() {
        val refi = refiCalculator()
        val port = java.net.URI(server.graphQlUrl()).port
        server.stop()
        refi.leaveField()
        assertEquals(DetermineRefiStatusUseCase.ERROR, refi.uiState.status.value)
        assertEquals(View.GONE, refi.uiState.disclaimerVisible.value)

        // The server is back: a tap on the error card asks again.
        server = ApiStubServer.start(java.nio.file.Paths.get("stubs", "server", "data"), port)
        refi.resultCardListener.onClickCTA(DetermineRefiStatusUseCase.ERROR)
        refi.awaitResult()
        assertEquals(DetermineRefiStatusUseCase.GOOD_RATE, refi.uiState.status.value)
    }
}
