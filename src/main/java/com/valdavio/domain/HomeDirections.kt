/*
 * Builds NavDirections for the app's global and activity navigation actions, each tied to a fixed
 * action id from R. All but one carry no arguments and use ActionOnlyNavDirections. The
 * reinvent-search action carries an optional SearchCriteriaState in its argument Bundle under the
 * key EXTRA_SEARCH_CRITERIA.
 */
package com.valdavio.domain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class HomeDirections private constructor() {
    companion object {
        fun actionGlobalSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_searchFragment)

        fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

        /**
         * Passing nothing still yields a Bundle with the key present and a null value.
         */
        fun actionGlobalReinventSearchFragment(
                EXTRA_SEARCH_CRITERIA: SearchCriteriaState? = null
        ): NavDirections = ActionGlobalReinventSearchFragment(EXTRA_SEARCH_CRITERIA)

        fun actionGlobalPropertyDetailsActivityV2(): NavDirections = ActionOnlyNavDirections(R.id.action_global_propertyDetailsActivityV2)

        fun actionActivityPropertyDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_activity_property_details)

        fun actionGlobalProjectDetailsActivityV2(): NavDirections = ActionOnlyNavDirections(R.id.action_global_ProjectDetailsActivityV2)

        fun actionActivityProjectDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_activity_project_details)

        fun actionGlobalTopSpotListingActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_global_TopSpotListingActivity)

        fun actionGlobalDomainWebViewActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_global_DomainWebViewActivity)

        fun actionGlobalFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_FilterFragment)

        fun actionActivitySchoolDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_activity_school_details)
    }

    /**
     * As a data class, two instances with equal criteria compare equal.
     */
    private data class ActionGlobalReinventSearchFragment(
            val EXTRASEARCHCRITERIA: SearchCriteriaState? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reinventSearchFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check on SearchCriteriaState runs at runtime, and Parcelable wins over
            // Serializable. If it is neither, the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(SearchCriteriaState::class.java)) {
                    result.putParcelable("EXTRA_SEARCH_CRITERIA", EXTRASEARCHCRITERIA as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchCriteriaState::class.java))
                result.putSerializable("EXTRA_SEARCH_CRITERIA", EXTRASEARCHCRITERIA as Serializable?)
            return result
        }
    }
}
