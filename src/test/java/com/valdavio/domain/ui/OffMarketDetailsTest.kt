package com.valdavio.domain.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home price guide against the stub server: a member who has claimed a property opens the guide from a
 * discovery card; the details of the claimed property load from GET /v1/offmarket/properties/{id} and show its
 * address and estimate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoMessagingToken::class])
class OffMarketDetailsTest {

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
    fun theClaimedPropertyLoadsWithItsAddressAndEstimate() {
        // As a claim leaves it: property 1 (prop-001) with its address.
        val screen = openWithClaimedProperty(1L)

        val address = waitFor { screen.findViewById<TextView>(R.id.property_address)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("14 Crown Street, Sydney NSW 2000", address.text.toString())
        // The estimate: the median sold price of 4-bedroom homes in Sydney 2000, $2,038,400.
        val estimate = waitFor { screen.findViewById<TextView>(R.id.valuation_mid)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("$2.03M", estimate.text.toString())
    }

    @Test
    fun aClaimedPropertyTheServerDoesNotKnowShowsTheLoadError() {
        val screen = openWithClaimedProperty(999L)

        val error = waitFor { textShown(screen.window.decorView, screen.getString(R.string.error_offmarket_property_load)) }
        assertEquals(android.view.View.VISIBLE, error.visibility)
        assertEquals("", screen.findViewById<TextView>(R.id.property_address).text.toString())
    }

    @Test
    fun aProblemReportSentWhileOfflineDoesNotCrashTheApp() {
        val screen = openWithClaimedProperty(1L)
        waitFor { screen.findViewById<android.view.View>(R.id.report_a_problem) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("report_a_problem") as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.feedback).setText("The land size is wrong")

        // The device is offline when the report is sent; a failure that reaches no handler kills the app.
        server.stop()
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            dialog.findViewById<android.view.View>(R.id.cta_main_button).performClick()
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun openWithClaimedProperty(id: Long): OffMarketSearchActivity {
        app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE).edit()
            .putLong("PREFERENCES_OFF_MARKET_CLAIMED_ID", id)
            .putString("PREFERENCES_OFF_MARKET_CLAIMED_ADDRESS", "14 Crown Street, Sydney NSW 2000")
            .commit()
        // As a discovery card opens it.
        val intent = Intent(app, OffMarketSearchActivity::class.java).putExtra("INTENT_EXTRA_FROM_DISCOVERY", true)
        return Robolectric.buildActivity(OffMarketSearchActivity::class.java, intent).setup().get()
    }

    private fun textShown(view: android.view.View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textShown(view.getChildAt(it), text) }
        else -> null
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown within 10 s")
    }
}

/**
 * The details screen asks for the device's messaging token when it is made; the local build has no Firebase project,
 * so the token lookup fails as it does on a device that cannot reach the messaging service.
 */
@Implements(FirebaseMessaging::class)
class NoMessagingToken {
    @Implementation
    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
}
