package au.com.obtedex.feature

/** When the home screen asks the user to rate the app. */
interface DomainRatingFeature {
    fun shouldShowRatingDialog(): Boolean
    fun increaseShowRatingCounter()
    fun resetShowRatingCounter()
}
