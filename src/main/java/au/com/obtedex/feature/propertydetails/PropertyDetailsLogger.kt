package au.com.obtedex.feature.propertydetails

/** Notes what the property details screen did with a listing, for reading in the device log. */
interface PropertyDetailsLogger {
    fun logCardsShown(propertyId: Long, cards: List<Any>)
}
