/*
 * Converts an agency's branding entity into the state that carries its logo URL and colour.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.search.state.AgencyBrandingState
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyBrandingEntity

object AgencyBrandingEntityToState {
    fun map(data: AgencyBrandingEntity) = AgencyBrandingState(
        logoUrl = data.logoUrl,
        logoColour = data.logoColour
    )
}
