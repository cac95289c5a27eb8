/*
 * Rebuilds the UFC calculator form fragment's navigation arguments from a Bundle by reading two
 * optional keys in turn. The entry point falls back to MENU when absent and must not be null when
 * present. The prefilling data falls back to null and may be null either way. Each value is read
 * only if its type is Parcelable or Serializable; otherwise the call throws
 * UnsupportedOperationException.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCPrefillingData
import java.io.Serializable

public data class UFCCalculatorFormFragmentArgs(
    public val calculatorsActivityEntrypoint: CalculatorsActivity.EntryPoint =
            CalculatorsActivity.EntryPoint.MENU,
    public val ufcCalculatorFormFragmentPrefillingData: UFCPrefillingData? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UFCCalculatorFormFragmentArgs {
      // This is set first so the bundle uses this class's loader when it unparcels either stored
      // value.
      bundle.setClassLoader(UFCCalculatorFormFragmentArgs::class.java.classLoader)
      val __calculatorsActivityEntrypoint : CalculatorsActivity.EntryPoint?
      if (bundle.containsKey("calculators_activity_entrypoint")) {
        if (Parcelable::class.java.isAssignableFrom(CalculatorsActivity.EntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(CalculatorsActivity.EntryPoint::class.java)) {
          __calculatorsActivityEntrypoint = bundle.get("calculators_activity_entrypoint") as
              CalculatorsActivity.EntryPoint?
          if (__calculatorsActivityEntrypoint == null) {
            throw IllegalArgumentException("Argument \"calculators_activity_entrypoint\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CalculatorsActivity.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __calculatorsActivityEntrypoint = CalculatorsActivity.EntryPoint.MENU
      }
      val __ufcCalculatorFormFragmentPrefillingData : UFCPrefillingData?
      if (bundle.containsKey("ufc_calculator_form_fragment_prefilling_data")) {
        if (Parcelable::class.java.isAssignableFrom(UFCPrefillingData::class.java) ||
            Serializable::class.java.isAssignableFrom(UFCPrefillingData::class.java)) {
          // Unlike the entry point, a stored null passes through here, so a missing key and an
          // explicit null both give null prefilling data.
          __ufcCalculatorFormFragmentPrefillingData = bundle.get("ufc_calculator_form_fragment_prefilling_data")
              as UFCPrefillingData?
        } else {
          throw UnsupportedOperationException(UFCPrefillingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ufcCalculatorFormFragmentPrefillingData = null
      }
      return UFCCalculatorFormFragmentArgs(__calculatorsActivityEntrypoint,
          __ufcCalculatorFormFragmentPrefillingData)
    }
  }
}
