package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The fixed-rate expiry reminder as the home screen's tile opens it: the user picks the date the fixed rate ends
 * in the date sheet, and Continue opens the home-loans site with that date and the home tile's campaign.
 */
@RunWith(RobolectricTestRunner::class)
class FixedRateExpiryTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun aPickedExpiryDateOpensTheHomeLoansSiteWithThatDate() {
        val screen = Robolectric.buildActivity(
            FixedRateExpiryActivity::class.java,
            FixedRateExpiryActivity.createIntent(app, FixedRateExpiryActivity.EntryPoint.HOME)
        ).setup().get()
        idle()
        val date = screen.findViewById<TextView>(R.id.date_container_btn)
        val continueButton = screen.findViewById<Button>(R.id.continueBtn)
        assertEquals("DD/MM/YYYY", date.text.toString())
        assertFalse(continueButton.isEnabled)

        // The date field opens the date sheet; the user picks 15 August 2027 and taps Done.
        date.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<DatePicker>(R.id.calendarView).updateDate(2027, 7, 15)
        sheet.findViewById<Button>(R.id.doneCTA).performClick()
        idle()
        assertEquals("15/08/2027", date.text.toString())
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        idle()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val url: Uri = opened.data!!
        assertTrue(url.toString(), url.path!!.endsWith("home-loans/eval"))
        assertEquals("15/08/2027", url.getQueryParameter("ltm_term"))
        assertEquals("android_homescreen_tile", url.getQueryParameter("ltm_campaign"))
        assertEquals("fixed-rate-expiry", url.getQueryParameter("entryPoint"))
    }

    @Test
    fun theDateSheetOpenWhenTheScreenIsRecreatedStillPicksTheDate() {
        val controller = Robolectric.buildActivity(
            FixedRateExpiryActivity::class.java,
            FixedRateExpiryActivity.createIntent(app, FixedRateExpiryActivity.EntryPoint.HOME)
        ).setup()
        idle()
        controller.get().findViewById<TextView>(R.id.date_container_btn).performClick()
        idle()

        // The device rotates with the date sheet open: the screen and the sheet are made again.
        controller.recreate()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<DatePicker>(R.id.calendarView).updateDate(2027, 7, 15)
        sheet.findViewById<Button>(R.id.doneCTA).performClick()
        idle()
        assertEquals("15/08/2027", controller.get().findViewById<TextView>(R.id.date_container_btn).text.toString())
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
