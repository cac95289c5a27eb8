package au.com.obtedex.data.search.state

import au.com.obtedex.data.search.type.AgencyType

/** The agency that lists a property, with its first agent, as the listing cards show it. */
data class AgencyState(
    val agencyId: Int = 0,
    val type: AgencyType = AgencyType.Agency,
    val agencyName: String? = null,
    val agentName: String? = null,
    val agentPhotoUrl: String? = null,
    val agentNames: String? = null,
    val agencyBackgroundColor: String? = null,
    val agencyLogoUrl: String? = null,
    val people: List<AgencyContactPersonState>? = null
)
