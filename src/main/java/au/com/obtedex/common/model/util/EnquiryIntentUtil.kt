package au.com.obtedex.common.model.util

import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint

/** Turns the enquiry form's legacy enquiry points into the intents that tracking reports. */
object EnquiryIntentUtil {

    /** What an enquirer asked about; [key] is the name sent with tracking events. */
    enum class EnquiryIntent(val key: String) {
        LEASE_PERIOD("leasePeriod"),
        PETS_ALLOWED("petsAllowed"),
        PARKING("parking"),
        SALE_PRICE("salePrice"),
        SIMILAR_PROPERTIES("similarProperties"),
        APPRAISAL("appraisal"),
        FURTHER_INFORMATION("furtherInformation"),
        PRICE_GUIDE("priceGuide"),
        PROPERTY_SIZE("propertySize"),
        INSPECTION_TIMES("inspectionTimes"),
        STRATA("strata"),
        FLOOR_PLAN("floorPlan"),
    }

    @JvmStatic
    fun getIntentFromLegacyEnquiryPoint(enquiryPoint: EnquiryPoint): EnquiryIntent =
        EnquiryIntent.valueOf(enquiryPoint.name)
}
