/*
 * Turns timeline event entities into states, mapping the nested agency through
 * PropertyTimelineEventAgencyMapper, and then into owners' graph points that plot event price by
 * year.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyTimelineEventEntity
import au.com.obtedex.ownersclient.businesslogic.state.OwnersGraphDataState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTimelineEventState
import au.com.obtedex.ownersclient.data.mapper.PropertyTimelineEventAgencyMapper.mapToState
import au.com.obtedex.utilities.helper.DateTimeHelper

object PropertyTimelineEventMapper {

    fun PropertyTimelineEventEntity.mapToPropertyTimelineEventState() =
        with(this) {
            PropertyTimelineEventState(
                eventDate = eventDate,
                eventPrice = eventPrice,
                agency = agency?.mapToState()
            )
        }

    /**
     * An event without a date gives null, so the result is nullable. The x value is the year that
     * DateTimeHelper.getYear derives from eventDate.
     */
    fun PropertyTimelineEventState.toOwnersGraphDataState() =
        eventDate?.let {
            OwnersGraphDataState(
                x = DateTimeHelper.getYear(it),
                y = this.eventPrice
            )
        }
}
