/*
 * Builds the two Tealium track events for the track-your-home funnel: a step start from a
 * screen-view record, and a success from a tap-funnel record. Both fill one mutable map in layers:
 * record metadata without null values, then converted super properties, then fixed page keys, then
 * funnel and page fields set one by one. Each layer writes over the one before it, so an
 * explicitly set field wins on a shared key. getPageProperty supplies the fixed keys to both
 * builders.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.record.TapFunnelSuccessEventRecord
import au.com.obtedex.tracking.core.screen.record.TrackPropertyScreenViewRecord

object TrackPropertyTealiumHelper {

    fun createTrackPropertyScreenViewEvent(trackPropertyScreenViewRecord: TrackPropertyScreenViewRecord): TealiumEventV3.Track {
        // A null trackingMetadata becomes an empty map. Entries with null values are dropped here,
        // while the funnel keys set below are written even when they are null.
        val metadata = trackPropertyScreenViewRecord.trackingMetadata?.filterValues { it != null } ?: emptyMap()
        val totalTrackingMetadata = metadata.toMutableMap()
        // Super properties are applied after the metadata, so they replace metadata entries with
        // the same key. The page keys then replace both; for example, a metadata "location" ends
        // up as "Home Owners".
        totalTrackingMetadata.putAll(trackPropertyScreenViewRecord.superProperties?.toMapForTealiumProperties().orEmpty())
        totalTrackingMetadata.putAll(getPageProperty())
        // Each funnel field is null when funnelParameters is null, and the key is still stored,
        // holding a null value.
        totalTrackingMetadata["funnelName"] = trackPropertyScreenViewRecord.funnelParameters?.funnelName
        totalTrackingMetadata["funnelStepName"] = trackPropertyScreenViewRecord.funnelParameters?.funnelStepName
        totalTrackingMetadata["stepNumber"] = trackPropertyScreenViewRecord.funnelParameters?.funnelStepNumber
        totalTrackingMetadata["question"] = trackPropertyScreenViewRecord.funnelParameters?.funnelQuestion
        totalTrackingMetadata["questionSentiment"] =
            trackPropertyScreenViewRecord.funnelParameters?.funnelQuestionSentiment
        totalTrackingMetadata["previousStepNumber"] =
            trackPropertyScreenViewRecord.funnelParameters?.funnelPreviousStepNumber
        totalTrackingMetadata["pageName"] = trackPropertyScreenViewRecord.pageName
        return TealiumEventV3.Track(
            "Track Home Funnel Step Started",
            totalTrackingMetadata
        )
    }

    fun createTapFunnelSuccessEvent(tapFunnelSuccessEventRecord: TapFunnelSuccessEventRecord): TealiumEventV3.Track {
        // The feature flags seed the map, minus any flag whose value is null.
        val metadata = tapFunnelSuccessEventRecord.featureFlags.filterValues { it != null }
        val totalTrackingMetadata = metadata.toMutableMap()
        // These super properties come from toMapForMixpanelProperties, so their key names follow
        // that conversion rather than the Tealium one used by the screen-view event.
        totalTrackingMetadata.putAll(
            tapFunnelSuccessEventRecord.superProperties?.toMapForMixpanelProperties().orEmpty()
        )
        totalTrackingMetadata.putAll(getPageProperty())
        totalTrackingMetadata["funnelName"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelName
        totalTrackingMetadata["funnelStepName"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelStepName
        totalTrackingMetadata["stepNumber"] = tapFunnelSuccessEventRecord.funnelParameters?.funnelStepNumber
        // The page name is fixed here rather than read from the record. The property fields below
        // are null when propertyParameters is null.
        totalTrackingMetadata["pageName"] = "Find my home - confirmation"
        totalTrackingMetadata["propertyId"] = tapFunnelSuccessEventRecord.propertyParameters?.corePropertyId
        totalTrackingMetadata["propertyRelationship"] = tapFunnelSuccessEventRecord.propertyParameters?.propertyRelationship
        totalTrackingMetadata["propertyAddress"] = tapFunnelSuccessEventRecord.propertyParameters?.address
        return TealiumEventV3.Track(
            "Track Home Funnel Success",
            totalTrackingMetadata
        )
    }


    /**
     * Holds six fixed page keys. They are put after the metadata and super properties, so they
     * override both, and no key set later shares their names.
     */
    private fun getPageProperty(): Map<String, String> = mapOf(
        "location" to "Home Owners",
        "siteSection" to "Owners",
        "pageType" to "Funnel",
        "platform" to "Android",
        "primaryCategory" to "Owners Dashboard",
        "subCategory1" to "Track your home"
    )

}
