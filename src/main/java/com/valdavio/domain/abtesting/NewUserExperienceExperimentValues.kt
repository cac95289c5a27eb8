/*
 * Holds the new-user launch experiment name and the label reported for each variant.
 */
package com.valdavio.domain.abtesting

class NewUserExperienceExperimentValues {
    companion object {
        const val EXPERIMENT = "NEW_USER_APP_LAUNCH"
        const val DISABLED = "LoginOnNewUserAppLaunchDisabled"
        const val ENABLED = "LoginOnNewUserAppLaunchEnabled"
    }

    /**
     * Created per instance. Lookups elsewhere fall back to the Variant0 label when a key is
     * missing.
     */
    val newUserExperienceVariantMap = hashMapOf(
        VariantValues.Variant0 to DISABLED,
        VariantValues.Variant1 to ENABLED
    )
}
