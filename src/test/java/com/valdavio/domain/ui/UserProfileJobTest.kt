/*
 * Signs a member in against ApiStubServer and checks that the name on the older More screen opens
 * UserProfileActivity with that member's details. @Before starts the server, stores its URLs, and
 * saves an account whose first field comes from server.signIn. It then restarts the app and runs
 * DomainAppLoader on an executor that runs each task on the calling thread, so the loader's
 * background work happens before the test body. @After stops the server.
 */
package com.valdavio.domain.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.solsalio.common.exceptions.CannotCompleteException
import au.com.solsalio.common.interfaces.OnProcessComplete
import au.com.solsalio.common.interfaces.ProcessFailed
import com.valdavio.domain.DomainAppLoader
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.flatnav.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import java.util.concurrent.Executor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in member taps their name above the older More screen's menu and sees their profile: initials, name and email. */
@RunWith(RobolectricTestRunner::class)
class UserProfileJobTest {

    private lateinit var server: ApiStubServer
    /**
     * A getter, so each use asks for the current application, including after debugRestart.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun signInAgainstTheStubServer() {
        server = ApiStubServer.start()
        // commit writes synchronously, so both URLs are stored before the account is saved and the
        // app restarts.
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
        // Restarts after the preference writes and the account save, so the app starts with the
        // stub URLs and the stored member.
        app.debugRestart()
        // The older launcher's loader opens the store whose unread alerts the flat navigation bar counts.
        DomainAppLoader(app, object : OnProcessComplete {
            // The completion, failure and progress callbacks do nothing; the test relies only on
            // what the loader sets up, not on what it reports.
            override fun onProcessComplete(token: Int, result: Any?) {}
            override fun onProcessFailed(token: Int, why: CannotCompleteException?, vararg results: ProcessFailed?) {}
            override fun onProgressUpdate(token: Int, progress: Int) {}
        }).executeOnExecutor(Executor { it.run() })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theMoreScreensProfileOpensTheSignedInMembersProfile() {
        // The flat navigation's More tab starts the More screen by its manifest entry.
        val more = Robolectric.buildActivity(MoreActivity::class.java, Intent(app, MoreActivity::class.java)).setup().get()
        idle()
        // Looks only inside more_profile_container for the stored first and last name joined by a
        // space; first throws if it is absent.
        val name = views<TextView>(more.findViewById(R.id.more_profile_container)).first { it.text.toString() == "Alex Taylor" }
        // The name must be visible as well as present in the tree.
        assertTrue(name.isShown)
        name.performClick()

        // The click starts UserProfileActivity; building from this intent passes on whatever it
        // carries.
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, opened).setup().get()
        // The initials are the first letters of Alex and Taylor.
        assertEquals("AT", profile.findViewById<TextView>(R.id.user_profile_initials).text.toString())
        assertEquals("Alex Taylor", profile.findViewById<TextView>(R.id.user_profile_name).text.toString())
        // The email is the one saved in the stored account.
        assertEquals("alex.taylor@example.invalid", profile.findViewById<TextView>(R.id.user_profile_email).text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Lists the view followed by all its descendants in depth-first pre-order, which views then
     * filters by type.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
