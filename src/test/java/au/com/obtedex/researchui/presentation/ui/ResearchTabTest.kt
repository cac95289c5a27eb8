/*
 * Checks that a signed-in member who has claimed a home sees it on the Owners tab's research
 * landing. Setup starts the stub server, stores its GraphQL URL and an account in shared
 * preferences, calls debugRestart, and then switches on NATIVE_DFO. The test posts a claim to the
 * server over plain HTTP, launches HomeActivity, selects the Owners tab, and reads the first
 * tracking card through its test tags. The claim is made before the activity opens, so the card's
 * first load already finds the home on the server.
 */
package au.com.obtedex.researchui.presentation.ui

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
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
import au.com.obtedex.researchui.R as ResearchR

/**
 * The research tab in the home shell, against the stub server: a signed-in member who tracks a home opens the owners
 * tab (the native owners menu, a QA feature) and sees the home in the landing's tracking carousel.
 */
@RunWith(RobolectricTestRunner::class)
class ResearchTabTest {

    /**
     * An empty rule sets no content of its own; it finds the Compose hierarchy of whichever
     * activity the test launches, here HomeActivity through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started in each setup and stopped after each test, so a claim never carries over from one
     * test to the next.
     */
    private lateinit var server: ApiStubServer
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun aSignedInMemberAndTheStubServer() {
        server = ApiStubServer.start()
        // commit writes synchronously, so the stub server's URL is stored under
        // ApiModule.GRAPHQL_API_URL_KEY before debugRestart runs below.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        // The member's account as sign-in stores it.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount("code-1", 1, "member-1", "AU", null, "member@example.com", "Lee", "Sam", "sam", "2000", "Sydney", null)
        )
        // Both preference writes come first so they are in place when debugRestart runs; the
        // feature is switched on only after it, through DIComponents.
        app.debugRestart()
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NATIVE_DFO, true)
    }

    /**
     * JUnit runs this even when the test fails, so the server never outlives its test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun aMemberOpensTheOwnersTabAndSeesTheHomeTheyTrack() {
        // Posted before the activity launches, so the landing's first load of the carousel already
        // sees prop-001 as claimed by an Owner.
        claim("prop-001", "Owner")
        ActivityScenario.launch(HomeActivity::class.java).onActivity {
            // Setting selectedItemId switches the bottom navigation to the Owners tab as a tap
            // would; onActivity runs it on the main thread.
            it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
        }

        // Asserted at once, while the carousel card may still be loading; the card is waited for
        // below.
        compose.onNodeWithText(app.getString(ResearchR.string.research_landing_title)).assertIsDisplayed()
        // Polls for up to 30 000 ms until the card's address node exists. The unmerged tree is
        // searched because the tag sits on a child inside the card.
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasTestTag("$CARD_ADDRESS"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // The home the server tracks for the member: its address, its value and how the member is related to it.
        compose.onNodeWithTag(CARD_ADDRESS, useUnmergedTree = true).assertTextEquals("Crown Street, Sydney NSW 2000")
        // The card's title node holds the home's value, not its address: here $2.03m.
        compose.onNodeWithTag("${CARD}_TITLE", useUnmergedTree = true).assertTextEquals("$2.03m")
        compose.onNodeWithTag("${CARD}_PROPERTY_RELATION_TEXT", useUnmergedTree = true).assertTextEquals("My home")
        // assertExists only needs the call to action in the tree, not on screen.
        compose.onNodeWithText(app.getString(ResearchR.string.title_follow_another_home_cta), useUnmergedTree = true)
            .assertExists()
    }

    /** The member tracks a home, as the track-a-property flow's claim mutation records it on the server. */
    private fun claim(propertyId: String, claimant: String) {
        // Posts the UpdateUserPropertyClaim operation as raw JSON, carrying only the operation
        // name and variables, to the stub server's GraphQL URL.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the body stream once it is written; reading inputStream below then waits for
        // the server's answer.
        connection.outputStream.use {
            it.write("""{"operationName":"UpdateUserPropertyClaim","variables":{"input":{"propertyId":"$propertyId","claimant":"$claimant"}}}""".toByteArray())
        }
        // check throws IllegalStateException unless the answer contains the property id, so a
        // claim the server did not record stops the test before the UI opens.
        check(connection.inputStream.bufferedReader().readText().contains(propertyId))
    }

    private companion object {
        /**
         * The first card's tag prefix; each part of the card appends a suffix, e.g.
         * TRACKED_PROPERTY_CAROUSEL_CARD_0 + _ADDRESS.
         */
        const val CARD = "TRACKED_PROPERTY_CAROUSEL_CARD_0"
        const val CARD_ADDRESS = "${CARD}_ADDRESS"
    }
}
