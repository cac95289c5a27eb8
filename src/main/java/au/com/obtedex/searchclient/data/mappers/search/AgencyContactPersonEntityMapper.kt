/*
 * Copies an agency contact's name and profile photo URL into state, one field each, with nothing
 * changed.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.search.state.AgencyContactPersonState
import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyContactPersonEntity

internal object AgencyContactPersonEntityMapper {
    fun map(data: AgencyContactPersonEntity) = AgencyContactPersonState(
        name = data.name,
        profilePhotoUrl = data.profilePhotoUrl
    )
}
