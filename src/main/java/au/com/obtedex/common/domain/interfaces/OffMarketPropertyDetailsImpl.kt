/*
 * Holds the fields of one off-market property listing and gives them value semantics. Most
 * properties override members of OffMarketPropertyDetails. The rest, such as propertyId,
 * authorityType, providerDetails, propertyMedia and dateListed, exist only on this class but still
 * count toward equality, hashing and the string form. Every constructor parameter has a default,
 * so callers can pass any subset by name. equals, hashCode and toString are written by hand over
 * the same properties in the same order, so the three must be kept in step when a property is
 * added or removed.
 */
package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.PriceRange
import com.valdavio.domain.lite.pojo.adapter.School
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.OffMarketAuthorityType
import com.valdavio.domain.pojo.OffMarketListingStatus
import com.valdavio.domain.pojo.OffMarketPriceInfo
import com.valdavio.domain.pojo.OffMarketPropertyMedia
import com.valdavio.domain.pojo.OffMarketProviderDetails

/**
 * Property references never change after construction, but media and additionalFeatures are
 * MutableList, so their contents can change. Both equals and hashCode read those lists' current
 * contents.
 */
class OffMarketPropertyDetailsImpl(
        override val id: Long= -1L,
        override val preListingId:String?=null,
        override val listingId: String?=null,
        val propertyId: String?=null,
        override val listingStatus: OffMarketListingStatus?=null,
        val authorityType: OffMarketAuthorityType?=null,
        val providerDetails: OffMarketProviderDetails?=null,
        val propertyMedia: List<OffMarketPropertyMedia>?=null,
        override val rtaId: String?=null,
        override val mapCertainty: Int?=null,
        override val price: String="",
        override val priceRange: PriceRange?=null,
        override val priceInfo: OffMarketPriceInfo?=null,
        override val addressInfo: AddressInfo?=null,
        val dateListed: String?=null,
        override val dateCreated:String?=null,
        override val agencyInfo: AgencyInfo?=null,
        override val headline: String?=null,
        override val description: String?=null,
        override val geoLocation: GeoLocation?=null,
        override val propertyInfo: PropertyInfo?=null,
        override val schools: List<School>?=null,
        override val phoneEnquiryPreference: Boolean = false,
        override val statementOfInformation: StatementOfInformation?=null,
        override val propertyType: String?=null,
        override val lifeCycleStatus: Property.LifecycleStatus?=null,
        override val inspections: List<Inspection> = emptyList(),
        override val auction:Auction?=null,
        override val saleMetadata: SaleMetadata?=null,
        override val listingType: Listing.ListingType?=null,
        override val listingCategory: Listing.ListingCategory?=null,
        override val dataIndex: Int = 0,
        override val mediaInfo: MediaInfo?=null,
        override val seoUrl: String?=null,
        override val media: MutableList<com.valdavio.domain.basefeature.pojo.adapter.Media>?=null,
        override val additionalFeatures: MutableList<String>?=null,
        override val trackingMetaData: Map<String, Any>?=null,
        override val nbnInfo: NBNInformation?=null
) : OffMarketPropertyDetails {
    // Compares every constructor property with structural ==. Two instances are equal only if all
    // of them match, including the class-only fields and dataIndex.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without comparing any fields.
        if (this === other) return true

        // Another OffMarketPropertyDetails implementation never equals this one, even if every
        // interface property matches. The check is on this concrete class, not on the interface.
        if (other !is OffMarketPropertyDetailsImpl) return false
        if (id != other.id) return false
        if (preListingId != other.preListingId) return false
        if (listingId != other.listingId) return false
        if (propertyId != other.propertyId) return false
        if (listingStatus != other.listingStatus) return false
        if (authorityType != other.authorityType) return false
        if (providerDetails != other.providerDetails) return false
        if (propertyMedia != other.propertyMedia) return false
        if (rtaId != other.rtaId) return false
        if (mapCertainty != other.mapCertainty) return false
        if (price != other.price) return false
        if (priceRange != other.priceRange) return false
        if (priceInfo != other.priceInfo) return false
        if (addressInfo != other.addressInfo) return false
        if (dateListed != other.dateListed) return false
        if (dateCreated != other.dateCreated) return false
        if (agencyInfo != other.agencyInfo) return false
        if (headline != other.headline) return false
        if (description != other.description) return false
        if (geoLocation != other.geoLocation) return false
        if (propertyInfo != other.propertyInfo) return false
        if (schools != other.schools) return false
        if (phoneEnquiryPreference != other.phoneEnquiryPreference) return false
        if (statementOfInformation != other.statementOfInformation) return false
        if (propertyType != other.propertyType) return false
        if (lifeCycleStatus != other.lifeCycleStatus) return false
        if (inspections != other.inspections) return false
        if (auction != other.auction) return false
        if (saleMetadata != other.saleMetadata) return false
        if (listingType != other.listingType) return false
        if (listingCategory != other.listingCategory) return false
        if (dataIndex != other.dataIndex) return false
        if (mediaInfo != other.mediaInfo) return false
        if (seoUrl != other.seoUrl) return false
        // For lists and maps, == compares elements in order. Two different list instances with
        // equal contents count as equal, while a null list and an empty list do not.
        if (media != other.media) return false
        if (additionalFeatures != other.additionalFeatures) return false
        if (trackingMetaData != other.trackingMetaData) return false
        // The last comparison returns its result directly instead of using another early return,
        // so any new property must go before this line.
        return nbnInfo == other.nbnInfo
    }

    // Uses the 31-multiplier scheme over the same properties that equals compares, so equal
    // instances get equal hashes. Nulls add 0, so a null field and a field whose own hash is 0
    // contribute the same. Changing a mutable list after the object is placed in a hashed
    // collection changes its hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (preListingId?.hashCode() ?: 0)
        result = 31 * result + (listingId?.hashCode() ?: 0)
        result = 31 * result + (propertyId?.hashCode() ?: 0)
        result = 31 * result + (listingStatus?.hashCode() ?: 0)
        result = 31 * result + (authorityType?.hashCode() ?: 0)
        result = 31 * result + (providerDetails?.hashCode() ?: 0)
        result = 31 * result + (propertyMedia?.hashCode() ?: 0)
        result = 31 * result + (rtaId?.hashCode() ?: 0)
        result = 31 * result + (mapCertainty?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + (priceInfo?.hashCode() ?: 0)
        result = 31 * result + (addressInfo?.hashCode() ?: 0)
        result = 31 * result + (dateListed?.hashCode() ?: 0)
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (agencyInfo?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (geoLocation?.hashCode() ?: 0)
        result = 31 * result + (propertyInfo?.hashCode() ?: 0)
        result = 31 * result + (schools?.hashCode() ?: 0)
        // The Boolean is folded in as 1 or 0. For example, if everything before it gives 0, true
        // yields 31*0+1 = 1.
        result = 31 * result + (if (phoneEnquiryPreference) 1 else 0)
        result = 31 * result + (statementOfInformation?.hashCode() ?: 0)
        result = 31 * result + (propertyType?.hashCode() ?: 0)
        result = 31 * result + (lifeCycleStatus?.hashCode() ?: 0)
        // An empty inspections list hashes to 1, not 0. So in a fully default instance this is the
        // first property to make the running value nonzero (31*0+1 = 1), and the remaining
        // properties then scale it by 31 each.
        result = 31 * result + inspections.hashCode()
        result = 31 * result + (auction?.hashCode() ?: 0)
        result = 31 * result + (saleMetadata?.hashCode() ?: 0)
        result = 31 * result + (listingType?.hashCode() ?: 0)
        result = 31 * result + (listingCategory?.hashCode() ?: 0)
        // The Int is added as-is. A dataIndex of 5 on a running value r gives 31*r+5.
        result = 31 * result + dataIndex
        result = 31 * result + (mediaInfo?.hashCode() ?: 0)
        result = 31 * result + (seoUrl?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (additionalFeatures?.hashCode() ?: 0)
        result = 31 * result + (trackingMetaData?.hashCode() ?: 0)
        result = 31 * result + (nbnInfo?.hashCode() ?: 0)
        return result
    }

    // Lists every constructor property by name in declaration order. Nested values use their own
    // toString, and nulls print as "null".
    override fun toString(): String {
        return "OffMarketPropertyDetailsImpl(id=$id, preListingId=$preListingId, listingId=$listingId, propertyId=$propertyId, listingStatus=$listingStatus, authorityType=$authorityType, providerDetails=$providerDetails, propertyMedia=$propertyMedia, rtaId=$rtaId, mapCertainty=$mapCertainty, price=$price, priceRange=$priceRange, priceInfo=$priceInfo, addressInfo=$addressInfo, dateListed=$dateListed, dateCreated=$dateCreated, agencyInfo=$agencyInfo, headline=$headline, description=$description, geoLocation=$geoLocation, propertyInfo=$propertyInfo, schools=$schools, phoneEnquiryPreference=$phoneEnquiryPreference, statementOfInformation=$statementOfInformation, propertyType=$propertyType, lifeCycleStatus=$lifeCycleStatus, inspections=$inspections, auction=$auction, saleMetadata=$saleMetadata, listingType=$listingType, listingCategory=$listingCategory, dataIndex=$dataIndex, mediaInfo=$mediaInfo, seoUrl=$seoUrl, media=$media, additionalFeatures=$additionalFeatures, trackingMetaData=$trackingMetaData, nbnInfo=$nbnInfo)"
    }


}
