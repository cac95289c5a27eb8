/*
 * Rebuilds the form fragment's navigation arguments from a Bundle, handling each key the same way.
 * An absent key takes its default: MENU for the entry point, null for the prefill data. A present
 * key has its declared type checked for Parcelable or Serializable, and a type that fails the
 * check throws UnsupportedOperationException. Only the entry point rejects an explicit null value.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.obtedex.presentation.models.dhl.calculator.ufccalculator.UFCPrefillingData
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import java.io.Serializable

data class UFCCalculatorFormFragmentArgs(
        val calculatorsActivityEntrypoint: CalculatorsActivity.EntryPoint = CalculatorsActivity.EntryPoint.MENU,
        val ufcCalculatorFormFragmentPrefillingData: UFCPrefillingData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UFCCalculatorFormFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app-defined Parcelable and
            // Serializable classes that the system loader cannot find.
            bundle.classLoader = UFCCalculatorFormFragmentArgs::class.java.classLoader
            val __calculatorsActivityEntrypoint : CalculatorsActivity.EntryPoint?
            if (bundle.containsKey("calculators_activity_entrypoint")) {
                // An enum class passes this check, because java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(CalculatorsActivity.EntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalculatorsActivity.EntryPoint::class.java)) {
                    __calculatorsActivityEntrypoint = bundle.get("calculators_activity_entrypoint") as CalculatorsActivity.EntryPoint?
                } else {
                    throw UnsupportedOperationException(CalculatorsActivity.EntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error, whereas a missing key quietly
                // falls back to MENU below.
                if (__calculatorsActivityEntrypoint == null) {
                    throw IllegalArgumentException("Argument \"calculators_activity_entrypoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                __calculatorsActivityEntrypoint = CalculatorsActivity.EntryPoint.MENU
            }
            val __ufcCalculatorFormFragmentPrefillingData : UFCPrefillingData?
            if (bundle.containsKey("ufc_calculator_form_fragment_prefilling_data")) {
                if (Parcelable::class.java.isAssignableFrom(UFCPrefillingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UFCPrefillingData::class.java)) {
                    // Null is accepted here because this field is nullable, so a present key
                    // holding null yields the same result as an absent key.
                    __ufcCalculatorFormFragmentPrefillingData = bundle.get("ufc_calculator_form_fragment_prefilling_data") as UFCPrefillingData?
                } else {
                    throw UnsupportedOperationException(UFCPrefillingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ufcCalculatorFormFragmentPrefillingData = null
            }
            // The positional order must match the constructor: entry point first, then prefill
            // data.
            return UFCCalculatorFormFragmentArgs(__calculatorsActivityEntrypoint, __ufcCalculatorFormFragmentPrefillingData)
        }
    }
}
