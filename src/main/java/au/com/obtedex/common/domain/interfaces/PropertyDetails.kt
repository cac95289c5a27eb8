package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PriceRange
import com.valdavio.domain.lite.pojo.adapter.School

/** The full details of one property, in market or off market. */
interface PropertyDetails : Property {
    val priceRange: PriceRange?
    val headline: String?
    val description: String?
    val phoneEnquiryPreference: Boolean
    val seoUrl: String?
    val media: List<Media>?
    val trackingMetaData: Map<String, Any>?
    val nbnInfo: NBNInformation?

    /** Where the property is on the map; null where the source carries no location. */
    val geoLocation: GeoLocation?
        get() = null

    /** The schools near the property; null where the source carries none. */
    val schools: List<School>?
        get() = null
}
