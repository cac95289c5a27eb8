package au.com.obtedex.feature.dhlui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.dhlui.webview.presentation.screen.DHLWebViewActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in member whose home-loan application the server knows continues it from the More tab's home-loans row
 * (with the `DHLDashboardMenuItem` switch on): the row opens the application in the app's web view, tagged with the
 * account menu's campaign.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLoanApplicationTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val server = ApiStubServer.start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aMemberWithAnApplicationContinuesItFromTheMoreTab() {
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        val storage = SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        )
        storage.saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("DHLDashboardMenuItem" to true))
        app.debugRestart()
        // The account model asks the server for the member's home-loan membership when it is made.
        DIComponents.modelsComponent.accountModel()
        val end = System.currentTimeMillis() + 30_000
        while (storage.loadAccount()?.hasDHLMembership != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(R.string.my_home_loans_menu_item) }
            .let { row -> generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() } }
            .performClick()

        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == DHLWebViewActivity::class.java.name }
        val page = android.net.Uri.parse(opened.getStringExtra(DHLWebViewActivity.EXTRA_URL))
        assertEquals("android_accountmenu_link", page.getQueryParameter("ltm_campaign"))
        assertEquals("myhomeloan_dashboard", page.getQueryParameter("ltm_content"))
        val webView = Robolectric.buildActivity(DHLWebViewActivity::class.java, opened).setup().get()
        assertEquals(page.toString(), shadowOf(webView.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
