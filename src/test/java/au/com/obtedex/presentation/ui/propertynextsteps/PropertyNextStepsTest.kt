/*
 * Tests the property next-steps screen opened at its pre-approval step and at its read-advice
 * step. Each test builds the activity from the intent that createIntent gives, idles the main
 * looper, then clicks views found by walking the view tree and reads the intent the click recorded
 * on the activity's shadow. One test checks both links, one checks that recreation does not reopen
 * the eligibility check, and one checks that the advice list has three items and that the second
 * one opens its article.
 */
package au.com.obtedex.presentation.ui.propertynextsteps

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalFragmentV2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Property next steps, pre-approval step, as a listing's "next steps" opens it (createIntent with
 * STEP_PREAPPROVAL): "Get started" opens the home-loans eligibility check in the browser, the link under the
 * steps opens the new-home-loan page. The read-advice step lists the advice articles shipped with the app; a tapped
 * one opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyNextStepsTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun thePreApprovalStepOpensTheEligibilityCheckAndTheHomeLoanPage() {
        val screen = Robolectric.buildActivity(
            PropertyNextStepsActivityV2::class.java,
            PropertyNextStepsActivityV2.createIntent(app, PropertyNextStepsActivityV2.STEP_PREAPPROVAL, isPromoted = false)
        ).setup().get()
        idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.pns_host_fragment) as NavHostFragment
        // The nav host's primary child is the step on screen, so this shows that STEP_PREAPPROVAL
        // selected the pre-approval fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PreApprovalFragmentV2)

        // single() also checks that the step has exactly one material button.
        views<MaterialButton>(screen.window.decorView).single().performClick()
        idle()
        val eligibility = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, eligibility.action)
        // Checked by path suffix, so the host does not matter.
        assertTrue(eligibility.dataString, eligibility.data!!.path!!.endsWith("home-loans/eval"))

        // The link under the steps: the first text of the screen's binding (tag binding_1).
        views<MaterialTextView>(screen.window.decorView).first().performClick()
        idle()
        val homeLoan = shadowOf(screen).nextStartedActivity
        assertTrue(homeLoan.dataString, homeLoan.data!!.path!!.endsWith("home-loans/new-home-loan"))
    }

    @Test
    fun theEligibilityCheckIsNotOpenedAgainWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(
            PropertyNextStepsActivityV2::class.java,
            PropertyNextStepsActivityV2.createIntent(app, PropertyNextStepsActivityV2.STEP_PREAPPROVAL, isPromoted = false)
        ).setup()
        idle()
        views<MaterialButton>(controller.get().window.decorView).single().performClick()
        idle()
        // Reading the intent removes it from the recorded starts, so after recreation only a new
        // start would appear.
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).nextStartedActivity.action)

        // As a rotation does: the activity and the fragment's view are made anew, the view model is kept.
        controller.recreate()
        idle()
        // Null shows the kept view model did not deliver the open-link event again to the new
        // fragment view.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun theReadAdviceStepListsTheAdviceArticlesAndOpensATappedOne() {
        val screen = Robolectric.buildActivity(
            PropertyNextStepsActivityV2::class.java,
            PropertyNextStepsActivityV2.createIntent(app, PropertyNextStepsActivityV2.STEP_READ_ADVICE, isPromoted = false)
        ).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.articlesRecyclerView)
        // Idles while the list is still empty, for up to 100 rounds of about 100 ms each; once
        // items arrive, the remaining rounds do nothing.
        repeat(100) { if (list.adapter!!.itemCount == 0) idle() }
        assertEquals(3, list.adapter!!.itemCount)
        // One more idle lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        idle()

        // Position 1 is the second of the three articles.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val article = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, article.action)
        // Checked by suffix, so the host does not matter.
        assertTrue(article.dataString, article.dataString!!.endsWith("/advice/what-to-check-at-an-open-inspection/"))
    }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Five rounds of idling with 20 ms pauses, about 100 ms in all, so work on other threads can
     * post back between rounds.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
