/*
 * Converts a SchoolCatchmentEntity into a SchoolCatchmentState by copying id, name, slug, state
 * and postcode unchanged and in constructor order; SchoolCatchmentStateMapper performs the reverse
 * copy.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.school.entity.SchoolCatchmentEntity
import au.com.obtedex.data.school.state.SchoolCatchmentState

object SchoolCatchmentEntityMapper {
    fun map(data: SchoolCatchmentEntity): SchoolCatchmentState {
        return SchoolCatchmentState(
                data.id,
                data.name,
                data.slug,
                data.state,
                data.postcode)
    }
}
