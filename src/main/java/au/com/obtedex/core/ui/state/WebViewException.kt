package au.com.obtedex.core.ui.state

/** Why a web view could not show its page. */
sealed class WebViewException(message: String? = null) : Exception(message) {
    /** The renderer process crashed. */
    object Crash : WebViewException("The web view's renderer crashed")

    /** The system killed the renderer to reclaim memory. */
    object OutOfMemory : WebViewException("The web view's renderer was killed for memory")

    /** The page's address is missing or not a valid URL. */
    data class URLInvalid(val url: String?) : WebViewException("Invalid URL: $url")
}
