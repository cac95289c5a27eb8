package au.com.obtedex.utilities.deeplink

/** Works out the screen a link address leads to. */
interface DeeplinkDestinationProvider {
    fun fromUrl(url: String): DeeplinkDestination
}
