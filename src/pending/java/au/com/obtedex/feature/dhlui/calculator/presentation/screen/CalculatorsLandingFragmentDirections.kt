/*
 * Builds the navigation action to the repayments calculator, carrying a MortgageCalcActivity entry
 * point. Only the companion factory creates instances, and the action class stays private behind
 * the NavDirections type.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdavio.domain.R
import com.valdavio.domain.ui.MortgageCalcActivity
import java.io.Serializable

class CalculatorsLandingFragmentDirections private constructor() {
  companion object {
    fun actionToRepaymentsCalculator(entryPoint: MortgageCalcActivity.EntryPoint): NavDirections =
        ActionToRepaymentsCalculator(entryPoint)
  }
  private data class ActionToRepaymentsCalculator(
    val entryPoint: MortgageCalcActivity.EntryPoint
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_RepaymentsCalculator

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs on each call. A Parcelable type is stored with putParcelable,
      // otherwise a Serializable one with putSerializable, both under entry_point, and any other
      // type throws.
      if (Parcelable::class.java.isAssignableFrom(MortgageCalcActivity.EntryPoint::class.java)) {
        result.putParcelable("entry_point", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MortgageCalcActivity.EntryPoint::class.java)) {
        result.putSerializable("entry_point", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(MortgageCalcActivity.EntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
