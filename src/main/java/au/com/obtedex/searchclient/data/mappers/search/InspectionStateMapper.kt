/*
 * Converts a list of inspection entities into inspection states, one for each entity, in the same
 * order. An empty list gives an empty list.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.data.search.state.InspectionState

object InspectionStateMapper {

    fun map(data: List<InspectionEntity>) = data.map { inspectionEntity: InspectionEntity ->
        InspectionState(
            openTime = inspectionEntity.openTime,
            closeTime = inspectionEntity.closeTime,
            recurrenceType = inspectionEntity.recurrenceType
        )
    }
}
