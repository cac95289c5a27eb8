/*
 * Builds a screen view record for a property listing with value-based equality over all seven
 * constructor properties. Only eventType and superProperties lack a null default, and
 * superProperties sits after the defaulted parameters, so callers that omit any of those must name
 * it. Here listingParameters comes before agencyParameters, and equals, hashCode and toString all
 * follow that order.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Holds the property listing data needed to track a screen view event.
 */
public class PropertyListingScreenViewRecord constructor(
    public val eventType: ScreenTrackingType,
    public val infoParameters: InfoParameters? = null,
    public val listingParameters: ListingParameters? = null,
    public val agencyParameters: AgencyParameters? = null,
    public val propertyParameters: PropertyParameters? = null,
    override val superProperties: SuperProperties?,
    private val trackingMetadata: Map<String, Any?>? = null,
) : ScreenViewTrackingRecord {
    /**
     * Returns true only when the other object is this same final class and all seven properties
     * match with ==, which treats two nulls as equal and compares the metadata map by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyListingScreenViewRecord) return false

        if (eventType != other.eventType) return false
        if (infoParameters != other.infoParameters) return false
        if (listingParameters != other.listingParameters) return false
        if (agencyParameters != other.agencyParameters) return false
        if (propertyParameters != other.propertyParameters) return false
        if (superProperties != other.superProperties) return false
        if (trackingMetadata != other.trackingMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each property with multiplier 31 and 0 for null; with hash h for eventType and
        // only listingParameters set, with hash L, the steps give h·31^6 + L·31^4 = 887503681h +
        // 923521L, wrapped to Int.
        var result = eventType.hashCode()
        result = 31 * result + (infoParameters?.hashCode() ?: 0)
        result = 31 * result + (listingParameters?.hashCode() ?: 0)
        result = 31 * result + (agencyParameters?.hashCode() ?: 0)
        result = 31 * result + (propertyParameters?.hashCode() ?: 0)
        result = 31 * result + (superProperties?.hashCode() ?: 0)
        result = 31 * result + (trackingMetadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in constructor order, including the private trackingMetadata.
     */
    override fun toString(): String {
        return "PropertyListingScreenViewRecord(" +
            "eventType=$eventType, " +
            "infoParameters=$infoParameters, " +
            "listingParameters=$listingParameters, " +
            "agencyParameters=$agencyParameters, " +
            "propertyParameters=$propertyParameters, " +
            "superProperties=$superProperties, " +
            "trackingMetadata=$trackingMetadata" +
            ")"
    }
}
