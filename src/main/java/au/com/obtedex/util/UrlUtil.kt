package au.com.obtedex.util

import au.com.obtedex.core.ui.commoncomponents.webview.extractPropertyIdFromUrl as extractListingId

object UrlUtil {

    /** The listing id at the end of a property page's address, as text; null for any other address. */
    fun extractPropertyIdFromUrl(url: String): String? = extractListingId(url)?.toString()
}
