package au.com.obtedex.homepriceguideclient.businesslogic.state

import au.com.obtedex.network.type.MediaCategory

/** The image of an agency logo. */
data class AdvertiserBrandingLogoState(
    val mediaCategory: MediaCategory,
    val url: String,
)
