/*
 * Reads the phone argument from a navigation Bundle. fromBundle sets this class's loader first and
 * gives a null phone both when the "phone" key is missing and when it holds null.
 */
package au.com.obtedex.preferencesui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdatePhoneNumberFragmentArgs(
  val phone: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePhoneNumberFragmentArgs {
      bundle.setClassLoader(UpdatePhoneNumberFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        __phone = null
      }
      return UpdatePhoneNumberFragmentArgs(__phone)
    }
  }
}
