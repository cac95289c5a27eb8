package au.com.obtedex.common.websiteconfig

/**
 * The link-tracking values a home loans link carries, one subclass for each place in the app that
 * opens the home loans site. A null value is left out of the link.
 */
sealed class DomainHomeLoansUTMParams {
    abstract val source: String?
    abstract val campaign: String?
    abstract val content: String?
    open val medium: String? = MEDIUM_REFERRAL
    open val term: String? = null

    /** A button of the home loans landing screen; the button names the campaign. */
    data class DHLLandingCTA(val cta: String) : DomainHomeLoansUTMParams() {
        override val source: String = "android_dhllanding"
        override val campaign: String = cta
        override val content: String? = null
    }

    /** A calculator chosen from the calculators menu. */
    data class CalculatorMenu(val utmContent: String, val utmCampaign: String) : DomainHomeLoansUTMParams() {
        override val source: String = "android_calculatorpage"
        override val campaign: String = utmCampaign
        override val content: String = utmContent
    }

    /** A result button of the upfront costs calculator; the button's action names the content. */
    data class UFCCalculator(override val source: String, val actionLabel: String) : DomainHomeLoansUTMParams() {
        override val campaign: String = "upfrontcostcalculator"
        override val content: String = actionLabel
    }

    /** A home loans card or tile that drives to the home loans site. */
    data class DHLDriver(
        override val source: String? = null,
        override val campaign: String? = null,
        override val content: String? = null,
    ) : DomainHomeLoansUTMParams()

    /** The home loans dashboard opened in the in-app web view. */
    data class DHLDashboard(
        override val campaign: String? = null,
        override val content: String? = null,
    ) : DomainHomeLoansUTMParams() {
        override val source: String = "android_dhldashboard"
    }

    /** The fixed rate expiry reminder: the expiry date goes in the term as day/month/year. */
    data class HomeLoanCTA(val day: String, val month: String, val year: String, override val campaign: String) :
        DomainHomeLoansUTMParams() {
        override val source: String = "android_fixedrateexpiry"
        override val content: String = "fixedrateexpiry"
        override val term: String = "$day/$month/$year"
    }

    companion object {
        const val MEDIUM_REFERRAL = "referral"
    }
}
