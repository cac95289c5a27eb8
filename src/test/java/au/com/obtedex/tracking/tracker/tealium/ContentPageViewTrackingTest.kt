package au.com.obtedex.tracking.tracker.tealium

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.content.ContentActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.segment.analytics.Analytics
import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumEvent
import com.valdavio.domain.DomainApplication
import dagger.internal.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The V3 trackers against the stub server: with Tealium switched on in the app's settings and tracking allowed by the
 * server's tracking status, opening an article (as the content index opens it) sends its page view to Tealium, with
 * the article's id and title and the visitor's signed-out state.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPageViewTrackingTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServerWithTealiumOn() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putBoolean("TRACKING_TEALIUM", true)
            .commit()
        // The graph of the start holds the Segment client under the app's one tag; it ends before the graph is rebuilt.
        provided<Analytics>("provideSegmentAnalyticsProvider").shutdown()
        app.debugRestart()
        // What the application does on start: the V3 trackers that are switched on and allowed start.
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun openingAnArticleSendsItsPageViewToTealium() {
        val intent = ContentActivity.createContentActivityIntent(app, 9007, "Five things to check before an auction", "Home")
        Robolectric.buildActivity(ContentActivity::class.java, intent).setup()

        val view = waitFor { tealium().getDispatches().filterIsInstance<TealiumEvent>().firstOrNull { it.eventName == "Content Page View" } }
        assertEquals(9007, view.data["pageID"])
        // The content screens send the article's title as the page type.
        assertEquals("Five things to check before an auction", view.data["pageType"])
        assertEquals("Content App", view.data["primaryCategory"])
        assertEquals(false, view.data["loggedIn"])
    }

    /** The Tealium instance of the app's graph, which the trackers send to. */
    private fun tealium(): Tealium = provided("provideTealiumProvider")

    /** An SDK client that the app's graph makes and no accessor exposes. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(provider: String): T {
        val component = DIComponents.modelsComponent
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("Nothing sent within 30 s")
    }
}
