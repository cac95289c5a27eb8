/*
 * Holds the values reported for one photo preview screen view: the seven properties of the photo
 * history record plus three more strings, with equality over all ten. The three overrides visit
 * the ten properties in constructor order and must be kept in step. If equals and hashCode
 * disagree on a property, equal records can land in different buckets of hashed collections.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

public class PhotoPreviewScreenViewRecord(
    public val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    public val trackingMetadata: Map<String, Any?>?,
    private val infoParameters: InfoParameters?,
    public val propertyParameters: PropertyParameters?,
    public val listingParameters: ListingParameters?,
    public val photoType: String?,
    public val interactionCTA: String?,
    public val galleryMode: String?,
    public val mediaType: String?,
) : ScreenViewTrackingRecord {
    /**
     * Returns false at the first differing property; strings such as interactionCTA, galleryMode
     * and mediaType compare by content, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoPreviewScreenViewRecord) return false

        if (eventType != other.eventType) return false
        if (superProperties != other.superProperties) return false
        if (trackingMetadata != other.trackingMetadata) return false
        if (infoParameters != other.infoParameters) return false
        if (propertyParameters != other.propertyParameters) return false
        if (listingParameters != other.listingParameters) return false
        if (photoType != other.photoType) return false
        if (interactionCTA != other.interactionCTA) return false
        if (galleryMode != other.galleryMode) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same ten properties as equals, combined with multiplier 31 and 0 for null; with
        // every nullable property null this gives eventType.hashCode() times 31^9, reduced to Int
        // by overflow.
        var result = eventType.hashCode()
        result = 31 * result + (superProperties?.hashCode() ?: 0)
        result = 31 * result + (trackingMetadata?.hashCode() ?: 0)
        result = 31 * result + (infoParameters?.hashCode() ?: 0)
        result = 31 * result + (propertyParameters?.hashCode() ?: 0)
        result = 31 * result + (listingParameters?.hashCode() ?: 0)
        result = 31 * result + (photoType?.hashCode() ?: 0)
        result = 31 * result + (interactionCTA?.hashCode() ?: 0)
        result = 31 * result + (galleryMode?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private infoParameters, so the printed text shows data that the public
     * properties do not expose.
     */
    override fun toString(): String {
        return "PhotoPreviewScreenViewRecord(" +
            "eventType=$eventType, " +
            "superProperties=$superProperties, " +
            "trackingMetadata=$trackingMetadata, " +
            "infoParameters=$infoParameters, " +
            "propertyParameters=$propertyParameters, " +
            "listingParameters=$listingParameters, " +
            "photoType=$photoType, " +
            "interactionCTA=$interactionCTA, " +
            "galleryMode=$galleryMode, " +
            "mediaType=$mediaType" +
            ")"
    }
}
