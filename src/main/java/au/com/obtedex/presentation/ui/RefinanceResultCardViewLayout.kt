/*
 * Shows one of several result cards held in a ViewFlipper inside this LinearLayout, with the
 * starting card taken from an XML attribute. Callers attach click actions to each card. No method
 * here changes the displayed card after construction.
 */
package au.com.obtedex.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewRefinanceCalculatorResultCardBinding

class RefinanceResultCardViewLayout : LinearLayout {
    /**
     * Being a property initializer, this runs after the super call and before either constructor
     * body, so the binding already exists when the XML state is applied.
     */
    private val binding: ViewRefinanceCalculatorResultCardBinding = ViewRefinanceCalculatorResultCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RefinanceCalculatorResultCardState)
        // When the attribute is absent, child index 1 is used, and the integer goes straight to
        // displayedChild.
        val state = ta.getInt(R.styleable.RefinanceCalculatorResultCardState_state, 1)
        binding.viewFlipper.displayedChild = state
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // call.
        ta.recycle()
    }

    /**
     * Creating the view in code passes null attributes, so it always starts on child index 1.
     */
    constructor(context: Context) : this(context, null)

    fun setSavingsAvailableCTAAction(action: () -> Unit) {
        // Each setter replaces any earlier listener on that card, so only the latest action runs.
        binding.savingsAvailableStateView.cardView.setOnClickListener { action() }
    }

    fun setGoodRatesCTAAction(action: () -> Unit) {
        binding.goodRatesStateView.cardView.setOnClickListener { action() }
    }

    fun setNoSuitableRatesCTAAction(action: () -> Unit) {
        binding.noSuitableRatesStateView.cardView.setOnClickListener { action() }
    }

    fun setErrorRetryAction(action: () -> Unit) {
        binding.errorStateView.cardView.setOnClickListener { action() }
    }

    companion object
}
