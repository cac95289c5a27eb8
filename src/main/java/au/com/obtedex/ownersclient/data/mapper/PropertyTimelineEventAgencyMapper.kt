/*
 * Builds a timeline event's agency state from its entity, carrying over only the agency name.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyTimelineEventAgencyEntity
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTimelineEventAgencyState

object PropertyTimelineEventAgencyMapper {

    /**
     * The return type is inferred as PropertyTimelineEventAgencyState, and with only scopes name
     * to the entity.
     */
    fun PropertyTimelineEventAgencyEntity.mapToState() =
        with(receiver = this) {
            PropertyTimelineEventAgencyState(
                name = name
            )
        }
}
