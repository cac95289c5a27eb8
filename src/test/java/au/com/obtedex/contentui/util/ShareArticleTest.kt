/*
 * Robolectric tests of sharing an article with Tealium tracking on. Setup points the app at the
 * stub server and enables TRACKING_TEALIUM. It shuts down the Segment Analytics instance, restarts
 * the app and runs the tracking loader. It then waits until TealiumTrackerV3 reports started. The
 * first test taps the summary's share icon, checks the chooser intent and then sends the screen's
 * pending broadcast as the chooser would. The second test sends the receiver's broadcast directly
 * with in-depth extras. Both poll Tealium's dispatches for a "Share Content" event. provided reads
 * Dagger providers from the models component by field name, through reflection.
 */
package au.com.obtedex.contentui.util

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.feature.content.ContentActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3
import com.segment.analytics.Analytics
import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumEvent
import com.valdavio.domain.DomainApplication
import dagger.internal.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sharing an article summary: the summary screen (ContentActivity → ContentSummaryFragment) offers the article's
 * link to the system's share chooser, and the app chosen there comes back to ShareBroadcastReceiver (declared in the
 * manifest), which reports the share with that app to the trackers (Tealium, switched on in the app's settings).
 */
@RunWith(RobolectricTestRunner::class)
class ShareArticleTest {

    /**
     * An empty rule, because ContentActivity is launched through ActivityScenario rather than by
     * the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServerWithTealiumOn() {
        // A fresh server for each test, stopped in @After.
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putBoolean("TRACKING_TEALIUM", true)
            .commit()
        // This instance is fetched before debugRestart, so it is the one made before the restart
        // that gets shut down.
        provided<Analytics>("provideSegmentAnalyticsProvider").shutdown()
        app.debugRestart()
        // The loader comes from a new tracking subcomponent of the models component taken after
        // the restart, so it uses the Tealium setting just committed.
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
        // The loader starts the trackers once the server allows tracking; a share sent before that is not reported.
        waitFor { provided<TealiumTrackerV3>("tealiumTrackerV3Provider").takeIf { it.isStarted() } }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theAppChosenToShareASummaryIsReportedWithTheArticle() {
        val title = "Five things to check before an auction"
        val scenario = ActivityScenario.launch<ContentActivity>(ContentActivity.createContentActivityIntent(app, 9007, title, "Home"))
        // The title appears once the summary has loaded, so the share icon tapped next belongs to
        // a loaded article.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("share icon").performClick()
        compose.waitForIdle()
        lateinit var chooser: Intent
        // Robolectric records the intents the activity started instead of launching them; this
        // takes the next one recorded.
        scenario.onActivity { chooser = shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; the !! fails the test if it is
        // missing.
        val sent = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        // endsWith allows text before the link; the link holds the title's slug and the article
        // id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://content.stub.invalid/summary/five-things-to-check-before-an-auction-9007"))
        val receiver = Intent().setClassName(app, ShareBroadcastReceiver::class.java.name)
        // This proves the receiver is declared for this package, which a broadcast sent through a
        // PendingIntent needs in order to reach it.
        assertEquals(1, app.packageManager.queryBroadcastReceivers(receiver, 0).size)

        // The user picks a mail app in the chooser, which sends the screen's broadcast with the app's name.
        // (The chooser's intent sender is the screen's pending broadcast to the receiver.)
        PendingIntent.getBroadcast(app, 100, receiver, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))

        val share = waitFor { tealium().getDispatches().filterIsInstance<TealiumEvent>().firstOrNull { it.eventName == "Share Content" } }
        assertEquals("com.example.mail", share.data["shareToChannel"])
        // pageID comes back as the Int article id passed when the activity was created.
        assertEquals(9007, share.data["pageID"])
    }

    @Test
    fun anInDepthArticlesShareIsReportedWithItsPostElements() {
        // The broadcast the in-depth article's share sheet hands the chooser, once an app is chosen.
        val article = IndepthContentArticleState(id = 9008, title = "A guide to strata reports")
        // The extras use the keys the receiver reads; the broadcast is delivered when waitFor
        // idles the main looper.
        app.sendBroadcast(Intent(app, ShareBroadcastReceiver::class.java)
            .putExtra("contentArticleSource", "Home")
            .putExtra("indepthContentArticleState", article)
            .putExtra("contentArticleIsHighlights", false)
            .putStringArrayListExtra("indepthContentPostElements", arrayListOf("table"))
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Send")))

        val share = waitFor { tealium().getDispatches().filterIsInstance<TealiumEvent>().firstOrNull { it.eventName == "Share Content" } }
        assertEquals("com.example.chat", share.data["shareToChannel"])
        assertEquals(9008, share.data["pageID"])
        // The ArrayList of post elements is reported as a Set.
        assertEquals(setOf("table"), share.data["postElements"])
    }

    private fun tealium(): Tealium = provided("provideTealiumProvider")

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(provider: String): T {
        val component = DIComponents.modelsComponent
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    /**
     * It waits up to 200 × 50 ms, the 10 s named in the error, idling the main looper before each
     * try; it returns the first non-null result.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Nothing within 10 s")
    }

}
