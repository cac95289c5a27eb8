package au.com.obtedex.common.websiteconfig

/** The pages of the home loans site that the app links to. */
interface DomainHomeLoansWebsiteConfig {
    val refinanceUrl: String
    val newHomeLoanUrl: String
    val appointmentBookingUrl: String
    val basicsUrl: String
    val borrowingPowerCalculatorUrl: String
    val refinanceCalculatorUrl: String
    val equityCalculatorUrl: String
    val affordabilityCalculatorUrl: String
    val firstTimeBuyerArticle: String
    val evalFunnelUrl: String
    val mobileInterstitialUrl: String

    /** The url with the link-tracking values of [param] added as query parameters. */
    fun buildUTMTrackingURL(url: String, param: DomainHomeLoansUTMParams): String
}
