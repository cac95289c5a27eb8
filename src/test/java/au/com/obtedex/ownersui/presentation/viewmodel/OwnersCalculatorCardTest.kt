/*
 * Signs a member in, records a tracked home on the stub server, turns on the native owners
 * feature, then opens the owners dashboard and polls the Compose tree for the calculator card's
 * text. Setup runs in a fixed order: the server starts and its GraphQL URL is committed, the
 * account is saved, the app is restarted, the flag is enabled and the claim is posted. The test
 * then only drives navigation and waits.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The owners dashboard of the first native owners screens (the owners tab graph's `ownersFragmentV2`, which no
 * screen of this version opens) shows the calculator card with the repayment on the home's estimate.
 */
@RunWith(RobolectricTestRunner::class)
class OwnersCalculatorCardTest {

    /**
     * The empty rule launches nothing itself; the nodes it queries come from the activity that
     * ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun aSignedInMemberWhoTracksAHome() {
        server = ApiStubServer.start()
        // commit() writes synchronously, so the URL is stored before debugRestart runs below.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount("code-1", 1, "member-1", "AU", null, "member@example.com", "Lee", "Sam", "sam", "2000", "Sydney", null)
        )
        // The restart comes after both preference writes, so whatever it sets up can read the stub
        // URL and the saved account.
        app.debugRestart()
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NATIVE_DFO, true)
        // The claim is posted before any screen opens, so the dashboard finds a tracked home when
        // it loads.
        claim("prop-001")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDashboardsCalculatorCardShowsTheRepaymentOnTheEstimateAtTheServersRate() {
        ActivityScenario.launch(HomeActivity::class.java).onActivity {
            // The tab is selected before the primary navigation fragment is read, so the
            // controller that navigates is the one in place after the switch.
            it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
            (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.ownersFragmentV2)
        }

        // The estimate is the suburb's sold price of a four-bedroom home, 2,038,400; 80% of it, 1,630,720, at the
        // server's 6.19% (0.51583% a month) over 360 months: 1,630,720 × 0.0051583 / (1 − 1.0051583^−360) = 9,977.07.
        compose.waitFor(hasText("Could you pay less on your home loan?"))
        // hasText matches the whole text by default, so the repayment must be rounded to whole
        // dollars: 9,977.07 shows as $9,977.
        compose.waitFor(hasText("About $9,977 a month at 6.19%"))
    }

    /**
     * Polls for up to 30 s until at least one node matches, and throws if none does.
     * useUnmergedTree finds text that sits inside merged semantics on its own node.
     */
    private fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) = waitUntil(30_000) {
        onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The member tracks a home, as the track-a-property flow's claim mutation records it on the server. */
    private fun claim(propertyId: String) {
        // Posts the claim mutation over plain HTTP, with no Authorization header, to the same URL
        // the app was given.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"operationName":"UpdateUserPropertyClaim","variables":{"input":{"propertyId":"$propertyId","claimant":"Owner"}}}""".toByteArray())
        }
        // Setup fails unless the reply echoes the property id.
        check(connection.inputStream.bufferedReader().readText().contains(propertyId))
    }
}
