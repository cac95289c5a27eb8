package au.com.obtedex.data.search.state

import au.com.obtedex.data.search.type.AgencyType

/** An agency featured in the search results of its area. */
data class FeaturedAgencyState(
    val agencyId: String? = null,
    val name: String? = null,
    val profileUrl: String? = null,
    val branding: AgencyBrandingState? = null,
    val contacts: List<AgencyContactPersonState>? = null,
    val type: AgencyType = AgencyType.Agency
)
