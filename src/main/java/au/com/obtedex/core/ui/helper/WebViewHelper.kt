package au.com.obtedex.core.ui.helper

import android.content.Context
import android.webkit.WebSettings

/** Web view settings shared by the in-app browsers. */
object WebViewHelper {

    /**
     * The system web view's own user agent, or the HTTP stack's when no web view is available
     * (for example while the web view package is being updated).
     */
    fun getDefaultUserAgentString(context: Context): String =
        try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: RuntimeException) {
            System.getProperty("http.agent").orEmpty()
        }
}
