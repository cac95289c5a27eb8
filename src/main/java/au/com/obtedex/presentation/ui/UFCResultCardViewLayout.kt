/*
 * Displays a deposit result as one card of a ViewFlipper, starting from an XML attribute and
 * switchable later with setState. The value setters format Doubles as currency text through
 * StringUtils and write them into the card views, and the action setters attach click handlers.
 * Values can be set in any order, whichever card is currently shown.
 */
package au.com.obtedex.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import au.com.solsalio.utils.StringUtils
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewUfcCalculatorResultCardBinding

class UFCResultCardViewLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    private val binding: ViewUfcCalculatorResultCardBinding = ViewUfcCalculatorResultCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.UFCCalculatorResultCardState)
        // Falls back to child index 1 when the attribute is missing, which is also the case for
        // views created in code with null attrs.
        val state = ta.getInt(R.styleable.UFCCalculatorResultCardState_result_state, 1)
        binding.viewFlipper.displayedChild = state
        ta.recycle()
    }

    fun setState(state: Int) {
        binding.viewFlipper.displayedChild = state
    }

    fun setNotEnoughDepositValue(value: Double) {
        // Negative amounts show a fixed $0 instead of being formatted; for example, -250.0 gives
        // $0, while 250.0 goes through parseToCurrency.
        val parsedValue = if (value < 0) "$0" else parseToCurrency(value)
        binding.resultNEDValueTextView.text = parsedValue
    }

    fun setNotEnoughDepositCTAAction(action: () -> Unit) {
        // Unlike the other card handlers, this listener is set on the state view itself rather
        // than on an inner cardView.
        binding.notEnoughDepositStateView.setOnClickListener { action() }
    }

    fun setEstimateValue(value: Double) {
        binding.resultEstimateValueTextView.text = parseToCurrency(value)
    }

    fun setEnoughDepositValue(value: Double) {
        binding.enoughDepositStateView.savingsValueTextView.text = parseToCurrency(value)
    }

    fun setEnoughDepositPercentage(value: Double) {
        // The fraction is scaled and then truncated toward zero; for example, 0.456 becomes 45,
        // and 1.009 becomes 100, which still uses the numbered text.
        val percentage = (value * 100).toInt()

        val savingsText = when {
            // Only values that truncate above 100, such as 1.5 becoming 150, switch to the text
            // without a percentage.
            percentage > 100 -> context.getString(R.string.dhl_result_more_than_enough_deposit_description)
            else -> {
                val percentageText = "${percentage}%"
                context.getString(R.string.dhl_result_enough_deposit_description, percentageText)
            }
        }

        binding.enoughDepositStateView.savingsAvailableDescriptionTextview.text = savingsText
    }

    fun setEnoughDepositCTAAction(action: () -> Unit) {
        binding.enoughDepositStateView.cardView.setOnClickListener { action() }
    }

    fun setErrorRetryAction(action: () -> Unit) {
        binding.errorStateView.cardView.setOnClickListener { action() }
    }

    private fun parseToCurrency(value: Double): String =
        StringUtils.formatIntToCurrency(value.toFloat(), false)

    companion object
}
