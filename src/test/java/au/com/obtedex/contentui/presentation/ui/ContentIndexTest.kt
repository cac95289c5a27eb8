/*
 * Before each test, starts a stub server and points the app at it. The test launches the article
 * index with source "Home", waits for a card to render and taps the highlights summary. It then
 * reads the intent the index tried to start and checks its target and extras.
 */
package au.com.obtedex.contentui.presentation.ui

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.content.ContentActivity
import au.com.obtedex.feature.content.ContentIndexActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The article index against the stub server: ContentIndexActivity, opened by its intent, lists the articles of the
 * GraphQL Articles query that the app can show (a highlights summary and an in-depth article); a tap on the summary
 * opens it in ContentActivity. Where each kind of card leads: ContentIndexRoutingTest.
 */
@RunWith(RobolectricTestRunner::class)
class ContentIndexTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        // The URLs are read from the started server, stored with a synchronous commit, and then
        // taken up by debugRestart.
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    /**
     * Runs after each test even when it fails, so every test gets its own fresh server.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun theIndexListsTheArticlesAndASummaryOpensInTheContentScreen() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val index = ActivityScenario.launch<ContentIndexActivity>(ContentIndexActivity.createContentIndexActivityIntent(app, "Home"))
        // Waiting for the in-depth card's title shows the list has loaded before the other card is
        // tapped.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("A guide to strata reports").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Five things to check before an auction").performClick()
        // Lets the click's work finish before the started intent is read.
        compose.waitForIdle()

        var opened: Intent? = null
        // Robolectric records the start instead of performing it. nextStartedActivity pops that
        // intent, read inside onActivity on the activity's thread.
        index.onActivity { opened = shadowOf(it).nextStartedActivity }
        assertEquals(ContentActivity::class.java.name, opened!!.component!!.className)
        // getIntExtra's default of 0 makes a missing extra fail this check.
        assertEquals(9007, opened!!.getIntExtra("ArticleId", 0))
        assertEquals("Five things to check before an auction", opened!!.getStringExtra("ArticleTitle"))
        // The source given to the index intent is passed on unchanged to the content screen.
        assertEquals("Home", opened!!.getStringExtra("Source"))
    }
}
