/*
 * Produces the NavDirections used to leave the home destination. The plain search action carries
 * no arguments. The reinvent search action uses a private class that carries the search criteria.
 * The two global actions delegate to HomeDirections. The private class stores its criteria in a
 * Bundle under "EXTRA_SEARCH_CRITERIA", checking at runtime whether SearchCriteriaState is
 * Parcelable or Serializable. It bases equality and hashing on the criteria alone.
 */
package au.com.obtedex.feature.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import com.valdavio.domain.HomeDirections
import com.valdavio.domain.R
import java.io.Serializable

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    public fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    public fun actionHomeFragmentToReinventSearchFragment(extraSearchCriteria: SearchCriteriaState):
        NavDirections = ActionHomeFragmentToReinventSearchFragment(extraSearchCriteria)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeDirections.actionGlobalSearchFragment()

    public fun actionGlobalReinventSearchFragment(extraSearchCriteria: SearchCriteriaState):
        NavDirections = HomeDirections.actionGlobalReinventSearchFragment(extraSearchCriteria)

    private class ActionHomeFragmentToReinventSearchFragment(
      private val extraSearchCriteria: SearchCriteriaState? = null
    ) : NavDirections {
      public override val actionId: Int = R.id.action_homeFragment_to_reinventSearchFragment

      // A new Bundle is built on each read. If SearchCriteriaState is neither Parcelable nor
      // Serializable, the bundle is empty. Null criteria are stored as a null value under the key.
      public override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchCriteriaState::class.java)) {
          result.putParcelable("EXTRA_SEARCH_CRITERIA",
              this.extraSearchCriteria as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchCriteriaState::class.java)) {
          result.putSerializable("EXTRA_SEARCH_CRITERIA",
              this.extraSearchCriteria as Serializable?)
        }
        return result
      }

      // Two directions are equal when their criteria are equal. The action id is the same for
      // every instance, so it is not compared.
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionHomeFragmentToReinventSearchFragment

        if (extraSearchCriteria != other.extraSearchCriteria) return false

        return true
      }

      public override fun hashCode(): Int {
        // Null criteria hash to 0, which matches equals, where two null criteria compare equal.
        var result = extraSearchCriteria?.hashCode() ?: 0
        return result
      }

      public override fun toString(): String = "ActionHomeFragmentToReinventSearchFragment(EXTRASEARCHCRITERIA=${extraSearchCriteria})"
    }
  }
}
