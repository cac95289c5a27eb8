/*
 * Builds the navigation action to the repayments calculator and carries its entry point as the
 * action's argument. The private constructor means callers can get an action only through the
 * companion factory.
 */
package au.com.obtedex.presentation.ui.calculator.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdavio.domain.R
import com.valdavio.domain.ui.MortgageCalcActivity.EntryPoint
import java.io.Serializable

class CalculatorsLandingFragmentDirections private constructor() {
  private data class ActionToRepaymentsCalculator(
    val entryPoint: EntryPoint
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_RepaymentsCalculator

    /**
     * A new Bundle is built on every read. The check tries Parcelable first and then Serializable,
     * storing the value under "entry_point". If EntryPoint is neither, reading the arguments
     * throws instead of navigating.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EntryPoint::class.java)) {
        result.putParcelable("entry_point", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EntryPoint::class.java)) {
        result.putSerializable("entry_point", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException("${EntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToRepaymentsCalculator(entryPoint: EntryPoint): NavDirections =
        ActionToRepaymentsCalculator(entryPoint)
  }
}
