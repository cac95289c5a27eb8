/*
 * Runs the account-deletion journey against a stub API server. Setup points the app's API URLs at
 * the stub, saves a signed-in account that holds a token from the stub's sign-in, and then
 * restarts the app. The test walks from the splash screen through the More tab to the deletion
 * screen and sends the delete event to that screen's view model. It then checks three places in
 * turn: the server's GraphQL user query, the account model, and the sign-in dialog. Results arrive
 * from background work, so awaitUntil runs the main looper between checks.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.AccountDeletionViewModel
import java.net.HttpURLConnection
import java.net.URL
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R as AppR
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in member deletes their account from the More tab's preferences menu: the delete button sends the
 * member's email to the server, which deletes the account, and no error shows; the member is then signed out, and the
 * server refuses their sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionJobTest {

    /**
     * A new stub server is started for each test and stopped in tearDown.
     */
    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        // commit writes synchronously, so the URLs are stored before the account is saved and the
        // app is restarted.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Sign-in stores the member's account; here the stub server's member (users.json's first).
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // The restart comes after both writes, so anything the app reads on start already sees the
        // stub's URLs and the stored account.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        val deletion = openAccountDeletion()
        // The account is loaded in the background, so the test waits for it before reading the
        // email.
        awaitUntil { deletion.uiState.userAccount != null }
        assertEquals("alex.taylor@example.invalid", deletion.uiState.userAccount?.email)
        // This confirms the server has the member before the delete, so the member's later absence
        // comes from the delete itself.
        assertTrue(serverMember().contains("\"firstName\":\"Alex\""))

        // What the request page's delete button does.
        deletion.setEvent(AccountDeletionScreenEvent.DeleteAccountClicked)
        // The server no longer has the member: its answer to "who am I" holds no user.
        awaitUntil { !serverMember().contains("\"firstName\"") && !deletion.uiState.isLoading }
        // awaitUntil returns without failing when it times out, so each awaited condition is
        // asserted again afterwards.
        assertFalse(serverMember().contains("\"firstName\""))
        assertFalse(deletion.uiState.isLoading)
        assertFalse(deletion.uiState.showErrorAlert)

        // The deleted member is signed out, and the success page's form refuses their email and password.
        awaitUntil { !DIComponents.modelsComponent.accountModel().isLoggedIn }
        assertFalse(DIComponents.modelsComponent.accountModel().isLoggedIn)
        // The sign-in dialog is built directly, with its own explicit intent.
        val login = Robolectric.buildActivity(LoginDialogActivity::class.java, Intent(app, LoginDialogActivity::class.java)).setup().get()
        login.findViewById<EditText>(AppR.id.login_email).setText("alex.taylor@example.invalid")
        login.findViewById<EditText>(AppR.id.login_password).setText("harbour-view-1")
        // The click submits the typed email and password to the stub server.
        login.findViewById<View>(AppR.id.login_sign_in).performClick()
        // Sign-in runs in the background, so the test waits for the error view to become visible.
        awaitUntil { login.findViewById<View>(AppR.id.login_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, login.findViewById<View>(AppR.id.login_error).visibility)
        // The refused sign-in must leave the member signed out.
        assertFalse(DIComponents.modelsComponent.accountModel().isLoggedIn)
    }

    /** Opens the More tab's "Preferences" row and, in the screen that opens, does what its delete-account row does. */
    private fun openAccountDeletion(): AccountDeletionViewModel {
        // The splash screen is started with ACTION_MAIN, as a launcher would start it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // This takes started intents one by one until one targets HomeActivity. If the intents run
        // out first, first() throws.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        // Robolectric records started activities without running them, so the home screen is built
        // from the recorded intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        home.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.more
        // Idling runs the tab switch, so the More tab's rows exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The row is found by its visible text. The click listener may sit on an ancestor, so the
        // next step walks up the parents to the first view that has one.
        val preferencesRow = allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(AppR.string.preferences) }
        generateSequence<View>(preferencesRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The click only records the PreferencesActivity intent, so it is checked and then built
        // by hand.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, opened).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // This navigates to the deletion screen through the nav action, rather than tapping its
        // row.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_accountDeletionFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as AccountDeletionFragment
        // ViewModelProvider returns the model already held in the fragment's ViewModelStore, so
        // the test drives the same instance as the screen.
        return ViewModelProvider(screen)[AccountDeletionViewModel::class.java]
    }

    /**
     * Collects the view and all its descendants, each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Polls every 20 ms for up to 30 s and runs the main looper each time. It returns quietly on
     * timeout and leaves failing to the caller's assertions.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs main-thread work posted by the change that met the condition, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member as the server now has it. */
    private fun serverMember(): String {
        // Sends a fresh GraphQL user query straight to the stub, with a token from a new sign-in,
        // and returns the raw response text for the caller to search.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use {
            it.write("""{"operationName":"User","query":"query User { user { firstName } }"}""".toByteArray())
        }
        // For an HTTP error status, reading inputStream throws, so the calling test fails instead
        // of searching an error body.
        return connection.inputStream.bufferedReader().readText()
    }
}
