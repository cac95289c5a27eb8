package au.com.obtedex.common.domain.interfaces

/** A listing that is a single property: its price, rooms, agency, inspections, auction and sale. */
interface Property : Listing {
    val price: String
    val propertyType: String?
    val propertyInfo: PropertyInfo?
    val lifeCycleStatus: LifecycleStatus?
    val agencyInfo: AgencyInfo?
    val inspections: List<Inspection>
    val auction: Auction?
    val saleMetadata: SaleMetadata?
    val additionalFeatures: List<String>?

    /** Where a listing is in its life on the market. */
    enum class LifecycleStatus {
        ARCHIVED,
        LIVE,
        UPDATED,
        SOLD,
        NEW,
        UNDER_OFFER,
        DEPOSIT_TAKEN,
    }
}
