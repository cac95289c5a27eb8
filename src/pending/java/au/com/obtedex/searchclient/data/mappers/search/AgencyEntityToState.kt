package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.search.state.AgencyState
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyEntity

object AgencyEntityToState {
    /**
     * A null contact list stays null in every agent field rather than becoming empty.
     */
    fun map(data: AgencyEntity) = AgencyState(
        agencyId = data.agencyId,
        type = data.type,
        name = data.name,
        nameFirstAgent = data.contacts?.firstOrNull()?.name,
        profileThumbnailFirstAgent = data.contacts?.firstOrNull()?.profilePhotoUrl,
        agentNames = getAgentNames(data.contacts),
        logoColour = data.branding?.logoColour,
        logoUrl = data.branding?.logoUrl,
        people = data.contacts?.map(AgencyContactPersonEntityMapper::map)
    )
}
