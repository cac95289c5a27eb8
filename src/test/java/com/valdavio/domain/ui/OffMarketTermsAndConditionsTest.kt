package com.valdavio.domain.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The off-market terms screen, started from its manifest entry with the terms text and version: the member reads
 * the terms; accepting stores the accepted version in the account settings and answers OK, rejecting stores
 * nothing and answers cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class OffMarketTermsAndConditionsTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val accountSettings get() = app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE)

    /** The buttons drop a click until the main looper runs their re-enabling; let it run before the next test. */
    @After
    fun letTheButtonsReenable() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): OffMarketTermsAndConditionsActivity {
        val intent = Intent(app, OffMarketTermsAndConditionsActivity::class.java)
            .putExtra(OffMarketTermsAndConditionsActivity.TERMS_AND_CONDITIONS_EXTRA, "Estimates are a guide only.")
            .putExtra(OffMarketTermsAndConditionsActivity.OFF_MARKET_TNC_VERSION_EXTRA, "2.1")
        return Robolectric.buildActivity(OffMarketTermsAndConditionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptingTheTermsStoresTheirVersion() {
        val screen = open()
        assertEquals("Estimates are a guide only.", screen.findViewById<TextView>(R.id.text_view).text.toString())

        screen.findViewById<Button>(R.id.accept).performClick()

        assertEquals("2.1", accountSettings.getString("PREFERENCES_OFF_MARKET_TERMS_AND_CONDITIONS_VERSION", null))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rejectingTheTermsStoresNothing() {
        val screen = open()

        screen.findViewById<Button>(R.id.reject).performClick()

        assertFalse(accountSettings.contains("PREFERENCES_OFF_MARKET_TERMS_AND_CONDITIONS_VERSION"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
