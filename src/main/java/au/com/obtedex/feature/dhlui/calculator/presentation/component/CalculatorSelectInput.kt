/*
 * A form field that shows a label and a current value and, when tapped, opens a single-choice
 * dialog built from a list of OptionState entries. Its checked state marks the dialog as open. A
 * click toggles it on before the click listener opens the dialog, and dismissing the dialog
 * toggles it back, which drives the indicator's selected look. The chosen option is written into
 * valueView, and changes to that view's text feed two-way data binding through the adapter object
 * at the bottom.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import au.com.obtedex.feature.dhlui.calculator.presentation.state.matches
import com.valdavio.domain.databinding.ViewDhlCalculatorSelectInputBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CalculatorSelectInput @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private val binding = ViewDhlCalculatorSelectInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True while the options dialog is open. It is set by toggle on click and cleared by toggle on
     * dismiss, so the two calls must stay paired.
     */
    private var expanded = false

    /**
     * Set only through the options binding adapter. While it is null the dialog has no items and
     * no value can be looked up.
     */
    private var options: List<OptionState>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        buildView()
        bindEvents()
    }

    override fun setChecked(checked: Boolean) {
        this.expanded = checked

        refreshIndicator()
    }

    override fun isChecked(): Boolean = expanded

    override fun toggle() {
        setChecked(!expanded)
    }

    /**
     * Toggling before super.performClick matters: super runs the click listener, so expanded is
     * already true when showOptions opens the dialog.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    private fun buildView() {
        isClickable = true
    }

    private fun bindEvents() {
        setOnClickListener { showOptions() }
    }

    private fun showOptions() {
        // Labels are resolved from resources each time the dialog opens, in list order, so the
        // index passed back as which points straight into options.
        val options = this.options?.map { resources.getString(it.labelResourceId) }?.toTypedArray()
        // An index of -1 tells the dialog to check no item; it is used when no option matches the
        // current value or when options is null.
        val selectedIndex = getIndexByCurrentValue() ?: -1

        MaterialAlertDialogBuilder(context)
                .setTitle(binding.labelView.text)
                .setSingleChoiceItems(options, selectedIndex) { di, which ->
                    this.options?.let {
                        val newOption = this.options?.get(which)
                        updateValueView(newOption)

                        // Dismissing fires the dismiss listener, whose toggle returns the
                        // indicator to unchecked; backing out of the dialog without choosing takes
                        // the same path.
                        di.dismiss()
                    }
                }
                .setOnDismissListener { toggle() }
                .show()
    }

    private fun refreshIndicator() {
        binding.indicatorView.isSelected = isChecked
    }

    private fun updateValueView(option: OptionState?) {
        // The tag is written before the text because the text change notifies the binding
        // listener, which reads the value back. A null option clears both to an empty string.
        binding.valueView.tag = option?.name ?: ""
        binding.valueView.text = option?.let { resources.getString(it.labelResourceId) } ?: ""
    }

    private fun getIndexByCurrentValue(): Int? {
        val valueView = binding.valueView
        // Returns the first index whose option matches valueView, or null when none match or
        // options is null.
        return options?.indices?.firstOrNull { this.options?.getOrNull(it)?.matches(valueView) == true }
    }

    private fun getOptionByCurrentValue(): OptionState? = getIndexByCurrentValue()?.let { this.options?.getOrNull(it) }

    object CalculatorSelectInputAdapter {
        @JvmStatic
        @BindingAdapter(value = ["label"])
        fun CalculatorSelectInput.setLabel(newValue: String?) {
            val oldValue: CharSequence? = binding.labelView.text

            if (oldValue != newValue) {
                binding.labelView.text = newValue
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["options"])
        fun CalculatorSelectInput.setOptions(newValue: List<OptionState>?) {
            val oldValue: List<OptionState>? = options

            // Replacing the list leaves valueView untouched, so an earlier value stays on screen
            // even if the new list has no matching option, and getSelectedOption then yields null.
            if (oldValue != newValue) {
                options = newValue
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["selectedOption"])
        fun CalculatorSelectInput.setSelectedOption(newValue: OptionState?) {
            // The view is written only when the option does not already match, so a value that
            // came from the view does not rewrite it and fire the watcher again. A null value
            // never matches, so it clears the field.
            if (newValue?.matches(binding.valueView) != true) {
                updateValueView(newValue)
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedOption")
        fun CalculatorSelectInput.getSelectedOption(): OptionState? {
            // Data binding reads this after the text watcher reports a change; it yields null when
            // the shown value matches no option.
            return getOptionByCurrentValue()
        }

        @JvmStatic
        @BindingAdapter("selectedOptionAttrChanged")
        fun CalculatorSelectInput.setSelectedOptionListeners(attrChange: InverseBindingListener) {
            // Each call adds another watcher, and every text change notifies binding, including
            // the clear made for a null option.
            binding.valueView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                    attrChange.onChange()
                }
            })
        }
    }
}
