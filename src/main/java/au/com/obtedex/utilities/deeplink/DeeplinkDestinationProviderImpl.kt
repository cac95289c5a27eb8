package au.com.obtedex.utilities.deeplink

import au.com.obtedex.core.ui.commoncomponents.webview.extractPropertyIdFromUrl
import javax.inject.Inject

/** A property page's address leads to its listing; any other address is unknown. */
class DeeplinkDestinationProviderImpl @Inject constructor() : DeeplinkDestinationProvider {

    override fun fromUrl(url: String): DeeplinkDestination =
        extractPropertyIdFromUrl(url)?.let { DeeplinkDestination.PropertyDetailsDestination(it) }
            ?: DeeplinkDestination.UnknownDestination(url)
}
