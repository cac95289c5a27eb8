package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.segment.analytics.Analytics
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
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
 * The details screen's views as the older (V2) group-statistics tracker counts them, with tracking allowed by the
 * server: a listing's view once until another listing is opened, and how long each visit lasted.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyDetailsStatisticsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun startAgainstTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        // The graph of the start holds the Segment client under the app's one tag; it ends before the graph is rebuilt.
        val segment = DIComponents.modelsComponent.javaClass.getDeclaredField("provideSegmentAnalyticsProvider").apply { isAccessible = true }
        ((segment.get(DIComponents.modelsComponent) as Provider<*>).get() as Analytics).shutdown()
        app.debugRestart()
        // What the application does on start: the older trackers start, and the server says whether they may send.
        DIComponents.modelsComponent.v2Trackers().start()
        app.gdprCheck.initialise()
        waitFor { DIComponents.modelsComponent.gdprModel().shouldTrack == true }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aListingsViewIsCountedOnceUntilAnotherListingOpensAndEachVisitsLength() {
        visit(2018000001L)
        visit(2018000001L)
        visit(2018000003L)

        waitFor { server.statisticsEvents().size >= 5 }
        val events = server.statisticsEvents().map { it.getAsJsonObject("Data") }
        fun targets(name: String) = events.filter { it.get("EventName").asString == name }
            .map { it.getAsJsonObject("MetaData").get("TargetEntityId").asString }
        assertEquals(listOf("2018000001", "2018000003"), targets("AdvertView"))
        assertEquals(3, targets("AdvertViewDuration").size)
    }

    /** Opens the listing's details as a search result does, waits for them, and leaves. */
    private fun visit(id: Long) {
        val screen = Robolectric.buildActivity(PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForPropertyId(app, id)).setup()
        waitFor { screen.get().findViewById<View>(R.id.property_details_content).isShown }
        screen.pause().stop().destroy()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("not within 10 s")
    }
}
