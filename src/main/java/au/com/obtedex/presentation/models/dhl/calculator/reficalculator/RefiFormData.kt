/*
 * Bundles one form's loan inputs into a single immutable value; every number is a plain Double, so
 * no range or unit is enforced here.
 */
package au.com.obtedex.presentation.models.dhl.calculator.reficalculator

import au.com.obtedex.presentation.models.dhl.calculator.PropertyUse
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType

data class RefiFormData(
    val interestRate: Double,
    val propertyPrice: Double,
    val loanAmount: Double,
    val loanTerm: Double,
    val propertyUse: PropertyUse,
    val repaymentType: RepaymentType
)
