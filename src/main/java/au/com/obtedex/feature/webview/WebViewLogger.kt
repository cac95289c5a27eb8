package au.com.obtedex.feature.webview

/** Diagnostic log of the in-app web view: the values it was opened with and the steps it takes. */
interface WebViewLogger {
    /** Records the value of [key] for this web view, such as its title or address. */
    fun log(key: String, value: String?)

    /** Records one step the web view took. */
    fun trace(message: String)
}
