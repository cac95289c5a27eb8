package au.com.obtedex.data.feature

/** Whether the reinvented search screens are on, and why. */
interface ReinventSearchFeature {
    fun isReinventSearchFeatureEnabled(): Boolean
    fun isTablet(): Boolean
    val reinventSearchFeatureFlagName: String
}
