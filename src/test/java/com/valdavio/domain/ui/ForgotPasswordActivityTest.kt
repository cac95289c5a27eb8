package com.valdavio.domain.ui

import android.widget.EditText
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The forgotten-password form started from its manifest entry, as the host starts it. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Test
    fun aMalformedEmailIsRefusedOnTheFieldAndNothingIsRequested() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = activity.findViewById<EditText>(R.id.forgotten_txbEmail)
        email.setText("alex.taylor at example")

        activity.findViewById<android.view.View>(R.id.forgotten_btnlogin).performClick()

        assertEquals("A valid email address needs to be entered", email.error?.toString())
        // No request went out: the progress dialog never showed and the form stays open.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }
}
