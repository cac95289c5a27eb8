package au.com.obtedex.userclient

/** What the forced-login experiment keeps on the device: whether the sign-in screen was shown. */
data class ForcedLoginData(
    val isForcedLoginShown: Boolean = false
)
