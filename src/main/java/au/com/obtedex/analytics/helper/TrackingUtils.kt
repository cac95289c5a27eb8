package au.com.obtedex.analytics.helper

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Reading the URLs of deep links for the trackers. */
object TrackingUtils {
    private val SCHEME = Regex("^[A-Za-z][A-Za-z0-9+.-]*://")

    /** The link with its app scheme ("domain://...") replaced by https, so it reads as a web URL. */
    @JvmStatic
    fun normalizeCustomUrlScheme(url: String): String {
        val scheme = SCHEME.find(url)?.value ?: return url
        return if (scheme.equals("http://", true) || scheme.equals("https://", true)) url
        else "https://" + url.substring(scheme.length)
    }

    /** Whether [url] (after [normalizeCustomUrlScheme]) is a URL whose parameters can be read. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        !url.isNullOrBlank() && normalizeCustomUrlScheme(url).toHttpUrlOrNull() != null
}
