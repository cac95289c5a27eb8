package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewDhlCalculatorCollapsibleDisclaimerBinding

/**
 * The refinance calculator's collapsible "about this estimate" note; its text names the rates the
 * estimate was worked out with.
 */
class RefiCollapsibleDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewDhlCalculatorCollapsibleDisclaimerBinding
        .inflate(LayoutInflater.from(context), this, true)

    object CalculatorCollapsibleDisclaimerAdapter {

        @JvmStatic
        fun RefiCollapsibleDisclaimer.setTitle(title: String?) {
            binding.title = title
        }

        /** No savings yet: no text. */
        @JvmStatic
        fun RefiCollapsibleDisclaimer.setContent(savings: RefiSavingsState?) {
            binding.content = savings?.let {
                context.getString(R.string.dhl_refi_disclaimer_two_content, it.interestRate, it.comparisonRate)
            }
        }
    }
}
