/*
 * A LinearLayout that inflates a deposit-calculator result card, picks its first shown ViewFlipper
 * child from an XML attribute, and formats money and percentage values into the card's text views.
 * The adapter object's extensions combine these: setDeposit switches the flipper child and fills
 * the matching values. Taps can be handled either by a listener that receives status codes or by
 * plain lambdas. Both routes call setOnClickListener on the same three views, so whichever is set
 * last replaces the other.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.solsalio.utils.StringUtils
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewUfcCalculatorResultCardBinding

class UFCResultCardViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewUfcCalculatorResultCardBinding

    init {
        binding = ViewUfcCalculatorResultCardBinding.inflate(LayoutInflater.from(context), this, true)

        // The typed array must be recycled after reading, which the end of this block does.
        val viewAttrs = context.obtainStyledAttributes(attrs, R.styleable.UFCCalculatorResultCardState)
        // First attribute of the styleable picks the initial flipper child, defaulting to child 1
        val status = viewAttrs.getInt(0, 1)
        binding.viewFlipper.displayedChild = status
        viewAttrs.recycle()
    }

    private fun setCardCTAClickedListener(ctaListener: UFCResultCardListener) {
        // Codes are 2 not enough deposit, 1 enough deposit, 4 error. The error view reports its
        // description text as the label, and the not-enough view's listener sits on the view
        // itself rather than a cardView.
        binding.notEnoughDepositStateView.setOnClickListener {
            ctaListener.onClickCTA(
                2,
                binding.notEnoughDepositStateView.findViewById<TextView>(R.id.resultNEDCTA).text.toString()
            )
        }
        binding.enoughDepositStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                1,
                binding.enoughDepositStateView.cardView.findViewById<TextView>(R.id.savingsAvailabletCTA).text.toString()
            )
        }
        binding.errorStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                4,
                binding.errorStateView.cardView.findViewById<TextView>(R.id.resultDescErrorTextView).text.toString()
            )
        }
    }

    /** The result screen's own calls: a state by its flipper child, and the cards' tap actions. */
    fun setState(state: Int) {
        // Unlike the adapter's setStatus, this always assigns, even when the index is unchanged.
        binding.viewFlipper.displayedChild = state
    }

    fun setNotEnoughDepositCTAAction(action: () -> Unit) = binding.notEnoughDepositStateView.setOnClickListener { action() }

    fun setEnoughDepositCTAAction(action: () -> Unit) = binding.enoughDepositStateView.cardView.setOnClickListener { action() }

    fun setErrorRetryAction(action: () -> Unit) = binding.errorStateView.cardView.setOnClickListener { action() }

    fun setNotEnoughDepositValue(value: Double) {
        // Negative amounts are shown as "$0": -500.0 gives "$0", while 250.0 goes through the
        // currency formatter.
        val formattedCurrencyValue = if (value < 0) "$0" else parseToCurrency(value)
        binding.resultNEDValueTextView.text = formattedCurrencyValue
    }

    fun setEstimateValue(value: Double) {
        binding.resultEstimateValueTextView.text = parseToCurrency(value)
    }

    fun setEnoughDepositValue(value: Double) {
        binding.enoughDepositStateView.savingsValueTextView.text = parseToCurrency(value)
    }

    fun setEnoughDepositPercentage(value: Double) {
        // The input is a fraction: 0.857 moves to 85.7 and truncates to 85, shown as "85%". 1.0
        // gives "100%", and 1.2 gives 120, which selects the more-than-enough text.
        val percentageValue = value.toBigDecimal().movePointRight(2).toInt()
        val depositDescription = if (percentageValue > 100) {
            context.getString(R.string.dhl_result_more_than_enough_deposit_description)
        } else {
            context.getString(
                R.string.dhl_result_enough_deposit_description,
                percentageValue.toString() + "%"
            )
        }
        binding.enoughDepositStateView.savingsAvailableDescriptionTextview.text =
            depositDescription
    }

    /**
     * The Double is narrowed to Float before formatting, and false is passed as the formatter's
     * second argument.
     */
    private fun parseToCurrency(value: Double): String = StringUtils
        .formatIntToCurrency(value.toFloat(), false)

    interface UFCResultCardListener {
        fun onClickCTA(status: Int, ctaLabel: String)
    }

    companion object

    object UFCResultCardViewAdapter {

        @JvmStatic
        fun UFCResultCardViewLayout.setStatus(status: Int) {
            // The child is reassigned only when the index differs.
            if (this.binding.viewFlipper.displayedChild != status) {
                binding.viewFlipper.displayedChild = status
            }
        }

        @JvmStatic
        fun UFCResultCardViewLayout.setListener(newListener: UFCResultCardListener) {
            setCardCTAClickedListener(newListener)
        }

        @JvmStatic
        fun UFCResultCardViewLayout.setEstimate(value: Double?) {
            // A null estimate leaves the previously shown value in place.
            if (value != null) setEstimateValue(value)
        }

        @JvmStatic
        fun UFCResultCardViewLayout.setDeposit(ufcDepositStatus: UFCDepositStatus?) {
            // A null status, or any subtype other than these two, leaves the shown child and
            // values as they were.
            if (ufcDepositStatus != null) {
                // Flipper children: 2 = not enough deposit, 1 = enough deposit
                if (ufcDepositStatus is UFCDepositStatus.NotEnoughDeposit) {
                    binding.viewFlipper.displayedChild = 2
                    this.setNotEnoughDepositValue(ufcDepositStatus.depositValue)
                } else if (ufcDepositStatus is UFCDepositStatus.EnoughDeposit) {
                    binding.viewFlipper.displayedChild = 1
                    this.setEnoughDepositValue(ufcDepositStatus.depositValue)
                    // The percentage is set after the amount, so the description text reflects the
                    // same status object.
                    this.setEnoughDepositPercentage(ufcDepositStatus.percentage)
                }
            }
        }
    }
}
