/*
 * Declares the checks behind the reinvent search feature (overall state, remote configuration,
 * user choice, remote promotion group and tablet) plus the flag's name.
 */
package au.com.obtedex.searchui.util

interface ReinventSearchFeature {
    fun isReinventSearchFeatureEnabled(): Boolean
    fun isReinventSearchRemoteConfigurationEnabled(): Boolean
    fun isReinventSearchEnabledByUser(): Boolean
    fun isUserInReinventSearchRemotePromotionGroup(): Boolean
    fun isTablet(): Boolean
    val reinventSearchFeatureFlagName: String
}
