/*
 * Flattens an agency entity into UI state, taking the lead agent's name and photo from the first
 * contact and branding fields out of the nested branding object.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.search.state.AgencyState
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyEntity

object AgencyEntityToState {
    /**
     * With null or empty contacts, agentName, agentPhotoUrl and people are null, and getAgentNames
     * also gives null.
     */
    fun map(data: AgencyEntity) = AgencyState(
        agencyId = data.agencyId,
        type = data.type,
        agencyName = data.name,
        agentName = data.contacts?.firstOrNull()?.name,
        agentPhotoUrl = data.contacts?.firstOrNull()?.profilePhotoUrl,
        agentNames = getAgentNames(data.contacts),
        agencyBackgroundColor = data.branding?.logoColour,
        agencyLogoUrl = data.branding?.logoUrl,
        people = data.contacts?.map(AgencyContactPersonEntityMapper::map)
    )
}
