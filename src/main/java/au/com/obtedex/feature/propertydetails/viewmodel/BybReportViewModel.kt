package au.com.obtedex.feature.propertydetails.viewmodel

import androidx.annotation.StringRes
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReport

/**
 * What the "before you bid" report dialog shows for one report of a listing.
 */
interface BybReportViewModel {
    val item: BybPropertyReport?
    @get:StringRes val toolbarTitleRes: Int?
    /** The amount shown as the price; null hides the payment block. */
    val price: Double?
    /** The amount added on delivery, shown as "+ $n". */
    val partialCost: Double?
    @get:StringRes val priceLabelStringRes: Int?
    @get:StringRes val partialCostLabelStringRes: Int?

    fun getAddress(): String?

    /** Up to four HTML string resources listing what the report covers. */
    fun getDescriptionContentPointStringRes(): List<Int>?

    /** When the report is expected, for a report that is ordered but not uploaded yet. */
    fun getEtaMessageText(): String?
}
