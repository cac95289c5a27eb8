package au.com.obtedex.feature.propertydetails.tracking

import au.com.obtedex.analytics.core.TrackingObject
import au.com.obtedex.analytics.core.trackable.StringTrackable
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails

/** The tracking metadata of the property details screen. */
object Trackable {
    @JvmField
    val LISTING_ID = StringTrackable("listing_id")

    /** The listing's id, to go with an event about it. */
    fun createTrackingObject(details: PropertyDetails): TrackingObject =
        TrackingObject.createTrackingObject(LISTING_ID, details.id?.toString())
}
