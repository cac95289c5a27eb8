/*
 * Reads the email argument back out of a navigation Bundle. fromBundle sets the class loader
 * before reading and yields a null email when the "email" key is absent.
 */
package au.com.obtedex.preferencesui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateEmailFragmentArgs(
  val email: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateEmailFragmentArgs {
      bundle.setClassLoader(UpdateEmailFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return UpdateEmailFragmentArgs(__email)
    }
  }
}
