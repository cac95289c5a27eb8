package au.com.obtedex.trackingv2.core

/** The UTM parameters of the last link that brought the user into the app. */
data class LastTouchUtm(
    val source: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    val content: String? = null,
)
