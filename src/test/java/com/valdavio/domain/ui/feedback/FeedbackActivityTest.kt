/*
 * Resolves the feedback action against the manifest and checks that it names FeedbackActivity,
 * then launches the screen with that same intent. The test taps the positive reaction, advances
 * the main looper's clock and taps Continue. It then checks the next started activity, which must
 * be the questionnaire with the CHAT form's link, and that the feedback screen is finishing.
 */
package com.valdavio.domain.ui.feedback

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chat's feedback screen, opened by the action the conversations list starts it with: it asks how
 * the chat was, and a reaction followed by Continue opens the chat form's questionnaire.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun theChatFeedbackAsksAndContinuesToTheChatQuestionnaire() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // The intent names only an action and no component, so the manifest's intent filter
        // decides which screen it reaches.
        val byAction = Intent("com.valdavio.domain.ui.FeedbackActivity")
        val entry = app.packageManager.resolveActivity(byAction, 0)!!.activityInfo
        assertEquals(FeedbackActivity::class.java.name, entry.name)

        // The screen is started with the action intent itself, as the conversations list would
        // start it.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, byAction).setup().get()
        assertEquals(app.getString(R.string.chat_feedback_title), screen.findViewById<TextView>(R.id.top_message).text.toString())

        screen.findViewById<android.view.View>(R.id.ic_positive_feedback).performClick()
        // Moves the main looper's clock forward 10 s, so delayed work posted after the reaction
        // runs before Continue is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        screen.findViewById<android.view.View>(R.id.btn_continue).performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FeedbackQuestionnaireActivity::class.java.name, next.component!!.className)
        // A screen started by this action is expected to pass the chat form's link,
        // FeedbackForm.CHAT.questionnaireLink.
        assertEquals(FeedbackForm.CHAT.questionnaireLink, next.getStringExtra(FeedbackQuestionnaireActivity.EXTRA_FEEDBACK_QUESTIONNAIRE_URL))
        assertTrue(screen.isFinishing)
    }
}
