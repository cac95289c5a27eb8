/*
 * Writes one Timber debug line naming the listing id and each card's simple class name, separated
 * by commas.
 */
package au.com.obtedex.feature.propertydetails

import javax.inject.Inject
import timber.log.Timber

class PropertyDetailsLoggerImpl @Inject constructor() : PropertyDetailsLogger {

    override fun logCardsShown(propertyId: Long, cards: List<Any>) {
        Timber.d("Property details %d: %s", propertyId, cards.joinToString { it.javaClass.simpleName })
    }
}
