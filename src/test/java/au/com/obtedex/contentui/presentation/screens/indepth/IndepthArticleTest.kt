/*
 * Runs the article index against a local stub server with the in-depth flag on as a remote config
 * default. It taps an in-depth card, waits for the article body and its author line to appear, and
 * checks that no other activity was started.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.content.ContentIndexActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An in-depth article from the article index: with the in-depth flag on, the index's native in-depth article opens in
 * the index's own nav host, which loads the whole article (FullArticleByID) from the stub server and shows its body.
 */
@RunWith(RobolectricTestRunner::class)
class IndepthArticleTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        // The server starts first because the stored URLs come from the running instance.
        // debugRestart then rebuilds the app so that it uses them.
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aNativeInDepthArticleOfTheIndexOpensInTheAppWithItsBody() {
        // The flag is set before the index launches, so the screen sees it as on when it loads.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("IndepthContent" to true))
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val index = ActivityScenario.launch<ContentIndexActivity>(ContentIndexActivity.createContentIndexActivityIntent(app, "Home"))
        // Waits up to 30 s for the stub's article list to render before tapping a card.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("A guide to strata reports").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("A guide to strata reports").performClick()
        // A substring match, since the body paragraph is longer than the phrase matched.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("A strata report tells you", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("By Priya Raman").assertExists()
        // No new activity was started, so the article opened inside the index rather than on a
        // separate screen.
        index.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
    }
}
