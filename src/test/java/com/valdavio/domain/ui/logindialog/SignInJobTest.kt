package com.valdavio.domain.ui.logindialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userpreferencesui.R as PreferencesR
import au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesActivity
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.PropertyMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.ui.ForgotPasswordActivity
import com.valdavio.domain.ui.MembershipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * With the new-user experience on, the app's first launch opens the sign-in prompt over home, and later launches do
 * not; the prompt signs a member in through the account manager (stored as the account), refusing a wrong password;
 * the More tab's Sign in opens the same form, which offers the password reset and whose Join makes a new member of an
 * email nobody has; a member signed in there finds their own details on More → Preferences → My details. Sign-in's older
 * syncs then bring the member's shortlist and profile from the server, and no thread fails (on a device an exception on any thread
 * ends the app). More → Log out shows the visitor there, where the next member signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NEW_USER_EXPERIENCE, true)
        // What fails on the app's own threads (Firebase's fail here to reach Play services, which the test host has not).
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFirstLaunchAsksToSignInAndSignInStoresTheMember() {
        val prompt = launch()!!
        assertEquals(LoginDialogActivity.LoginPrompt.NEW_USER, prompt.getSerializableExtra("EXTRA_LOGIN_PROMPT"))
        val login = Robolectric.buildActivity(LoginDialogActivity::class.java, prompt).setup().get()

        submit(login, "alex.taylor@example.invalid", "wrong", R.id.login_sign_in)
        awaitUntil { login.findViewById<View>(R.id.login_error).visibility == View.VISIBLE }
        assertNull(storage().loadAccount())

        (URL(server.baseUrl() + "/v1/shortlist/2018000001").openConnection() as HttpURLConnection).apply {
            requestMethod = "PUT"
            setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        }.responseCode
        submit(login, "alex.taylor@example.invalid", "harbour-view-1", R.id.login_sign_in)
        awaitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(5001, storage().loadAccount()?.accountId)
        assertTrue(DIComponents.modelsComponent.accountModel().isLoggedIn)
        assertEquals("Alex Taylor", DIComponents.modelsComponent.accountModel().userAccount?.fullName)
        // The shortlist sync (AccountMgr.sync) leaves the server's shortlist with the older screens' properties manager.
        awaitUntil { PropertyMgr.getInstance()?.getCachedPropertyCount("SHORTLIST") == 1 }
        assertEquals(1, PropertyMgr.getInstance()?.getCachedPropertyCount("SHORTLIST"))
        // Its profile sync stores the member's profile from the server: their suburb and postcode too.
        awaitUntil { storage().loadAccount()?.suburb == "Surry Hills" }
        assertEquals("2010", storage().loadAccount()?.postcode)
        assertEquals(emptyList<Throwable>(), thrown.toList())

        // The next launch is a new process: the graphs are made again, and the counter has passed the first launch.
        app.debugRestart()
        assertNull(launch())
    }

    @Test
    fun moreTabsSignInJoinsANewMemberOfAnEmailNobodyHas() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val login = moreTabsSignIn(home)
        login.findViewById<View>(R.id.login_forgot_password).performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        submit(login, "jordan.lee@example.invalid", "new-pass", R.id.login_join)
        awaitUntil { login.findViewById<View>(R.id.login_error).visibility == View.VISIBLE }

        submit(login, "sam.new@example.invalid", "new-pass", R.id.login_join)
        awaitUntil { login.isFinishing }
        assertEquals(5003, storage().loadAccount()?.accountId)
        assertEquals("sam.new@example.invalid", storage().loadAccount()?.email)
        // The More tab hears of the new member.
        assertTrue(allViews(home.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "sam.new@example.invalid" })
    }

    @Test
    fun aMemberSignedInFromTheMoreTabSeesTheirOwnDetailsOnMyDetails() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val login = moreTabsSignIn(home)
        submit(login, "jordan.lee@example.invalid", "garden-path-2", R.id.login_sign_in)
        awaitUntil { login.isFinishing }

        // More → Preferences → My details, as its row opens it.
        allViews(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.preferences) }
            .let { row -> generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val preferences = Robolectric.buildActivity(PreferencesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val navHost = preferences.supportFragmentManager.findFragmentById(PreferencesR.id.preferences_nav_host) as NavHostFragment
        navHost.navController.navigate(PreferencesR.id.action_preferencesFragment_to_myDetailsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val details = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as MyDetailsFragment)[MyDetailsViewModel::class.java]
        awaitUntil { details.uiState.showUserDetails }
        assertEquals("Jordan", details.uiState.firstName)
        assertEquals("Lee", details.uiState.lastName)
        assertEquals("jordan.lee@example.invalid", details.uiState.email)
    }

    @Test
    fun loggingOutFromTheMoreTabShowsTheVisitorThereAndTheNextMemberSignsIn() {
        listOf(2018000021L, 2018000025L).forEach { call("PUT", "/v1/shortlist/$it", "jordan.lee@example.invalid", "garden-path-2") }
        call("PUT", "/v1/shortlist/2018000001", "alex.taylor@example.invalid", "harbour-view-1")
        val shell = launchHome()
        val home = shell.get()
        val jordan = moreTabsSignIn(home)
        submit(jordan, "jordan.lee@example.invalid", "garden-path-2", R.id.login_sign_in)
        awaitUntil { jordan.isFinishing }
        awaitUntil { PropertyMgr.getInstance()?.getCachedPropertyCount("SHORTLIST") == 2 }
        // The form closes over home, which resumes.
        shell.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTexts(home).contains("jordan.lee@example.invalid"))

        // More → Log out → Confirm: the tab shows the visitor, and the next member signs in there.
        allViews(home.window.decorView).filterIsInstance<Button>()
            .first { it.text.toString() == app.getString(R.string.more_menu_log_out) && it.isShown }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { !shownTexts(home).contains("jordan.lee@example.invalid") }
        assertFalse(shownTexts(home).contains("jordan.lee@example.invalid"))
        assertFalse(DIComponents.modelsComponent.accountModel().isLoggedIn)
        val alex = moreTabsSignIn(home)
        submit(alex, "alex.taylor@example.invalid", "harbour-view-1", R.id.login_sign_in)
        awaitUntil { shownTexts(home).contains("alex.taylor@example.invalid") }
        assertTrue(shownTexts(home).contains("alex.taylor@example.invalid"))
        // Nothing of Jordan's stayed for Alex: the older store holds Alex's one listing, and so does Alex's server shortlist.
        awaitUntil { PropertyMgr.getInstance()?.getCachedPropertyCount("SHORTLIST") == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        val alexsShortlist = call("GET", "/v1/shortlist", "alex.taylor@example.invalid", "harbour-view-1")
        assertTrue(alexsShortlist.contains("2018000001"))
        assertFalse(alexsShortlist.contains("2018000021") || alexsShortlist.contains("2018000025"))
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    /** A request to the server as [email]'s member: its answer's body. */
    private fun call(method: String, path: String, email: String, password: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", server.signIn(email, password))
            inputStream.bufferedReader().readText()
        }

    private fun shownTexts(home: Activity) = allViews(home.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Starts the app from its launcher: the home shell it opens. */
    private fun launchHome(): ActivityController<HomeActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }

    /** The More tab's Sign in: the form it opens. */
    private fun moreTabsSignIn(home: HomeActivity): MembershipActivity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        allViews(home.window.decorView).filterIsInstance<Button>()
            .first { it.text.toString() == app.getString(R.string.login_sign_in) && it.isShown }.performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == MembershipActivity::class.java.name }
        return Robolectric.buildActivity(MembershipActivity::class.java, opened).setup().get()
    }

    /** Starts the app from its launcher; the sign-in prompt home opens, if any. */
    private fun launch(): Intent? {
        val home = launchHome().get()
        return generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == LoginDialogActivity::class.java.name }
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun submit(login: Activity, email: String, password: String, button: Int) {
        login.findViewById<EditText>(R.id.login_email).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<View>(button).performClick()
    }

    private fun storage() = SharedPreferenceAccountStorage(
        app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
    )

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
