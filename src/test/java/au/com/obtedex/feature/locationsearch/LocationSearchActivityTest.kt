package au.com.obtedex.feature.locationsearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl.Companion.MenuItemIds
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.doodle.android.chips.ChipsView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = RuntimeEnvironment.getApplication() as DomainApplication
        app.getSharedPreferences("domainApplication", 0).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds; the server and the debounces answer on other threads. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun typedTextSuggestsSuburbsAndTheChosenOneBecomesTheSearch() {
        val controller = Robolectric.buildActivity(LocationSearchActivity::class.java,
            Intent().putExtra("isStartedFromHome", true)).setup()
        val activity = controller.get()

        activity.findViewById<ChipsView>(R.id.search_edit_text).editText.setText("Surr")
        val list = activity.findViewById<RecyclerView>(R.id.location_search_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        shadowOf(activity).clickMenuItem(MenuItemIds.SEARCH)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val locations = DIComponents.modelsComponent.searchModel().searchCriteria!!.locations!!
        assertEquals(listOf("Surry Hills"), locations.map { it.suburbInfo?.suburb })
    }
}
