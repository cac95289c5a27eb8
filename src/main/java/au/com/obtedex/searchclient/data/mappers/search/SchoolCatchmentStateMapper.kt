/*
 * Reverse of SchoolCatchmentEntityMapper: copies a SchoolCatchmentState's id, name, slug, state
 * and postcode positionally into a new SchoolCatchmentEntity.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.school.entity.SchoolCatchmentEntity
import au.com.obtedex.data.school.state.SchoolCatchmentState

object SchoolCatchmentStateMapper {
    fun map(data: SchoolCatchmentState): SchoolCatchmentEntity {
        return SchoolCatchmentEntity(
            data.id, data.name, data.slug, data.state, data.postcode)
    }
}
