package au.com.obtedex.feature.searchresult.newproperties

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.stubserver.ApiStubServer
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

/**
 * A saved search's new listings, as the home tab's "new to you" card opens them with the new listings off: the
 * results screen opens on the saved search's new properties; an intent without a saved search closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SavedNewSearchActivityTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aSavedSearchsNewListingsOpenInTheResultsScreen() {
        val intent = SavedNewSearchActivity.intentForSavedSearch(app, "5001", "2026-12-01T00:00:00")
        ActivityScenario.launch<SavedNewSearchActivity>(intent).onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.saved_new_search_container) as NavHostFragment
            host.childFragmentManager.executePendingTransactions()
            val results = host.childFragmentManager.primaryNavigationFragment as SearchFragment
            assertEquals("5001", results.requireArguments().getString("SearchId"))
            assertEquals("NEW_PROPERTIES", results.requireArguments().getString("StartDestination"))
        }
    }

    @Test
    fun withoutASavedSearchTheScreenCloses() {
        val screen = Robolectric.buildActivity(SavedNewSearchActivity::class.java, Intent(app, SavedNewSearchActivity::class.java)).create().get()
        assertTrue(screen.isFinishing)
    }
}
