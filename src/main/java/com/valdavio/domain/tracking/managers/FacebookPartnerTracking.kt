package com.valdavio.domain.tracking.managers

import com.facebook.appevents.AppEventsConstants

/**
 * The parameter names and the country values of the listing events the app sends to Facebook for
 * its real-estate partner ads.
 */
class FacebookPartnerTracking {
    companion object {
        object FBParameters {
            const val AREA = "neighborhood"
            const val AVAILABILITY = "availability"
            const val CITY = "city"
            const val CONTENT_NAME = "fb_content_name"
            const val COUNTRY = "country"
            const val CURRENCY = AppEventsConstants.EVENT_PARAM_CURRENCY
            const val DESTINATION = "destination"
            const val LISTING_TYPE = "listing_type"
            const val PREFERRED_BATH_RANGE = "preferred_baths_range"
            const val PREFERRED_BEDS_RANGE = "preferred_beds_range"
            const val PREFERRED_PRICE_RANGE = "preferred_price_range"
            const val PROPERTY_TYPE = "property_type"
            const val REGION = "region"
        }

        object Country {
            const val NAME = "Australia"
            const val CURRENCY = "AUD"
        }
    }
}
