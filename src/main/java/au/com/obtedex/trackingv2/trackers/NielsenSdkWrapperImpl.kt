package au.com.obtedex.trackingv2.trackers

import com.nielsen.app.sdk.AppSdk
import org.json.JSONObject

/** Reports each section view to Nielsen as static content; with no SDK instance nothing is measured. */
class NielsenSdkWrapperImpl(private val appSdk: AppSdk?) : NielsenSdkWrapper {
    override fun isValid(): Boolean = appSdk?.isValid == true

    override fun loadMetadata(section: String) {
        appSdk?.loadMetadata(
            JSONObject()
                .put("type", "static")
                .put("section", section)
        )
    }
}
