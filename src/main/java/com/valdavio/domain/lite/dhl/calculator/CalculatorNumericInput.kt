/*
 * A ConstraintLayout that holds an inflated text-input layout and is driven by data binding
 * through the static adapters in CalculatorNumericInputAdapter. The adapters set the
 * NumericInputType, the hint label and a Double value. The value is stored only as the field's
 * text and is converted with the type's stringToData and dataToString. One watcher reformats the
 * text through the type on every edit, and a second one, installed by valueAttrChanged, notifies
 * binding so that two-way binding reads the value back.
 */
package com.valdavio.domain.lite.dhl.calculator

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewDhlCalculatorTextInputBinding
import com.valdavio.domain.lite.dhl.calculator.model.NumericInputType

class CalculatorNumericInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding = ViewDhlCalculatorTextInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as Term and changes only through the inputType adapter; formatting and both value
     * conversions read it at call time.
     */
    private var inputType: NumericInputType = NumericInputType.Term

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val watcher = this
            binding.editView.run {
                // Detached while reformatting so setText doesn't re-enter this watcher
                removeTextChangedListener(watcher)

                val text = text.toString()
                // Empty text is left alone and the caret is not moved; otherwise the formatted
                // string replaces the text and the caret is placed at its end.
                val formattedText = if (!TextUtils.isEmpty(text)) {
                    val formatted: String = this@CalculatorNumericInput.inputType.format(text)
                    setText(formatted)
                    formatted
                } else {
                    null
                }
                formattedText?.let {
                    setSelection(it.length)
                }
                addTextChangedListener(watcher)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            System.out.print(charSequence)
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * Formatting starts only after attach, so text set earlier, for example by the first setValue,
     * is not passed through this watcher.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindListeners()
    }

    private fun bindListeners() {
        binding.editView.addTextChangedListener(textWatcher)
    }

    /**
     * Only Price changes the view, by setting a dollar prefix; any other type leaves the current
     * prefix as it is.
     */
    private fun updateViews(inputType: NumericInputType) {
        when (inputType) {
            NumericInputType.Price -> {
                binding.layout.prefixText = resources.getString(R.string.dollar)
            }
            else -> {}
        }
    }

    object CalculatorNumericInputAdapter {
        @JvmStatic
        @BindingAdapter("inputType")
        fun CalculatorNumericInput.setType(newValue: String) {
            val newType = NumericInputType.from(newValue)
            // The views are updated only when the parsed type differs, so binding the same string
            // again does nothing.
            if (inputType != newType) {
                inputType = newType
                updateViews(inputType)
            }
        }

        @JvmStatic
        @BindingAdapter("label")
        fun CalculatorNumericInput.setLabel(newValue: String?) {
            if (binding.layout.hint != newValue) {
                binding.layout.hint = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("value")
        fun CalculatorNumericInput.setValue(newValue: Double?) {
            // The current text is parsed and compared first, so a value that binding pushes back
            // after an edit skips setText; without this check the caret would move and both
            // watchers would fire again.
            val currentValue = inputType.stringToData(binding.editView.text.toString())
            if (newValue != currentValue) {
                binding.editView.setText(inputType.dataToString(newValue))
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "value")
        fun CalculatorNumericInput.getValue(): Double? {
            // Binding reads this after each change, so the bound value is whatever stringToData
            // makes of the text at that moment.
            return inputType.stringToData(binding.editView.text.toString())
        }

        @JvmStatic
        @BindingAdapter(value = ["valueAttrChanged"])
        fun CalculatorNumericInput.setValueListeners(attrChange: InverseBindingListener) {
            binding.editView.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        attrChange.onChange()
                    }

                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }
                })
            }
        }
    }

}
