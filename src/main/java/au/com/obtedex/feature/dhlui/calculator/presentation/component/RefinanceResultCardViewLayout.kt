/*
 * A LinearLayout that inflates a refinance result card whose ViewFlipper holds one view per result
 * state, and reports taps on those views. The nested adapter object's extensions are its outside
 * setters: setStatus shows a state by its flipper child index, setSavings fills the
 * savings-available view, and setListener wires every state's tap. Because the object is nested,
 * those extensions can reach the private binding and setCardCTAClickedListener.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewRefinanceCalculatorResultCardBinding
import com.google.android.material.textview.MaterialTextView

class RefinanceResultCardViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the card's views become children of this layout and no
     * separate addView is needed.
     */
    private val binding: ViewRefinanceCalculatorResultCardBinding = ViewRefinanceCalculatorResultCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Each state view reports a fixed code: 1 default, 2 savings available, 3 good rates, 4 no
     * suitable rates, 5 error. Labels are read when the tap happens, so text changed after wiring
     * is still reported as shown.
     */
    private fun setCardCTAClickedListener(ctaListener: RefiResultCardListener) {
        binding.defaultStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                1,
                binding.defaultStateView.cardView.findViewById<MaterialTextView>(R.id.defaultCTA).text.toString()
            )
        }
        binding.savingsAvailableStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                2,
                binding.savingsAvailableStateView.cardView.findViewById<MaterialTextView>(R.id.savingsAvailabletCTA).text.toString()
            )
        }
        binding.goodRatesStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                3,
                binding.goodRatesStateView.cardView.findViewById<MaterialTextView>(R.id.infoCTA).text.toString()
            )
        }
        binding.noSuitableRatesStateView.cardView.setOnClickListener {
            ctaListener.onClickCTA(
                4,
                binding.noSuitableRatesStateView.cardView.findViewById<MaterialTextView>(R.id.infoCTA).text.toString()
            )
        }
        binding.errorStateView.cardView.setOnClickListener {
            // No label is passed here, so the listener gets the default null for ctaLabel.
            ctaListener.onClickCTA(5)
        }
    }

    interface RefiResultCardListener {
        fun onClickCTA(status: Int, ctaLabel: String? = null)
    }

    companion object

    object RefinanceResultCardViewAdapter {

        @JvmStatic
        fun RefinanceResultCardViewLayout.setStatus(status: Int) {
            // Assigns only when the index differs, so repeated calls with the same status leave
            // the flipper untouched.
            if (this.binding.viewFlipper.displayedChild != status) binding.viewFlipper.displayedChild =
                status
        }

        @JvmStatic
        fun RefinanceResultCardViewLayout.setSavings(value: RefiSavingsState?) {
            // A saving of 1200 becomes "$1200" with no grouping; a null state gives empty text and
            // clears the field.
            val formattedDollarText = if (value == null) "" else "$" + value.saving
            val interestRateDescription = if (value != null) {
                context.getString(
                    R.string.dhl_refinance_result_savings_available_description,
                    value.interestRate, value.comparisonRate
                ) ?: ""
            } else {
                ""
            }

            // Each text is compared before assignment, so a view is only updated when its content
            // actually changes.
            if (binding.savingsAvailableStateView.savingsValueTextView.text != formattedDollarText)
                binding.savingsAvailableStateView.savingsValueTextView.text = formattedDollarText
            if (binding.savingsAvailableStateView.savingsAvailableDescriptionTextview.text != interestRateDescription)
                binding
                    .savingsAvailableStateView
                    .savingsAvailableDescriptionTextview
                    .text = interestRateDescription
        }

        @JvmStatic
        fun RefinanceResultCardViewLayout.setListener(newListener: RefiResultCardListener) {
            setCardCTAClickedListener(newListener)
        }
    }
}
