package au.com.obtedex.feature.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's suggested city, with the new search off, follows the home graph's action to its search screen
 * (`searchFragment`), which is the results screen; it runs the search for the city.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCitySearchTest {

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
    fun aSuggestedCityOpensTheResultsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        assertFalse(DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled())
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        val sydney = waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).forEach { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
                textViews(list).firstOrNull { v -> v.text.toString() == "Sydney" }?.let { v -> return@waitFor v } }
            null
        }
        generateSequence(sydney as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val results = waitFor { tab.childFragmentManager.primaryNavigationFragment as? SearchFragment }
        assertEquals(R.id.searchFragment, tab.navController.currentDestination?.id)
        // The city the route leaves in the search model is the search that runs.
        val viewModel = ViewModelProvider(results)[SearchViewModel::class.java]
        val locations = waitFor { viewModel.uiState.searchCriteriaEntity.locations }
        assertEquals(listOf("Sydney Region"), locations.map { it.region })
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Nothing shown within 10 s")
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
