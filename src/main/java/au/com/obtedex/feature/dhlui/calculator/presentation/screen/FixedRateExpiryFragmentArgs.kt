/*
 * Rebuilds the fixed-rate-expiry fragment's navigation arguments from a Bundle by reading one
 * entry-point value under the key "fixed_rate_expiry_activity_entrypoint". A missing key gives
 * HOME, the same default the constructor uses. A key that is present but holds null is rejected,
 * so the result never holds null.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class FixedRateExpiryFragmentArgs(
    public val fixedRateExpiryActivityEntrypoint: FixedRateExpiryActivity.EntryPoint =
            FixedRateExpiryActivity.EntryPoint.HOME,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FixedRateExpiryFragmentArgs {
      // This is set before any read so the bundle uses this class's loader when it unparcels the
      // stored value.
      bundle.setClassLoader(FixedRateExpiryFragmentArgs::class.java.classLoader)
      val __fixedRateExpiryActivityEntrypoint : FixedRateExpiryActivity.EntryPoint?
      if (bundle.containsKey("fixed_rate_expiry_activity_entrypoint")) {
        // The value is read only if its type is Parcelable or Serializable. Otherwise the call
        // throws, even though the key exists.
        if (Parcelable::class.java.isAssignableFrom(FixedRateExpiryActivity.EntryPoint::class.java)
            || Serializable::class.java.isAssignableFrom(FixedRateExpiryActivity.EntryPoint::class.java)) {
          __fixedRateExpiryActivityEntrypoint = bundle.get("fixed_rate_expiry_activity_entrypoint")
              as FixedRateExpiryActivity.EntryPoint?
          if (__fixedRateExpiryActivityEntrypoint == null) {
            throw IllegalArgumentException("Argument \"fixed_rate_expiry_activity_entrypoint\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FixedRateExpiryActivity.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fixedRateExpiryActivityEntrypoint = FixedRateExpiryActivity.EntryPoint.HOME
      }
      return FixedRateExpiryFragmentArgs(__fixedRateExpiryActivityEntrypoint)
    }
  }
}
