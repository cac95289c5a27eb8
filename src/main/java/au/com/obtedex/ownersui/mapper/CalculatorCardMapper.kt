/*
 * Converts the business-layer calculator type into the UI card type one-to-one. The when has no
 * else, so a new entity constant stops this compiling until a branch is added.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.CalculatorTypeEntity
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState

object CalculatorCardMapper {
    fun CalculatorTypeEntity.toCalculatorCardTypeState(): CalculatorCardTypeState {
        return when (this) {
            CalculatorTypeEntity.REFI_CALCULATOR -> {
                CalculatorCardTypeState.REFI_CALCULATOR
            }

            CalculatorTypeEntity.REPAYMENT_CALCULATOR -> {
                CalculatorCardTypeState.REPAYMENT_CALCULATOR
            }
        }
    }
}
