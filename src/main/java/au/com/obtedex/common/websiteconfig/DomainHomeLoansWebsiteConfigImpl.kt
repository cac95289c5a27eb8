/*
 * Builds each home loans link once, at construction, by joining a fixed path to one of two
 * injected base URLs. It also adds link-tracking query parameters to any link on request. A
 * changed base URL setting reaches only instances built afterwards.
 */
package au.com.obtedex.common.websiteconfig

import android.net.Uri
import javax.inject.Inject
import javax.inject.Named

/**
 * The home loans pages under the web base URL; the application funnel and its interstitial are on
 * the bounce site.
 */
class DomainHomeLoansWebsiteConfigImpl @Inject constructor(
    @Named("WEB_BASE_URL") private val webBaseUrl: String,
    @Named("BOUNCE_BASE_URL") private val bounceBaseUrl: String,
) : DomainHomeLoansWebsiteConfig {

    override val refinanceUrl: String = web("home-loans/refinance")
    override val newHomeLoanUrl: String = web("home-loans/new-home-loan")
    override val appointmentBookingUrl: String = web("home-loans/book-an-appointment")
    override val basicsUrl: String = web("home-loans/how-it-works")
    override val borrowingPowerCalculatorUrl: String = web("home-loans/calculators/borrowing-power")
    override val refinanceCalculatorUrl: String = web("home-loans/calculators/refinance")
    override val equityCalculatorUrl: String = web("home-loans/calculators/equity")
    override val affordabilityCalculatorUrl: String = web("home-loans/calculators/affordability")
    override val firstTimeBuyerArticle: String = web("advice/first-home-buyer-guide")
    override val evalFunnelUrl: String = bounce("home-loans/eval")
    override val mobileInterstitialUrl: String = bounce("home-loans/mobile")

    override fun buildUTMTrackingURL(url: String, param: DomainHomeLoansUTMParams): String {
        // buildUpon keeps any query the url already has, so these parameters are added after it.
        val builder = Uri.parse(url).buildUpon()
        // Parameters go in this fixed order, and a null value adds nothing. For example,
        // DHLLandingCTA("apply") yields
        // ltm_source=android_dhllanding&ltm_medium=referral&ltm_campaign=apply. Values are
        // percent-encoded, so the slashes in a HomeLoanCTA term arrive as %2F.
        listOf(
            "ltm_source" to param.source,
            "ltm_medium" to param.medium,
            "ltm_campaign" to param.campaign,
            "ltm_content" to param.content,
            "ltm_term" to param.term,
        ).forEach { (name, value) -> if (value != null) builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }

    /**
     * appendEncodedPath adds the path without escaping it, so the path must already be URL-safe.
     */
    private fun web(path: String) = Uri.parse(webBaseUrl).buildUpon().appendEncodedPath(path).build().toString()

    private fun bounce(path: String) = Uri.parse(bounceBaseUrl).buildUpon().appendEncodedPath(path).build().toString()
}
