package au.com.obtedex.homepriceguideclient.businesslogic.state

/** The agency advertising a listing, with its branding. */
data class ListingAdvertiserState(
    val agencyId: Int,
    val name: String? = null,
    val branding: AdvertiserBrandingState? = null,
)
