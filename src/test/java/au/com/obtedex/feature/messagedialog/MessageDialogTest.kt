/*
 * Opens the message dialog over a real HomeActivity pointed at the stub server and steers the
 * paused main looper's clock. It checks the text and the disabled button as first shown, then
 * advances exactly three seconds so the delayed enabling runs. After the tap, it reads the
 * read-message set from the default preferences file. A second test round-trips a MessageData
 * through a Parcel and compares it by equality.
 */
package au.com.obtedex.feature.messagedialog

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import java.time.Duration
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
 * The message dialog over the home shell: it shows the message, its button answers only after three seconds, and
 * the tap marks the message read in the member's preferences and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {

    private lateinit var server: ApiStubServer
    /**
     * A getter, so each use asks ApplicationProvider again instead of holding one instance from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // commit() stores the stub addresses synchronously, before the restart that follows.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theButtonWaitsThreeSecondsThenMarksTheMessageReadAndCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val message = MessageData(
            title = "Inspections this weekend",
            content = "Three of your shortlisted homes are open on Saturday.",
            cta = MessageData.Cta(label = "Got it"),
            identifier = 42L
        )
        // show() only queues a fragment transaction; idling the looper runs it, so requireDialog()
        // finds a dialog.
        val fragment = MessageDialogFragment.newInstance(InfoDialogViewModel(message))
        fragment.show(home.supportFragmentManager, "message")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.requireDialog()
        assertEquals("Inspections this weekend", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Three of your shortlisted homes are open on Saturday.", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        val button = dialog.findViewById<Button>(R.id.btn_cta)
        assertEquals("Got it", button.text.toString())
        // Disabled straight after showing. Only looper time enables it, not real time passing.
        assertFalse(button.isEnabled)

        // idleFor moves the looper's clock forward three seconds and runs whatever became due, so
        // the delayed enable fires without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap both closes the dialog and records the read. Both happen within the single
        // idle() above.
        assertFalse(dialog.isShowing)
        // The marker lands in the package's default preferences under messages_read, with
        // identifier 42L stored as the string "42".
        val read = app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE).getStringSet("messages_read", null)
        assertEquals(setOf("42"), read)
    }

    @Test
    fun aMessageWithAButtonSurvivesParcelling() {
        val message = MessageData(title = "Inspections this weekend", cta = MessageData.Cta(label = "Got it"), identifier = 42L)
        val parcel = Parcel.obtain()
        message.writeToParcel(parcel, 0)
        // Rewinds to the start, otherwise createFromParcel would begin reading after the written
        // data.
        parcel.setDataPosition(0)
        // The comparison uses MessageData's equals, so the fields left at their defaults (such as
        // content) must survive the trip too.
        assertEquals(message, MessageData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
