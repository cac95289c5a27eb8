/*
 * Builds navigation directions from the my-details screen to the email and phone update screens.
 * Each companion factory wraps its nullable value in a private NavDirections object. That object's
 * arguments getter packs the value into a new Bundle under the key "email" or "phone", which the
 * matching Args class reads back.
 */
package au.com.obtedex.preferencesui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.obtedex.preferencesui.R

class MyDetailsFragmentDirections private constructor() {
  private data class ActionMyDetailsFragmentToUpdateEmailFragment(
    val email: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_myDetailsFragment_to_updateEmailFragment

    /**
     * The key is written even when email is null, so a reader finds the key present with a null
     * value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  private data class ActionMyDetailsFragmentToUpdatePhoneNumberFragment(
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_myDetailsFragment_to_updatePhoneNumberFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  companion object {
    fun actionMyDetailsFragmentToUpdateEmailFragment(email: String?): NavDirections =
        ActionMyDetailsFragmentToUpdateEmailFragment(email)

    fun actionMyDetailsFragmentToUpdatePhoneNumberFragment(phone: String?): NavDirections
        = ActionMyDetailsFragmentToUpdatePhoneNumberFragment(phone)
  }
}
