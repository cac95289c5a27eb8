/*
 * Builds the Mixpanel events for the track-home funnel: a screen event when a step is shown and a
 * track event when the funnel succeeds. Both methods start from a map taken from the record with
 * null values dropped. They then merge the super properties and the fixed page properties, and set
 * the funnel keys last, so each later layer overrides earlier keys.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.TapFunnelSuccessEventRecord
import au.com.obtedex.tracking.core.screen.record.TrackPropertyScreenViewRecord

object TrackPropertyMixpanelHelper {
    fun createTrackPropertyScreenViewEvent(
        trackPropertyScreenViewRecord: TrackPropertyScreenViewRecord
    ): MixpanelEventV3.Screen {

        // A missing metadata map starts the properties empty, and toMutableMap builds a new map,
        // so the record's map is not changed.
        val properties = trackPropertyScreenViewRecord.trackingMetadata?.filterValues { it != null }?.toMutableMap() ?: mutableMapOf()

        trackPropertyScreenViewRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getPageProperty())
        // These keys are set even when funnelParameters is null, in which case they carry null
        // values, unlike the filtered metadata.
        properties["funnelName"] = trackPropertyScreenViewRecord.funnelParameters?.funnelName
        properties["funnelStepName"] = trackPropertyScreenViewRecord.funnelParameters?.funnelStepName
        properties["stepNumber"] = trackPropertyScreenViewRecord.funnelParameters?.funnelStepNumber
        properties["question"] = trackPropertyScreenViewRecord.funnelParameters?.funnelQuestion
        properties["questionSentiment"] =
            trackPropertyScreenViewRecord.funnelParameters?.funnelQuestionSentiment
        properties["previousStepNumber"] =
            trackPropertyScreenViewRecord.funnelParameters?.funnelPreviousStepNumber
        properties["pageName"] = trackPropertyScreenViewRecord.pageName
        return MixpanelEventV3.Screen(
            eventName = "Track Home Funnel Step Started",
            properties = properties
        )
    }

    fun createTapFunnelSuccessEvent(
        tapFunnelSuccessEventRecord: TapFunnelSuccessEventRecord
    ): MixpanelEventV3.Track {
        // featureFlags is read without a null check, and entries with null values are removed
        // before the map is made mutable.
        val properties =
            tapFunnelSuccessEventRecord.featureFlags.filterNot { (_, value) -> value == null }.toMutableMap()
        tapFunnelSuccessEventRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getPageProperty())

        properties["funnelName"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelName
        properties["funnelStepName"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelStepName
        properties["stepNumber"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelStepNumber
        // The page name is fixed here, whereas the screen event takes it from the record.
        properties["pageName"] = "Find my home - confirmation"
        properties["propertyId"] = tapFunnelSuccessEventRecord.propertyParameters?.corePropertyId
        properties["propertyRelationship"] = tapFunnelSuccessEventRecord.propertyParameters?.propertyRelationship
        properties["propertyAddress"] = tapFunnelSuccessEventRecord.propertyParameters?.address

        return MixpanelEventV3.Track(
            eventName = "Track Home Funnel Success",
            properties = properties
        )
    }

    /**
     * Unlike the shortlist page keys, this set includes platform, and because it is merged after
     * the super properties, these six values replace any super property with the same key.
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            "location" to "Home Owners",
            "siteSection" to "Owners",
            "pageType" to "Funnel",
            "platform" to "Android",
            "primaryCategory" to "Owners Dashboard",
            "subCategory1" to "Track your home"
        )
    }
}
