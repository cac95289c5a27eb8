/*
 * Holds the values reported for one photo history screen view as an immutable record whose
 * equality depends on every constructor value. The equals, hashCode and toString overrides each
 * walk the same seven properties in constructor order. A property added to the constructor has to
 * be added to all three, or records that are equal could hash differently or print incompletely.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

public class PhotoHistoryScreenViewRecord(
    public val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    public val trackingMetadata: Map<String, Any?>?,
    public val infoParameters: InfoParameters?,
    public val propertyParameters: PropertyParameters?,
    public val listingParameters: ListingParameters?,
    public val photoType: String?,
) : ScreenViewTrackingRecord {
    /**
     * Compares the seven properties with == and returns false at the first mismatch, so nullable
     * values match only when both are null and the metadata map matches by content; because the
     * class is final, the is-check admits only other PhotoHistoryScreenViewRecord instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoHistoryScreenViewRecord) return false

        if (eventType != other.eventType) return false
        if (superProperties != other.superProperties) return false
        if (trackingMetadata != other.trackingMetadata) return false
        if (infoParameters != other.infoParameters) return false
        if (propertyParameters != other.propertyParameters) return false
        if (listingParameters != other.listingParameters) return false
        if (photoType != other.photoType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each property with multiplier 31, with a null adding 0; when every nullable
        // property is null the result is eventType.hashCode() times 31^6 (887503681), which wraps
        // on Int overflow without error.
        var result = eventType.hashCode()
        result = 31 * result + (superProperties?.hashCode() ?: 0)
        result = 31 * result + (trackingMetadata?.hashCode() ?: 0)
        result = 31 * result + (infoParameters?.hashCode() ?: 0)
        result = 31 * result + (propertyParameters?.hashCode() ?: 0)
        result = 31 * result + (listingParameters?.hashCode() ?: 0)
        result = 31 * result + (photoType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoHistoryScreenViewRecord(" +
            "eventType=$eventType, " +
            "superProperties=$superProperties, " +
            "trackingMetadata=$trackingMetadata, " +
            "infoParameters=$infoParameters, " +
            "propertyParameters=$propertyParameters, " +
            "listingParameters=$listingParameters, " +
            "photoType=$photoType" +
            ")"
    }
}
