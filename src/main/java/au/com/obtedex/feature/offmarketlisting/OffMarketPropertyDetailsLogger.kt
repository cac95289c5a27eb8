package au.com.obtedex.feature.offmarketlisting

import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import timber.log.Timber
import javax.inject.Inject

/** Notes what the off-market property details screen did, for reading in the device log. */
class OffMarketPropertyDetailsLogger @Inject constructor() : PropertyDetailsLogger {

    override fun logCardsShown(propertyId: Long, cards: List<Any>) {
        Timber.d("Off-market property details %d: %s", propertyId, cards.joinToString { it.javaClass.simpleName })
    }
}
