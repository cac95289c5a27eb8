/*
 * Routes link taps inside a WebView. Auth and external URLs are opened outside the view through
 * IntentHelper, links with a property ID go to the callback, and all other links fall back to the
 * handling in DomainWebViewClient. Returning true stops the WebView from loading the URL itself.
 */
package au.com.obtedex.searchui.presentation.model

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewClient
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewClient.RequestType
import au.com.obtedex.core.ui.commoncomponents.webview.extractPropertyIdFromUrl
import au.com.obtedex.core.ui.commoncomponents.webview.mapToRequestType
import au.com.obtedex.core.ui.helper.IntentHelper

internal class AgencyProfileWebViewClient(
    private val propertyIDCallBack: (String) -> Unit = {}
) : DomainWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request URL or no view context, false is returned, so the WebView loads the link
        // itself.
        val url = request?.url?.toString() ?: return false
        val context: Context = view?.context ?: return false
        val requestType = url.mapToRequestType()
        // A URL that can't be parsed for a property ID is treated as having none
        val propertyID = try {
            extractPropertyIdFromUrl(url)
        } catch (e: Exception) {
            null
        }
        // The request type is checked before the property ID. An auth or external URL that also
        // carries a property ID still opens outside the view.
        return when (requestType) {
            is RequestType.AuthURLS -> {
                IntentHelper.startWebIntent(context, url)
                true
            }

            is RequestType.External -> {
                 IntentHelper.startWebIntent(context, url)
                 true
            }

            else -> {
                if (propertyID == null) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    propertyIDCallBack.invoke(propertyID.toString())
                    true
                }
            }
        }
    }
}
