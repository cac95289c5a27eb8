package au.com.obtedex.tracking.tracker.mixpanel

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.content.ContentActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.segment.analytics.Analytics
import com.valdavio.domain.DomainApplication
import dagger.internal.Provider
import org.json.JSONObject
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
 * The Mixpanel V3 tracker as the app loads it: with Mixpanel switched on in the app's settings and tracking allowed by
 * the server, an opened article's page view reaches the Mixpanel client (kept in its event store until it is sent),
 * with the article's id and the visitor's signed-out state; switched off, nothing reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPageViewMixpanelTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anOpenedArticlesPageViewReachesMixpanelWhileItIsOn() {
        start(mixpanelOn = true)
        openArticle()

        val view = waitFor { events().firstOrNull { it.getString("event") == "Content Page View" } }
        val properties = view.getJSONObject("properties")
        assertEquals(9007, properties.getInt("pageID"))
        assertEquals("Content App", properties.getString("primaryCategory"))
        assertEquals(false, properties.getBoolean("loggedIn"))
    }

    @Test
    fun switchedOffMixpanelGetsNothing() {
        start(mixpanelOn = false)
        openArticle()
        repeat(30) { idle(); Thread.sleep(100) }

        assertTrue(events().none { it.getString("event") == "Content Page View" })
    }

    private fun start(mixpanelOn: Boolean) {
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit().putBoolean("TRACKING_MIXPANEL", mixpanelOn).commit()
        // The graph of the start holds the Segment client under the app's one tag; it ends before the graph is rebuilt.
        val segment = DIComponents.modelsComponent.javaClass.getDeclaredField("provideSegmentAnalyticsProvider").apply { isAccessible = true }
        ((segment.get(DIComponents.modelsComponent) as Provider<*>).get() as Analytics).shutdown()
        app.debugRestart()
        // What the application does on start: the V3 trackers that are switched on and allowed start.
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
    }

    private fun openArticle() {
        val intent = ContentActivity.createContentActivityIntent(app, 9007, "Five things to check before an auction", "Home")
        Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
    }

    /** The events the Mixpanel client holds to send, from its own store. */
    private fun events(): List<JSONObject> {
        val file = app.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events", null).use { rows ->
                generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)) else null }.toList()
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(300) {
            idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("Nothing sent within 30 s")
    }
}
