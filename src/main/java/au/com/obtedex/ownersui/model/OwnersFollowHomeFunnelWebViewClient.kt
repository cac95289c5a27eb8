/*
 * Handles funnel URLs under /services/track-home. When such a page starts, it seeds session
 * storage with the view model's prefilled property. When such a URL is about to load, it registers
 * the ANDROID_NAVIGATION bridge. The view model and the bridge are held weakly, so each step is
 * skipped once its target is gone.
 */
package au.com.obtedex.ownersui.model

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView

import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewClient
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel

import com.google.gson.Gson

import java.lang.ref.WeakReference
import java.net.URI

import timber.log.Timber

class OwnersFollowHomeFunnelWebViewClient
    (
    private val viewModelRef: WeakReference<OwnersFollowHomeFunnelViewModel>,
    private val jsInterfaceRef: WeakReference<OwnersFollowHomeFunnelJsInterface>
) : DomainWebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (isFollowHomeFunnel(url)) {
            setPrefilledProperty(view)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (isFollowHomeFunnel(request?.url?.toString())) {
            setNavigator(view)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    fun isFollowHomeFunnel(url: String?): Boolean =
        url?.let { URI(it).path.startsWith("/services/track-home") } ?: false

    fun setPrefilledProperty(view: WebView?) {
        val viewModel = viewModelRef.get() ?: return
        val property = viewModel.uiState?.prefilledProperty ?: return

        val key = "track-home-funnel/prefilled-property"
        val value = Gson().toJson(property)

        // Hands the property to the funnel page through session storage
        val jsCode =
            """
            (() => {
            
                try {
                    sessionStorage.setItem('$key', '$value');
                    sessionStorage.setItem('track-home-funnel/hide-onboarding', 'true');
                    return true;
                } catch (err) {
                    return err.message;
                }
            })()
            """
        // The callback receives the script's result as JSON, so success arrives as true and a
        // caught error arrives as its quoted message.
        view?.evaluateJavascript(jsCode) { result ->
            if (result != "true") {
                Timber.e("Failed to set mobile interstitial destination: [key, value] $key, $value")
            }
        }
    }

    fun setNavigator(view: WebView?) {
        if (view == null) return
        val jsInterface = jsInterfaceRef.get() ?: return
        // WebView makes an added interface visible only after the next page load, which is why the
        // bridge is registered before the funnel URL loads.
        view.addJavascriptInterface(jsInterface, "ANDROID_NAVIGATION")
    }
}
