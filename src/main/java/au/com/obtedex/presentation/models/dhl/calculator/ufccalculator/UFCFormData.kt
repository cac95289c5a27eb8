/*
 * Bundles one form's property and savings inputs into an immutable value; the amounts are
 * unchecked Doubles, and state, use and category come as separate types.
 */
package au.com.obtedex.presentation.models.dhl.calculator.ufccalculator

import au.com.obtedex.presentation.models.dhl.calculator.PropertyCategory
import au.com.obtedex.presentation.models.dhl.calculator.PropertyUse
import au.com.obtedex.presentation.models.dhl.calculator.State

data class UFCFormData(
    val propertyValue: Double,
    val savings: Double,
    val propertyUse: PropertyUse,
    val propertyCategory: PropertyCategory,
    val state: State,
    val isFirstHomeBuyer: Boolean
)
