/*
 * Describes an agency; defaults are agencyId 0, empty contacts, AgencyType.Agency, and null
 * branding and name.
 */
package au.com.obtedex.searchclient.businesslogic.entities.search

import au.com.obtedex.data.search.type.AgencyType

data class AgencyEntity(
    val agencyId: Int = 0,
    val branding: AgencyBrandingEntity? = null,
    val contacts: List<AgencyContactPersonEntity>? = emptyList(),
    val name: String? = null,
    val type: AgencyType = AgencyType.Agency
)
