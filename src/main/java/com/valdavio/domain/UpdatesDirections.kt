/*
 * Builds NavDirections for navigation actions. Each factory in the companion wraps a fixed action
 * id, and one of them also carries a "settings" string argument. Because the constructor is
 * private, only the companion functions are used.
 */
package com.valdavio.domain

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UpdatesDirections private constructor() {
    /**
     * As a data class, two instances with equal settings compare equal.
     */
    private data class ActionNotificationSettingsDetailsFragment(
        val settings: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_NotificationSettingsDetailsFragment
        /**
         * A new Bundle is built on each access, and a null settings value is stored under the key
         * as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("settings", this.settings)
                return result
            }
    }

    companion object {
        fun actionGlobalSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_searchFragment)

        fun actionGlobalPropertyDetailsActivityV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_propertyDetailsActivityV2)

        fun actionGlobalProjectDetailsActivityV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_ProjectDetailsActivityV2)

        fun actionNotificationSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_NotificationSettingsFragment)

        /**
         * When settings is omitted, the destination receives null for "settings".
         */
        fun actionNotificationSettingsDetailsFragment(settings: String? = null):
            NavDirections = ActionNotificationSettingsDetailsFragment(settings)

        fun actionPropertyAlertsDeliverySettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyAlertsDeliverySettingsFragment)
    }
}
