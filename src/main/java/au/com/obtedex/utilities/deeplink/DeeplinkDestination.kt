package au.com.obtedex.utilities.deeplink

/** Where an incoming deep link takes the user. */
sealed class DeeplinkDestination {
    /** True for a destination the app has a screen for. */
    fun isValidDestination(): Boolean = this !is UnknownDestination

    /** A listing's details. */
    data class PropertyDetailsDestination(val propertyId: Long) : DeeplinkDestination()

    /** A link the app has no screen for; [url] is the address it carried, empty when none. */
    data class UnknownDestination(val url: String) : DeeplinkDestination()
}
