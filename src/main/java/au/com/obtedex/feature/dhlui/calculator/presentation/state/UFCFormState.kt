/*
 * Holds the calculator form's current inputs, with both amounts kept as raw text.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

data class UFCFormState(
    val propertyValue: String,
    val savings: String,
    val propertyUse: OptionState,
    val propertyCategory: OptionState,
    val state: OptionState,
    val isFirstHomeBuyer: Boolean
)
