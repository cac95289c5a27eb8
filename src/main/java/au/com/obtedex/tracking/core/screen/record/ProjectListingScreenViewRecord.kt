/*
 * Builds a screen view record with value-based equality over all seven constructor properties.
 * Every parameter except eventType and superProperties defaults to null. Because superProperties
 * comes after the defaulted ones, a caller that skips any of them must pass superProperties by
 * name, as in ProjectListingScreenViewRecord(eventType = t, superProperties = s).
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
 * Holds the project listing data needed to track a screen view event.
 */
public class ProjectListingScreenViewRecord
public constructor(
    public val eventType: ScreenTrackingType,
    public val infoParameters: InfoParameters? = null,
    public val agencyParameters: AgencyParameters? = null,
    public val listingParameters: ListingParameters? = null,
    public val propertyParameters: PropertyParameters? = null,
    override val superProperties: SuperProperties?,
    private val trackingMetadata: Map<String, Any?>? = null,
) : ScreenViewTrackingRecord {
    // Compares in constructor order and stops at the first mismatch; a
    // PropertyListingScreenViewRecord holding identical values is never equal to this one, because
    // the is-check requires this final class.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectListingScreenViewRecord) return false

        if (eventType != other.eventType) return false
        if (infoParameters != other.infoParameters) return false
        if (agencyParameters != other.agencyParameters) return false
        if (listingParameters != other.listingParameters) return false
        if (propertyParameters != other.propertyParameters) return false
        if (superProperties != other.superProperties) return false
        if (trackingMetadata != other.trackingMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the properties with multiplier 31 in constructor order, with nulls counting as
        // 0; a record built from eventType alone, with a null superProperties, hashes to
        // eventType.hashCode() times 31^6, wrapped to Int.
        var result = eventType.hashCode()
        result = 31 * result + (infoParameters?.hashCode() ?: 0)
        result = 31 * result + (agencyParameters?.hashCode() ?: 0)
        result = 31 * result + (listingParameters?.hashCode() ?: 0)
        result = 31 * result + (propertyParameters?.hashCode() ?: 0)
        result = 31 * result + (superProperties?.hashCode() ?: 0)
        result = 31 * result + (trackingMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProjectListingScreenViewRecord(" +
            "eventType=$eventType, " +
            "infoParameters=$infoParameters, " +
            "agencyParameters=$agencyParameters, " +
            "listingParameters=$listingParameters, " +
            "propertyParameters=$propertyParameters, " +
            "superProperties=$superProperties, " +
            "trackingMetadata=$trackingMetadata" +
            ")"
    }
}
