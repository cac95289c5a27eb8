/*
 * Rewrites each user edit of a calculator number. The watcher records the text before the change.
 * It falls back to that earlier text when the new value is out of range or not a number, runs the
 * result through format for the current NumericInputType, and puts it back with the cursor at the
 * end. The type is held in the view and set through the binding adapter, so format and
 * exceededLimit use whatever type was bound last, TERM until then. The watcher is registered on
 * attach, and on API 30 and up focus is dropped once the keyboard has gone away.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import au.com.obtedex.feature.dhlui.calculator.mapper.InterestRateEntityToNumericValueState
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToInterestRateEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToPriceEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.NumericInputValueStateToTermEntity
import au.com.obtedex.feature.dhlui.calculator.mapper.PriceEntityToNumericInputValueState
import au.com.obtedex.feature.dhlui.calculator.mapper.TermEntityToNumericInputValueState
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.INTEREST_RATE
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE
import au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.TERM
import com.facebook.R
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal

class CalculatorNumericEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Chooses both the formatting and the range check used by the watcher; it is changed only
     * through the binding adapter's setType.
     */
    private var inputType: NumericInputType = TERM

    /**
     * Holds the text as it was just before the current edit, captured in beforeTextChanged.
     * Because the watcher is detached while it calls setText, that programmatic change does not
     * overwrite it.
     */
    private var oldText = ""

    companion object {
        /**
         * Formats the raw text for display according to the input type.
         */
        @JvmStatic
        fun format(text: String?, inputType: NumericInputType): String = when (inputType) {
            // singleOrNull yields '.' only when the text contains exactly one '.' and ends with
            // it, since each dot is compared with the last character. So "3." gets its dot
            // appended again after mapping, while "3.5", "3.." and null add nothing.
            INTEREST_RATE -> text.run {
                // Keep a single trailing decimal point while the user is still typing
                InterestRateEntityToNumericValueState.map(
                    NumericInputValueStateToInterestRateEntity.map(
                        text
                    )
                ) + (this?.singleOrNull { it == '.' && it == this.last() } ?: "")
            }

            // Prices and terms are parsed into their entity and mapped straight back, so the text
            // shown is what the reverse mapper renders from that entity.
            PRICE -> PriceEntityToNumericInputValueState.map(
                NumericInputValueStateToPriceEntity.map(text)
            )

            TERM -> TermEntityToNumericInputValueState.map(
                NumericInputValueStateToTermEntity.map(text)
            )
        }

        /**
         * Reports whether text, once commas are stripped, lies outside the inclusive range for the
         * type; an empty result counts as within range. Text that BigDecimal cannot parse, such as
         * "abc" or ".", throws NumberFormatException, which the watcher handles the same way as an
         * out-of-range value.
         */
        @Throws(NumberFormatException::class)
        fun exceededLimit(text: String, inputType: NumericInputType): Boolean {

            /*
             * needs because when use
             * BigDecimal("1,000") = java.lang.NumberFormatException: Character , is neither a decimal digit number, decimal point, nor "e" notation exponential mark.
             * */
            val string = text.replace(",", "")
            if (string.isEmpty()) return false

            val (min, max) = when (inputType) {
                // Interest rates may not be negative; above zero, only values beyond the largest
                // double exceed the bound.
                INTEREST_RATE -> BigDecimal.ZERO to BigDecimal(Double.MAX_VALUE)
                // Prices and terms must fit in an Int: "2,147,483,648" strips to 2147483648, one
                // above Int.MAX_VALUE, so it exceeds the limit.
                PRICE -> BigDecimal(Int.MIN_VALUE) to BigDecimal(Int.MAX_VALUE)
                TERM -> BigDecimal(Int.MIN_VALUE) to BigDecimal(Int.MAX_VALUE)
            }
            val value = BigDecimal(string)
            // True when value is below min or above max, with both bounds allowed. compareTo
            // ignores scale, so 5.0 and 5 compare as equal.
            return !(value.compareTo(max) <= 0 && value.compareTo(min) >= 0)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            oldText = s.toString()
        }

        override fun afterTextChanged(editable: Editable) {
            /*
             * Temporarily unregister text watcher (in order not to trigger text change event from yourself)
             * which happens during text change from code, but leaves it registered for normal handling of the changed data
             */
            removeTextChangedListener(this)
            var text = editable.toString()
            // Empty text is left alone, so clearing the field is never reverted or reformatted.
            if (!TextUtils.isEmpty(text)) {
                // A rejected value swaps in the previous text, which is then formatted like a
                // valid one. For example, typing a letter after a valid price brings back the text
                // from before that key press.
                text = try {
                    // Keep the old text if the new value is out of range
                    if (exceededLimit(text, inputType))
                        oldText
                    else
                        text
                } catch (e: NumberFormatException) {
                    oldText
                }
                text = format(text, inputType)

                // Only this watcher is detached, so any other watchers on the field, such as a
                // binding listener, still see this setText.
                setText(text)
                // Puts the cursor after the last character, the same place onSelectionChanged
                // keeps it.
                setSelection(text.length)
            }
            /*
             * After handling the data from the keyboard (and text change) -re-enable text change watcher
             */
            addTextChangedListener(this)
        }

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps exactly one registration of the watcher when the view is
        // detached and attached again.
        removeTextChangedListener(textWatcher)
        addTextChangedListener(textWatcher)

        // Window insets animation callbacks exist only from API 30 (R); older versions skip the
        // keyboard check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsAnimationCallback =
                object : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                    override fun onProgress(
                        insets: WindowInsets,
                        runningAnimations: List<WindowInsetsAnimation?>,
                    ): WindowInsets {
                        // Insets are passed through unchanged; only the end of the animation is
                        // acted on.
                        return insets
                    }

                    override fun onEnd(animation: WindowInsetsAnimation) {
                        super.onEnd(animation)

                        // When a keyboard show or hide animation finishes and the IME is no longer
                        // visible, focus is cleared so the field does not stay focused after the
                        // keyboard is dismissed.
                        if (!rootWindowInsets.isVisible(WindowInsets.Type.ime())) {
                            clearFocus()
                        }
                    }
                }
            this@CalculatorNumericEditText.setWindowInsetsAnimationCallback(
                windowInsetsAnimationCallback
            )
        }
    }

    /**
     * Every selection change in non-empty text is moved to the end, so the user cannot place the
     * cursor or select inside the number, and edits always happen at its end.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text.toString()
        if (!TextUtils.isEmpty(text)) {
            setSelection(text.length)
        }
    }


    /**
     * Data-binding adapter for the "type" attribute; CalculatorNumericInput also calls setType
     * when its own type is bound.
     */
    object CalculatorNumericEditTextAdapter {

        /**
         *  Sets the input type that decides how the displayed text is formatted.
         */
        @JvmStatic
        @BindingAdapter("type")
        fun CalculatorNumericEditText.setType(newValue: NumericInputType) {
            if (this.inputType != newValue) {
                this.inputType = newValue
            }
        }

        /**
         * Returns the current type for two-way binding of "type".
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "type")
        fun CalculatorNumericEditText.getType(): NumericInputType = this.inputType

    }
}
