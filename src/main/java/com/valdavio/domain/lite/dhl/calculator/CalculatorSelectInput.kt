/*
 * A clickable, checkable input that shows a label and the label of the chosen option, with an
 * indicator whose selected state follows the checked flag. A click toggles the checked flag and
 * then opens a single-choice Material dialog built from the option labels. Picking an item writes
 * its label into the value text and closes the dialog, and any dismissal toggles the flag back.
 * The chosen option is kept only as that displayed text and is found again by matching labels.
 * Data binding adapters push the label, options and selection in, and a text watcher reports edits
 * back for two-way binding.
 */
package com.valdavio.domain.lite.dhl.calculator

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.valdavio.domain.databinding.ViewDhlCalculatorSelectInputBinding
import com.valdavio.domain.lite.dhl.calculator.model.Option
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CalculatorSelectInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Set only by the options binding adapter; while null the dialog has no items and no selection
     * can be mapped back to an option.
     */
    private var options: List<Option>? = null
    private var checked: Boolean = false
    private val binding =
        ViewDhlCalculatorSelectInputBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        buildView()
        bindEvents()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshIndicator()
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        this.setChecked(!checked)
    }

    /**
     * Toggling before super.performClick makes the indicator selected before the click listener
     * opens the dialog.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    private fun buildView() {
        isClickable = true
    }

    private fun showOptions() {
        val optionsText: Array<String>? = options?.map { it.label }?.toTypedArray()
        // An index of -1 means no item is preselected, for example when the shown text matches no
        // label.
        val selectedItem = getIndexByCurrentValue() ?: -1
        MaterialAlertDialogBuilder(context)
            .setTitle(binding.labelView.text)
            .setSingleChoiceItems(
                optionsText,
                selectedItem
            ) { dialogInterface: DialogInterface, index: Int ->
                val value = optionsText?.get(index)
                // Writing the text here fires the watcher added in setSelectedOptionListeners,
                // which notifies the inverse binding.
                value?.apply {
                    binding.valueView.text = this
                    dialogInterface.dismiss()
                }
            }
            .setOnDismissListener {
                // This runs after a pick or a cancel alike and undoes the toggle made in
                // performClick.
                this.toggle()
            }
            .show()
    }

    private fun bindEvents() {
        this.setOnClickListener {
            showOptions()
        }
    }

    private fun refreshIndicator() {
        binding.indicatorView.isSelected = this.isChecked
    }

    /**
     * Matching is by label text, so with duplicate labels the first index wins; null options or
     * unmatched text give null.
     */
    private fun getIndexByCurrentValue(): Int? {
        val currentValue = binding.valueView.text
        return options?.indices?.firstOrNull {
            options?.getOrNull(it)?.label == currentValue.toString()
        }
    }

    private fun getOptionByCurrentValue(): Option? {
        val index = getIndexByCurrentValue()
        return index?.let {
            options?.getOrNull(it)
        }
    }

    object CalculatorSelectInputAdapter {
        @JvmStatic
        @BindingAdapter("label")
        fun CalculatorSelectInput.setLabel(newValue: String?) {
            val prevValue = binding.labelView.text
            // The label is only rewritten when it differs from the current text.
            if (prevValue != newValue)
                binding.labelView.setText(newValue)
        }

        @JvmStatic
        @BindingAdapter("options")
        fun CalculatorSelectInput.setOptions(newValue: List<Option>?) {
            // Stores the list without copying it, so later changes to the list show up in the
            // dialog.
            if (this.options != newValue) {
                this.options = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("selectedOption")
        fun CalculatorSelectInput.setSelectedOption(newValue: Option?) {
            val currentValue = binding.valueView.text
            // The displayed CharSequence is compared with the label through equals, and a write
            // only happens when they differ, because every write fires the text watcher.
            if (currentValue != newValue?.label) {
                binding.valueView.text = newValue?.label
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedOption")
        fun CalculatorSelectInput.getSelectedOption() = getOptionByCurrentValue()

        @JvmStatic
        @BindingAdapter("selectedOptionAttrChanged")
        fun CalculatorSelectInput.setSelectedOptionListeners(attrChange: InverseBindingListener) {
            // Every text change, including programmatic ones from setSelectedOption, triggers
            // onChange.
            binding.valueView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    attrChange.onChange()
                }
            })
        }
    }
}
