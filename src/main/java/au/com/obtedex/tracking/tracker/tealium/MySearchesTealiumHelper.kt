/*
 * Builds the Tealium track event for the My Searches screen view. It merges optional super
 * properties with four search fields under a fixed event name.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.record.mysearches.MySearchesScreenViewRecord

object MySearchesTealiumHelper {

    fun createScreenViewEvent(record: MySearchesScreenViewRecord): TealiumEventV3.Track {
        val props = mutableMapOf<String, Any?>()

        // Record fields are written after this merge, so any super property sharing their key is
        // replaced.
        record.superProperties?.let {
            props.putAll(it.toMapForMixpanelProperties())
        }

        props["searchComponent"] = record.searchComponent
        props["searchCount"] = record.searchCount
        props["searchSavedCount"] = record.searchSavedCount
        props["searchIds"] = record.searchIds

        return TealiumEventV3.Track(name = "View My Searches", metadata = props)
    }
}
