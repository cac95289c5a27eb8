/*
 * A labelled numeric field that inflates a text input layout holding a CalculatorNumericEditText.
 * Its type, label, value, value change and focus change are exposed to data binding through the
 * adapter object. Setting the type forwards it to the inner edit view and, for prices, shows a
 * dollar prefix. Two-way binding of value reads and writes the inner edit view's text, and a
 * watcher on that text tells binding when it changes.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.INTEREST_RATE
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.TERM
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericEditText.CalculatorNumericEditTextAdapter.getType
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericEditText.CalculatorNumericEditTextAdapter.setType
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ViewDhlCalculatorTextInputBinding

/**
 * Labelled numeric input wrapping a [CalculatorNumericEditText]; prices get a currency prefix.
 */
class CalculatorNumericInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDhlCalculatorTextInputBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Only PRICE sets a prefix; TERM and INTEREST_RATE leave whatever prefix the layout already
     * has, then the type is passed on to the edit view.
     */
    private fun updateViews(inputType: NumericInputType) {
        when (inputType) {
            TERM, INTEREST_RATE -> Unit
            PRICE -> {
                binding.layout.prefixText = resources.getString(R.string.dollar)
            }
        }
        with(binding.editView) {
            setType(inputType)
        }
    }


    object CalculatorNumericInputAdapter {

        /**
         * according to the input type, update the prefix text, such as term and deposit, auto populate a $ at the left side.
         * 根据输入类型，及时更新左侧文案，例如期限是不用填充文案的，价格需要自动填充 $ 字样
         */
        @JvmStatic
        @BindingAdapter("type")
        fun CalculatorNumericInput.setType(newValue: NumericInputType) {
            // The inner edit view starts as TERM, so binding TERM first changes nothing here and
            // no prefix is set.
            if (this.binding.editView.getType() != newValue) {
                this.binding.editView.setType(newValue)
                this.updateViews(newValue)
            }
        }

        @JvmStatic
        @BindingAdapter("label")
        fun CalculatorNumericInput.setLabel(newValue: String?) {
            if (this.binding.layout.hint != newValue) {
                this.binding.layout.hint = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("value")
        fun CalculatorNumericInput.setValue(newValue: String?) {
            // Skipping an equal value stops a two-way binding loop: setText fires the value
            // watcher, binding reads the text back and writes the same string here, which is then
            // ignored. The edit view's own watcher reformats what setText writes, so the value
            // read back is that formatted text.
            if (this.binding.editView.text.toString() != newValue) {
                this.binding.editView.setText(newValue)
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "value")
        fun CalculatorNumericInput.getValue(): String = this.binding.editView.text.toString()


        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun CalculatorNumericInput.setValueListeners(attrChange: InverseBindingListener) {

            // Each call adds another watcher. It reports every completed edit to binding,
            // including the edit view's own rewrite after formatting.
            this.binding.editView.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    attrChange.onChange()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }

        @JvmStatic
        @BindingAdapter("onFocusChange")
        fun CalculatorNumericInput.setOnFocusChange(newValue: View.OnFocusChangeListener) {
            // Replaces any focus listener already set on the inner edit view.
            this.binding.editView.onFocusChangeListener = newValue
        }
    }
}
