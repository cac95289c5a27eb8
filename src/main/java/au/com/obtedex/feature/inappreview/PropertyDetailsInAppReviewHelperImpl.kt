/*
 * requirementsMet starts false and turns true at the first onScrolled after onPriceViewed. For
 * example, the sequence scroll, price, scroll emits on the second scroll.
 */
package au.com.obtedex.feature.inappreview

import au.com.obtedex.util.BehaviourSubject
import javax.inject.Inject

class PropertyDetailsInAppReviewHelperImpl @Inject constructor() : PropertyDetailsInAppReviewHelper {

    private var priceViewed = false
    private val met = BehaviourSubject(false)

    override val requirementsMet = met

    override fun onPriceViewed() {
        priceViewed = true
    }

    override fun onScrolled() {
        // The value check stops later scrolls from emitting true again.
        if (priceViewed && met.value != true) met.emit(true)
    }
}
