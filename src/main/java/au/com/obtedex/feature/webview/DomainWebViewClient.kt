/*
 * Handles WebView events for DomainWebViewActivity and holds the activity weakly so it can outlive
 * it safely. When the renderer is killed for memory, it asks the activity to rebuild its WebView.
 * It sends tel: links to the phone helper and sold-listing deep links to an ACTION_VIEW intent.
 * When a page finishes, it fills an empty activity title from the page title.
 */
package au.com.obtedex.feature.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import au.com.obtedex.common.websiteconfig.ListingWebsiteConfig

import com.valdavio.domain.DomainUtils

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class DomainWebViewClient @Inject constructor(
        private val weakActivity: WeakReference<Activity>,
        private val listingWebsiteConfig: ListingWebsiteConfig,
        private val logger: WebViewLogger) : WebViewClient() {

    /**
     * Runs only on API 26 and up; the check below guards older callers.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
    ): Boolean {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(view, detail)
        }

        // Returning false for a real crash lets the system terminate the app, as the WebView
        // contract specifies.
        return if (detail?.didCrash() == true) {
            // Renderer crashed because of an internal error, such as a memory access violation.
            Timber.e("The WebView rendering process crashed")
            logger.trace("The WebView rendering process crashed")
            false
        } else {
            // Renderer was killed because the system ran out of memory.
            // The app can recover gracefully by creating a new WebView instance
            // in the foreground.
            Timber.e("System killed the WebView rendering process to reclaim memory. Recreating...")
            logger.trace("System killed the WebView rendering process to reclaim memory. Recreating...")

            // Recovers only while the activity is alive and is a DomainWebViewActivity or a
            // subclass.
            weakActivity.get().apply {
                (this as? DomainWebViewActivity)?.recoverCrashedWebView()
            }

            // Return value true means we've handled this, so the app will not crash.
            true
        }
    }

    override
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With the activity gone, the WebView loads the URL itself.
        val activity = weakActivity.get() ?: return false
        request?.apply {
            logger.trace("url $url")
            if (url.toString().startsWith("tel:")) {
                logger.trace("Tapped on telephone link")
                val telephone = url.toString()
                // Takes the part after the scheme, so "tel:123" splits into "" and "123" and
                // yields "123".
                val telephoneUrl = telephone.split("tel:")[1]
                logger.trace("TelephoneUrl $telephone")
                DomainUtils.callPhoneIntentWithAlternatives(activity, 0, telephoneUrl, view)
                return true
            }

            // A prefix match on the configured sold-listing URL hands the link to whichever app
            // resolves ACTION_VIEW.
            if (url.toString().startsWith(listingWebsiteConfig.deepLinkSoldListingUrl)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = url
                activity.startActivity(intent)
                return true
            }
        }
        // Any other URL loads inside the WebView.
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        weakActivity.get()?.apply {
            // Fills the title only when none is set, so a title from the intent is kept.
            if (title.isEmpty() or title.isBlank())
                title = view?.title
        }
    }
}
