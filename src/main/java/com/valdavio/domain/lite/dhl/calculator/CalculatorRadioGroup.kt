/*
 * A labelled radio group whose buttons are built at runtime from a bound list of Option values,
 * with two-way binding of the chosen Option. setOptions rebuilds one button per option in list
 * order and then posts a call that checks the remembered selectedOption. Reading the selection
 * maps the checked button's child index back into options. Checking works the other way, by
 * finding the first MaterialRadioButton that the Option matches. The stored selectedOption is
 * therefore applied again after every rebuild, and check changes reach binding through
 * selectedOptionAttrChanged.
 */
package com.valdavio.domain.lite.dhl.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioBinding
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioGroupBinding
import com.valdavio.domain.lite.dhl.calculator.model.Option
import com.valdavio.domain.lite.dhl.calculator.model.matches
import com.google.android.material.radiobutton.MaterialRadioButton

class CalculatorRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewDhlCalculatorRadioGroupBinding? = null
    private var options: List<Option>? = null
    private var selectedOption: Option? = null

    init {
        binding = ViewDhlCalculatorRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateChildren() {
        // Old buttons are removed so that successive lists don't pile up. Each new button gets a
        // generated id because RadioGroup.check selects by id.
        binding?.groupView?.removeAllViews()
        options?.forEach {
            ViewDhlCalculatorRadioBinding.inflate(LayoutInflater.from(context)).apply {
                radioButton.text = it.label
                radioButton.id = View.generateViewId()
                root.layoutParams = childLayoutParams()
                binding?.groupView?.addView(root)
            }
        }
        // Deferred, so the check uses whatever selectedOption holds when it runs, including a
        // selection bound right after the options in the same pass.
        post {
            checkRadioIfPossible()
        }
    }

    private fun childLayoutParams(): ViewGroup.LayoutParams? {
        return binding?.groupView?.generateLayoutParams(null as AttributeSet?)?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Each button spans the group width and has the standard padding as a bottom margin.
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.padding_std)
        }
    }

    private fun checkRadioIfPossible() {
        binding?.groupView?.let { radioGroup ->
            getResourceIdBy(selectedOption)?.let { resId ->
                radioGroup.check(resId)
            }
        }
    }

    /**
     * Relies on the n-th child having been built from options[n]. With nothing checked the id is
     * -1, findViewById returns null, indexOfChild gives -1 and getOrNull returns null.
     */
    private fun getOptionByCurrentChecked(): Option? {
        return binding?.groupView?.let { radioGroup ->
            val checked = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
            radioGroup.indexOfChild(checked)
        }?.let {
            options?.getOrNull(it)
        }
    }

    /**
     * Null when option is null or no child matches, in which case checkRadioIfPossible leaves the
     * group unchanged.
     */
    private fun getResourceIdBy(option: Option?): Int? {
        return option?.let {
            binding?.groupView?.children?.find { it is MaterialRadioButton && option.matches(it) }?.id
        }
    }

    object CalculatorRadioGroupAdapter {
        @JvmStatic
        @BindingAdapter("groupLabel")
        fun CalculatorRadioGroup.setLabel(newValue: String?) {
            if (binding?.labelView?.text != newValue) {
                binding?.labelView?.text = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("options")
        fun CalculatorRadioGroup.setOptions(newValue: List<Option>?) {
            // True when nothing was set yet or the lists differ, so binding an equal list again
            // does not rebuild the buttons.
            if (options?.equals(newValue) != true) {
                options = newValue
                updateChildren()
            }
        }

        @JvmStatic
        @BindingAdapter("selectedOption")
        fun CalculatorRadioGroup.setSelectedOption(newValue: Option?) {
            val current = getOptionByCurrentChecked()

            // The selection is stored whenever nothing is checked, so a value bound before the
            // buttons exist is kept for the posted check.
            if (current == null || current != newValue) {
                selectedOption = newValue
                checkRadioIfPossible()
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedOption")
        fun CalculatorRadioGroup.getSelectedOption(): Option? {
            return getOptionByCurrentChecked()
        }

        @JvmStatic
        @BindingAdapter(value = ["selectedOptionAttrChanged"])
        fun CalculatorRadioGroup.setSelectedOptionListeners(attrChange: InverseBindingListener) {
            // setOnCheckedChangeListener keeps a single listener, so this replaces any earlier
            // one. Every check change, including those made by checkRadioIfPossible, makes binding
            // read getSelectedOption.
            binding?.groupView?.setOnCheckedChangeListener { _, _ ->
                attrChange.onChange()
            }
        }
    }
}
