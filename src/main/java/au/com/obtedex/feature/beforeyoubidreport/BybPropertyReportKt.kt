/*
 * Maps a possibly null network report result onto a BybPropertyReportImpl, passing each field
 * straight through under the report's own names. A null receiver still yields a report object,
 * with every field null and the report type Unknown, so callers always get a non-null
 * BybPropertyReport. The JvmName annotation fixes the Java-facing class name of this top-level
 * function.
 */
@file:JvmName("BybPropertyReportKt")

package au.com.obtedex.feature.beforeyoubidreport

import au.com.obtedex.network.GetBybPropertyReportQuery
import au.com.obtedex.network.type.BybReportType

/**
 * Converts the network query result to a [BybPropertyReport].
 */
fun GetBybPropertyReportQuery.BybPropertyReportProductPreferred?.toBybPropertyReport(): BybPropertyReport =
    BybPropertyReportImpl(
        id = this?.uuid,
        addressSlug = this?.addressSlug,
        reportType = when (this?.reportType) {
            // Only BUILDING_PEST and STRATA map to known types, and BUILDING_PEST becomes
            // PestControl under a different name; any other network value, or a null result, falls
            // to Unknown.
            BybReportType.BUILDING_PEST -> BybPropertyReport.BybReportType.PestControl
            BybReportType.STRATA -> BybPropertyReport.BybReportType.Strata
            else -> BybPropertyReport.BybReportType.Unknown
        },
        productModel = this?.productModel,
        cost = this?.price,
        discountedCost = this?.discount,
        fullCost = this?.fullCost,
        secondChargeAmount = this?.secondCharge,
        isSecondChargeFree = this?.isSecondChargeOptional,
        isInstigated = this?.isInstigated,
        isLive = this?.isReportLive,
        inspectionDateTime = this?.inspectionDatetime,
        eta = this?.eta,
        etaReportUploadDatetime = this?.etaReportUploadDatetime,
        reportUploadDatetime = this?.reportUploadedAt,
        purchaseLink = this?.purchaseLink,
        purchaseEndpoint = this?.purchaseEndpoint,
        isDynamicPricing = this?.isDynamicPricing,
        shortDisclaimer = this?.shortDisclaimer,
        disclaimer = this?.longDisclaimer
    )
