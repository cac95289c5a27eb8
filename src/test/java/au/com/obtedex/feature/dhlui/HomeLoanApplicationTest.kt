package au.com.obtedex.feature.dhlui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.feature.dhlui.webview.presentation.screen.DHLWebViewActivity
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.ui.MembershipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A member whose home-loan application the server knows signs in from the More tab (with the `DHLDashboardMenuItem`
 * switch on) and continues the application from its home-loans row, which shows once the server's membership answer
 * has come, while More stays on screen: the row opens the application in the app's web view, tagged with the account
 * menu's campaign.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLoanApplicationTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val server = ApiStubServer.start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aMemberWithAnApplicationSignsInAndContinuesItFromTheMoreTab() {
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("DHLDashboardMenuItem" to true))
        app.debugRestart()
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val controller = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
        val home = controller.get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()

        // More → Sign in: the form covers home; the member (users.json's first, whose application the server knows) signs in.
        tap(allViews(home.window.decorView).filterIsInstance<Button>().first { it.text.toString() == app.getString(R.string.login_sign_in) && it.isShown })
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == MembershipActivity::class.java.name }
        controller.pause()
        val login = Robolectric.buildActivity(MembershipActivity::class.java, opened).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("alex.taylor@example.invalid")
        login.findViewById<EditText>(R.id.login_password).setText("harbour-view-1")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        // Home comes back as the form closes, before the main thread takes anything else (the server's membership answer);
        // More, on screen, shows the row once that answer has come.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (!login.isFinishing && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        controller.resume()
        awaitUntil { homeLoansRow(home) != null }

        tap(homeLoansRow(home) ?: throw AssertionError("No home-loans row after signing in"))
        val web = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == DHLWebViewActivity::class.java.name }
        val page = android.net.Uri.parse(web.getStringExtra(DHLWebViewActivity.EXTRA_URL))
        assertEquals("android_accountmenu_link", page.getQueryParameter("ltm_campaign"))
        assertEquals("myhomeloan_dashboard", page.getQueryParameter("ltm_content"))
        val webView = Robolectric.buildActivity(DHLWebViewActivity::class.java, web).setup().get()
        assertEquals(page.toString(), shadowOf(webView.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun homeLoansRow(home: HomeActivity): TextView? = allViews(home.window.decorView).filterIsInstance<TextView>()
        .firstOrNull { it.text.toString() == app.getString(R.string.my_home_loans_menu_item) && it.isShown }

    /** Taps the row the view sits in: the view itself or the nearest parent that takes clicks. */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
