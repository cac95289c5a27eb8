package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.OffMarketListingStatus
import com.valdavio.domain.pojo.OffMarketPriceInfo

/** The details of a property shown off market, before or outside a listing. */
interface OffMarketPropertyDetails : PropertyDetails {
    val preListingId: String?
    val listingId: String?
    val rtaId: String?
    val mapCertainty: Int?
    val priceInfo: OffMarketPriceInfo?
    val dateCreated: String?
    val listingStatus: OffMarketListingStatus?
    val statementOfInformation: StatementOfInformation?
}
