/*
 * Holds one before-you-bid report as an immutable value that can be put in a Bundle or Intent.
 * Every field defaults to null except the report type, which defaults to Unknown, so a report can
 * be built from whatever fields a source supplies.
 */
package au.com.obtedex.feature.beforeyoubidreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BybPropertyReportImpl(
    override val id: String? = null,
    override val addressSlug: String? = null,
    override val reportType: BybPropertyReport.BybReportType = BybPropertyReport.BybReportType.Unknown,
    override val productModel: String? = null,
    override val cost: Double? = null,
    override val discountedCost: Double? = null,
    override val fullCost: Double? = null,
    override val secondChargeAmount: Double? = null,
    override val isSecondChargeFree: Boolean? = null,
    override val isInstigated: Boolean? = null,
    override val isLive: Boolean? = null,
    override val inspectionDateTime: String? = null,
    override val eta: String? = null,
    override val etaReportUploadDatetime: String? = null,
    override val reportUploadDatetime: String? = null,
    override val purchaseLink: String? = null,
    override val purchaseEndpoint: String? = null,
    override val isDynamicPricing: Boolean? = null,
    override val shortDisclaimer: String? = null,
    override val disclaimer: String? = null
) : BybPropertyReport, Parcelable
