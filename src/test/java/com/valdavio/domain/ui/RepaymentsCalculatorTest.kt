/*
 * Opens CalculatorsActivity as the menu and taps the repayments entry. It then builds
 * MortgageCalcActivity from the intent the menu started, types the loan inputs and reads the
 * monthly repayment. The result updates as each field changes, with no button press, since every
 * assertion reads it straight after setText. tap climbs from the label to the nearest ancestor
 * with a click listener, because the row rather than its text may take the click.
 */
package com.valdavio.domain.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The calculators menu opens the repayments calculator, which works out a loan's monthly repayment. */
@RunWith(RobolectricTestRunner::class)
class RepaymentsCalculatorTest {

    /**
     * A getter, so each use asks ApplicationProvider for the current application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun theCalculatorsMenuOpensTheRepaymentsCalculatorWithItsMonthlyRepayment() {
        val calculators = Robolectric.buildActivity(
            CalculatorsActivity::class.java,
            CalculatorsActivity.createIntent(app, CalculatorsActivity.LandingType.Menu, CalculatorsActivity.EntryPoint.MENU, null)
        ).setup().get()
        idle()
        // first throws if no TextView in the menu carries the repayments label.
        tap(views<TextView>(calculators.window.decorView).first { it.text.toString() == app.getString(R.string.dhl_label_repayments_calc) })
        idle()
        // Built from the intent the menu started, so the calculator gets whatever extras the menu
        // passed.
        val calculator = Robolectric.buildActivity(MortgageCalcActivity::class.java, shadowOf(calculators).nextStartedActivity)
            .setup().get()
        val repayment = calculator.findViewById<TextView>(R.id.monthly_repayment)

        // 500,000 at 6% a year (0.5% a month) over 30 years.
        calculator.findViewById<EditText>(R.id.loan_amount).setText("500000")
        calculator.findViewById<EditText>(R.id.interest_rate).setText("6")
        calculator.findViewById<EditText>(R.id.loan_term).setText("30")
        // With r = 0.005 and n = 360, P·r/(1−(1+r)^−n) gives 2500 / (1 − 1.005^−360) ≈ 2500 /
        // 0.83396 ≈ 2,997.75.
        assertEquals("$2,997.75 a month", repayment.text.toString())

        // Without interest the amount is shared over the 360 months; without a term nothing is shown.
        calculator.findViewById<EditText>(R.id.interest_rate).setText("0")
        // 500000 / 360 = 1388.888…, shown rounded to cents as 1,388.89.
        assertEquals("$1,388.89 a month", repayment.text.toString())
        calculator.findViewById<EditText>(R.id.loan_term).setText("")
        // An empty term clears the result rather than showing zero.
        assertEquals("", repayment.text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Lists the view followed by all its descendants in depth-first pre-order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row the text sits in: the text itself or the nearest parent that takes clicks. */
    private fun tap(view: View) {
        // first throws NoSuchElementException if neither the view nor any ancestor has a click
        // listener.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
