package au.com.obtedex.feature.beforeyoubidreport

/**
 * A "before you bid" property report offered for a listing: what it covers, what it costs and
 * where it is in its life (ordered, inspected, uploaded).
 */
interface BybPropertyReport {
    val id: String?
    val addressSlug: String?
    val reportType: BybReportType
    val productModel: String?
    /** The price paid now. */
    val cost: Double?
    val discountedCost: Double?
    val fullCost: Double?
    /** The amount charged later, once the report is delivered. */
    val secondChargeAmount: Double?
    val isSecondChargeFree: Boolean?
    /** True once someone has ordered the report, so its inspection is under way. */
    val isInstigated: Boolean?
    /** True once the report has been uploaded and can be read. */
    val isLive: Boolean?
    val inspectionDateTime: String?
    val eta: String?
    val etaReportUploadDatetime: String?
    val reportUploadDatetime: String?
    val purchaseLink: String?
    val purchaseEndpoint: String?
    val isDynamicPricing: Boolean?
    val shortDisclaimer: String?
    val disclaimer: String?

    enum class BybReportType {
        PestControl,
        Strata,
        Unknown
    }
}
