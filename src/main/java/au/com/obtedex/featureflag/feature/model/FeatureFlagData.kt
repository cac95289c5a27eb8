package au.com.obtedex.featureflag.feature.model

/** One remote feature flag or experiment value, as the trackers report it. */
data class FeatureFlagData(
    val key: String,
    val value: Any?
)
