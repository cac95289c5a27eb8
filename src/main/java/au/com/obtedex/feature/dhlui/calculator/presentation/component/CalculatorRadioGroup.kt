/*
 * A labelled single-choice group built from a list of OptionState. Each option becomes a radio
 * button in the inner RadioGroup, in list order, and the checked button's position is mapped back
 * to the option at that index. The requested selection is stored and applied whenever matching
 * buttons exist, so binding options and selectedOption in either order ends with the right button
 * checked. Check changes go through one listener that notifies two-way binding and an optional
 * extra listener, and tapping any button hides the soft keyboard.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import au.com.obtedex.core.ui.helper.KeyboardHelper
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import au.com.obtedex.feature.dhlui.calculator.presentation.state.matches
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioBinding
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioGroupBinding
import com.google.android.material.radiobutton.MaterialRadioButton

class CalculatorRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Options currently shown; their order matches the order of the group's children, which
     * getOptionByCurrentChecked relies on.
     */
    private var options: List<OptionState>? = null
    /**
     * Selection requested by binding, kept so it can be applied again after the buttons are
     * rebuilt.
     */
    private var selectedOption: OptionState? = null
    private val binding = ViewDhlCalculatorRadioGroupBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val radioButtonOnClickListener = OnClickListener {
        KeyboardHelper.hideSoftKeyboard(context, windowToken)
    }

    /**
     * Rebuilds all buttons from options, so any checked state is lost, and a null list leaves the
     * group empty. Each button gets a freshly generated id, so lookups go through matches and
     * child position rather than fixed ids.
     */
    private fun updateChildren() {
        binding.groupView.removeAllViews()
        options?.forEach {
            val viewBinding =
                ViewDhlCalculatorRadioBinding.inflate(LayoutInflater.from(context))
            viewBinding.radioButton.text = context.getString(it.labelResourceId)
            viewBinding.radioButton.tag = it.name
            viewBinding.radioButton.id = View.generateViewId()
            viewBinding.radioButton.setOnClickListener(radioButtonOnClickListener)
            viewBinding.root.layoutParams = childLayoutParams()
            binding.groupView.addView(viewBinding.root)
        }
        // The stored selection is applied again on a later pass of the UI thread's message queue
        // rather than inline.
        post { checkRadioIfPossible() }
    }

    private fun childLayoutParams(): ViewGroup.LayoutParams =
        binding.groupView.generateLayoutParams(null as AttributeSet?)
            .apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.padding_std)
            }

    /**
     * Does nothing when no selection is stored or no button matches it, for example before options
     * have been set.
     */
    private fun checkRadioIfPossible() {
        getResourceIdBy(selectedOption)?.run {
            binding.groupView.check(this)
        }
    }

    private fun getOptionByCurrentChecked(): OptionState? {
        val groupView = binding.groupView
        // With nothing checked, checkedRadioButtonId is -1, findViewById gives null and
        // indexOfChild gives -1, so getOrNull returns null. A checked third button gives index 2
        // and so options[2].
        val childIndex = groupView.indexOfChild(groupView.findViewById<RadioButton>(groupView.checkedRadioButtonId))
        return options?.getOrNull(childIndex)
    }

    @IdRes
    private fun getResourceIdBy(option: OptionState?): Int? {
        if (option == null) return null
        val groupView = binding.groupView
        // Only direct children that are MaterialRadioButton are considered, and the first one for
        // which matches returns true is used.
        val childView = groupView.children.find { it is MaterialRadioButton && option.matches(it) }
            ?: return null
        return childView.id
    }

    object CalculatorRadioGroupAdapter {

        @JvmStatic
        @BindingAdapter("label")
        fun CalculatorRadioGroup.setLabel(newValue: String?) {
            if (this.binding.labelView.text != newValue) {
                this.binding.labelView.text = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("options")
        fun CalculatorRadioGroup.setOptions(newValue: List<OptionState>?) {
            // Lists are compared by equality, so binding an equal list again keeps the existing
            // buttons and their check.
            if (options == null || options != newValue) {
                options = newValue
                updateChildren()
            }
        }

        @JvmStatic
        @BindingAdapter("selectedOption")
        fun CalculatorRadioGroup.setSelectedOption(newValue: OptionState?) {
            // Compares against what is checked on screen, not against the stored selectedOption,
            // so when nothing is checked the request is always stored and applied.
            val theValue = getOptionByCurrentChecked()
            if (theValue == null || theValue != newValue) {
                selectedOption = newValue
                // clearCheck is needed because check can only select. When null is requested while
                // a button is checked, the group is emptied.
                if (newValue == null && theValue != null) binding.groupView.clearCheck()
                // If the buttons do not exist yet this finds nothing, and the call posted by
                // updateChildren applies the stored value later.
                checkRadioIfPossible()
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedOption")
        fun CalculatorRadioGroup.getSelectedOption(): OptionState? = getOptionByCurrentChecked()

        @JvmStatic
        @BindingAdapter("selectedOptionAttrChanged", "onCheckChange", requireAll = false)
        fun CalculatorRadioGroup.setSelectedOptionListeners(
            attrChange: InverseBindingListener?,
            listener: RadioGroup.OnCheckedChangeListener?
        ) {
            // RadioGroup holds one such listener, so each call replaces the previous one, and
            // requireAll = false lets either argument be null. Programmatic check and clearCheck
            // also reach it, and binding then reads the same option back, which setSelectedOption
            // ignores.
            binding.groupView.setOnCheckedChangeListener { view, id ->
                attrChange?.onChange()
                listener?.onCheckedChanged(view, id)
            }
        }
    }

}
