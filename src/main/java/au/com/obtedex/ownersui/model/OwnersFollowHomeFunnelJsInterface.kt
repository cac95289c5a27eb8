package au.com.obtedex.ownersui.model

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * Given to the follow-home funnel page as ANDROID_NAVIGATION. The page calls it on a background
 * thread once a property is followed; the overview is opened on the main thread.
 */
class OwnersFollowHomeFunnelJsInterface(
    private val onGoToOverview: (String) -> Unit,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun goToOverview(propertySlug: String?) {
        val slug = propertySlug?.takeIf { it.isNotBlank() } ?: return
        mainHandler.post { onGoToOverview(slug) }
    }
}
