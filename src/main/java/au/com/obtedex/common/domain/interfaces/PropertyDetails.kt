package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PriceRange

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
}
