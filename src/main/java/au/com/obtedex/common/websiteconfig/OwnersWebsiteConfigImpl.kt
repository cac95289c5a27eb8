/*
 * Builds the owner website URLs from the injected base URL, except the terms link, which uses a
 * fixed address. The two properties are computed once in init, so they keep the base URL given at
 * construction. The report link is rebuilt on each call.
 */
package au.com.obtedex.common.websiteconfig

import android.net.Uri

import javax.inject.Inject
import javax.inject.Named

class OwnersWebsiteConfigImpl @Inject constructor(
    @Named("WEB_BASE_URL") private val webBaseUrl: String
) : OwnersWebsiteConfig {
    override val followHomeFunnelUrl: String

    override val apmTermsAndConditionsUrl: String

    /**
     * The path is appended as already encoded, while the slug goes through appendQueryParameter.
     * That escapes characters such as spaces or '&', so the slug stays one address parameter.
     */
    override fun downloadPropertyReportUrl(propertySlug: String): String {
        return Uri.parse(webBaseUrl)
            .buildUpon()
            .appendEncodedPath("services/download-property-report")
            .appendQueryParameter("address", propertySlug)
            .appendQueryParameter("propertyEstimate", "true")
            .appendQueryParameter("ltm_source", "domain")
            .appendQueryParameter("ltm_content", "mypropertytoolkit_downloadproprep")
            .appendQueryParameter("ltm_campaign", "android_dfo_dfotileproprep")
            .appendQueryParameter("ltm_medium", "referral")
            .toString()
    }

    companion object {
    }

    init {
        // appendEncodedPath inserts a '/' when the base path lacks a trailing one.
        followHomeFunnelUrl = Uri.parse(webBaseUrl)
            .buildUpon()
            .appendEncodedPath("services/track-home")
            .appendQueryParameter("platform", "mobile")
            .toString()
        // Does not depend on webBaseUrl.
        apmTermsAndConditionsUrl = Uri.parse("https://www.propertydata.example/terms-conditions/")
            .buildUpon()
            .toString()
    }
}
