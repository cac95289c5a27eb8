/*
 * Turns one before-you-bid report and the listing address into what the report dialog shows:
 * title, price and second charge with their labels, coverage points and an ETA line. Each derived
 * property is computed once, when the object is built from item, and is marked IgnoredOnParcel.
 * Only item and address travel in the parcel, and the rest is recomputed when the parcel is read
 * back. A null item gives null for every derived value.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import android.os.Parcelable
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReport
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReportImpl
import com.valdavio.domain.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the dialog can take it through its arguments. An ordered report (instigated) is
 * bought at its cost now plus a second charge on delivery, unless that charge is waived; a report
 * nobody has ordered yet shows its full cost as one price.
 */
@Parcelize
data class BybReportViewModelImpl(
    override val item: BybPropertyReportImpl?,
    private val address: String?
) : BybReportViewModel, Parcelable {

    /**
     * Only pest control and strata reports get a title; any other type, or no report, gives null,
     * and the description points below follow the same two types.
     */
    @IgnoredOnParcel
    override val toolbarTitleRes: Int? = when (item?.reportType) {
        BybPropertyReport.BybReportType.PestControl -> R.string.byb_title_building_pest
        BybPropertyReport.BybReportType.Strata -> R.string.byb_title_strata
        else -> null
    }

    /**
     * An instigated report shows cost, falling back to discountedCost; any other report shows
     * fullCost, falling back to cost. Example: instigated with cost null and discountedCost 50.0
     * gives 50.0; not instigated with fullCost 300.0 gives 300.0.
     */
    @IgnoredOnParcel
    override val price: Double? =
        if (item?.isInstigated == true) item.cost ?: item.discountedCost else item?.fullCost ?: item?.cost

    /**
     * The second charge shows only for an instigated report whose isSecondChargeFree is false or
     * null; a null secondChargeAmount hides it as well.
     */
    @IgnoredOnParcel
    override val partialCost: Double? =
        if (item?.isInstigated == true && item.isSecondChargeFree != true) item.secondChargeAmount else null

    /**
     * No price means no label; when there is one, the label depends only on whether the report is
     * instigated, so it matches the branch price took.
     */
    @IgnoredOnParcel
    override val priceLabelStringRes: Int? = price?.let {
        if (item?.isInstigated == true) R.string.byb_price_label_now else R.string.byb_price_label_full
    }

    /**
     * The label exists exactly when partialCost does, so the two show or hide together.
     */
    @IgnoredOnParcel
    override val partialCostLabelStringRes: Int? = partialCost?.let { R.string.byb_partial_cost_label }

    override fun getAddress(): String? = address

    /**
     * Pest control gives four points and strata three; other types give null.
     */
    override fun getDescriptionContentPointStringRes(): List<Int>? = when (item?.reportType) {
        BybPropertyReport.BybReportType.PestControl -> listOf(
            R.string.byb_building_pest_point_1,
            R.string.byb_building_pest_point_2,
            R.string.byb_building_pest_point_3,
            R.string.byb_building_pest_point_4
        )
        BybPropertyReport.BybReportType.Strata -> listOf(
            R.string.byb_strata_point_1,
            R.string.byb_strata_point_2,
            R.string.byb_strata_point_3
        )
        else -> null
    }

    override fun getEtaMessageText(): String? {
        val report = item ?: return null
        // A null isInstigated counts as not ordered, and a live report has no ETA, so only an
        // ordered report that is not live reaches the next step.
        if (report.isInstigated != true || report.isLive == true) return null
        // The upload datetime takes precedence over eta; when both are null no message is shown.
        val eta = report.etaReportUploadDatetime ?: report.eta ?: return null
        return "Report expected $eta"
    }
}
