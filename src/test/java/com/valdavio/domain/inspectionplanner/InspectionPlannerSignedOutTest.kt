/*
 * With no account stored, builds InspectionPlannerActivity and idles the main looper so its
 * start-up work runs. It then finds the sign-in empty state by its visible text and clicks its
 * action. The assertion is on the activity started next: the login dialog, told by its prompt
 * extra that the planner asked.
 */
package com.valdavio.domain.inspectionplanner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The inspection planner, opened as the More menu opens it, for a member who is signed out: it asks for no
 * inspections, shows the sign-in empty state, and its action opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionPlannerSignedOutTest {

    @Test
    fun signedOutThePlannerAsksTheMemberToSignIn() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val planner = Robolectric.buildActivity(InspectionPlannerActivity::class.java, Intent(app, InspectionPlannerActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = planner.window.decorView
        // textShown only returns views that are shown, so the !! fails the test when the title is
        // absent or hidden.
        val title = textShown(root, app.getString(R.string.empty_state_inspection_planner_logout_title))!!
        assertEquals(View.VISIBLE, title.visibility)

        textShown(root, app.getString(R.string.empty_state_sign_in))!!.performClick()

        val next = shadowOf(planner).nextStartedActivity
        assertEquals(LoginDialogActivity::class.java.name, next.component!!.className)
        // The prompt travels as a serializable extra under EXTRA_LOGIN_PROMPT; comparing it with
        // the enum constant checks that the login screen knows which feature sent the member.
        assertEquals(LoginDialogActivity.LoginPrompt.INSPECTION_PLANNER, next.getSerializableExtra("EXTRA_LOGIN_PROMPT"))
    }

    /**
     * Depth-first search; returns the first shown TextView whose whole text equals text, else
     * null.
     */
    private fun textShown(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textShown(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
