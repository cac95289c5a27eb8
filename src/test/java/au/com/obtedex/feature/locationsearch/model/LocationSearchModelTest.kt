/*
 * Drives the location search model from the DI graph against a local stub server under
 * Robolectric. Before each test, the stored API addresses are pointed at the stub and the app is
 * restarted. The test then subscribes to the model's observables and spins the main looper until a
 * value arrives. A typed postcode must yield its suburb, and blank text must clear the suggestions
 * at once while the chosen suburb's neighbours load from the server.
 */
package au.com.obtedex.feature.locationsearch.model

import android.os.Looper
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import com.valdavio.domain.DomainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchModelTest {

    /**
     * Started before each test and stopped after it, so no test shares a server with another.
     */
    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = RuntimeEnvironment.getApplication() as DomainApplication
        // commit() writes synchronously, so both stub addresses are already stored when
        // debugRestart() runs on the next step.
        app.getSharedPreferences("domainApplication", 0).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Models are only taken from DIComponents after this restart, which is the point at which
        // the stub addresses are in place.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Returns a reader for the latest list the observable published, or null until the first one.
     * Each element is cast to SuggestedLocation inside the observer, so the reader always hands
     * back that type.
     */
    private fun latest(observable: Observable<List<LocationSearch>>): () -> List<SuggestedLocation>? {
        var last: List<SuggestedLocation>? = null
        observable.add(object : Observer<List<LocationSearch>> {
            override fun observed(newValue: List<LocationSearch>?, oldValue: List<LocationSearch>?, observable: Observable<List<LocationSearch>>) {
                last = newValue?.map { it as SuggestedLocation }
            }
        })
        // The lambda captures the variable itself, so every call sees what the observer last
        // wrote, not its value at this moment.
        return { last }
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for at most 30 seconds. Each pass drains the paused main looper, so results posted
        // there get delivered, then sleeps 20 ms to give background work time.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last check after the loop, so a result that landed during the final sleep still
        // passes.
        assertTrue("timed out", done())
    }

    @Test
    fun typedPostcodeFindsItsSuburbAndClearedTextSuggestsTheChosenSuburbsNeighbours() {
        // Both observers are attached before any query is set, so no emission is missed.
        val model = DIComponents.modelsComponent.searchViewModel()
        val suggestions = latest(model.locationSuggestionsObservable)
        val neighbours = latest(model.suburbSuggestionsObservable)

        // Typed text is trimmed and matched by postcode as well as by name.
        model.setUserSearchQuery(" 2010 ")
        waitFor { suggestions() != null }
        assertEquals(listOf("Surry Hills"), suggestions()!!.map { it.name })

        // Blank text asks nothing for itself and clears the list at once; with a suburb chosen, the
        // suburbs next to it come from the server instead.
        model.currentLocations = listOf(LocationSearchHelper.buildSearchLocationInfo(suggestions()!!.single()))
        model.setUserSearchQuery("   ")
        // No wait here: the list must already be empty when setUserSearchQuery returns.
        assertEquals(emptyList<SuggestedLocation>(), suggestions())
        waitFor { neighbours() != null }
        val names = neighbours()!!.map { it.name }
        assertTrue(names.isNotEmpty())
        // The chosen suburb must not appear among its own neighbours.
        assertFalse("Surry Hills" in names)
    }
}
