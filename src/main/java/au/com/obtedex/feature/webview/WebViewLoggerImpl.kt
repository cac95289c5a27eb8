/*
 * Sends both keyed values and trace steps to Timber at debug level under one shared tag, so they
 * filter together.
 */
package au.com.obtedex.feature.webview

import javax.inject.Inject
import timber.log.Timber

class WebViewLoggerImpl @Inject constructor() : WebViewLogger {

    override fun log(key: String, value: String?) {
        Timber.tag(TAG).d("%s: %s", key, value)
    }

    override fun trace(message: String) {
        Timber.tag(TAG).d(message)
    }

    private companion object {
        const val TAG = "DomainWebView"
    }
}
