package au.com.obtedex.homepriceguideclient.businesslogic.state

/** An agency's brand colour (a hex string) and logo. */
data class AdvertiserBrandingState(
    val backgroundColour: String? = null,
    val logo: AdvertiserBrandingLogoState? = null,
)
