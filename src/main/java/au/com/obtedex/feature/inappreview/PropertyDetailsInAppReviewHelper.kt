package au.com.obtedex.feature.inappreview

import au.com.obtedex.util.Observable

/**
 * What a property details visit must have done before the review prompt is asked for: the
 * listing's price was shown, and then the member scrolled the listing. Met once a visit.
 */
interface PropertyDetailsInAppReviewHelper {
    fun onPriceViewed()
    fun onScrolled()

    /** Turns true when the requirements are met. */
    val requirementsMet: Observable<Boolean>
}
