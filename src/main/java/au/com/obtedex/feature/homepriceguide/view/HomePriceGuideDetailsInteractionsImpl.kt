/*
 * Turns taps on the home price guide's home loans card into a tracking event followed by
 * navigation. Four buttons go through openSite, which logs the click, adds UTM parameters to a
 * site URL and opens that URL in a web view. The repayment calculator button instead logs the
 * click with the property id and opens the calculators on their menu. Every navigation is handed
 * activity.get() as it is at the moment of the tap.
 */
package au.com.obtedex.feature.homepriceguide.view

import android.app.Activity
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import java.lang.ref.WeakReference

/**
 * The home loans card of the home price guide: each button logs its loan finder click and opens its
 * page of the home loans site (tagged as coming from this screen), or the calculators. Nothing
 * happens once the activity is gone.
 */
class HomePriceGuideDetailsInteractionsImpl(
    private val activity: WeakReference<Activity>,
    private val trackingContext: DomainTrackingContext,
    private val websiteConfig: DomainHomeLoansWebsiteConfig,
) : HomePriceGuideDetailsView.Interactions {

    /**
     * Built once, when this object is constructed; each member passes a URL from websiteConfig, a
     * content tag and a click event.
     */
    override val domainHomeLoansClicked = object : HomePriceGuideDetailsView.DomainHomeLoansClicked {
        override fun onBorrowingPowerClicked() =
            openSite(websiteConfig.borrowingPowerCalculatorUrl, "borrowingpower", PropertyDetails.DLF.DLFBorrowingPower.click)

        override fun onLoanOptionsClicked() =
            openSite(websiteConfig.newHomeLoanUrl, "loanoptions", PropertyDetails.DLF.DLFCompareHomeLoans.click)

        override fun onDisclaimerClicked() =
            openSite(websiteConfig.basicsUrl, "disclaimer", PropertyDetails.DLF.OpenDLFLink.click)

        override fun onTalkToExpertClicked() =
            openSite(websiteConfig.appointmentBookingUrl, "talktoexpert", PropertyDetails.DLF.DLFRequestCallback.click)

        override fun onRepaymentCalculatorClicked(propertyId: Long) {
            // The property id is the event's extra value here, where the other buttons send their
            // content tag.
            trackingContext.event(PropertyDetails.DLF.DLFRepaymentCalculator.click, propertyId)
            ActivityNavigation.CalculatorsLandingNavigation(
                CalculatorsActivity.LandingType.Menu,
                CalculatorsActivity.EntryPoint.LISTING,
                null,
            ).navigateFrom(activity.get())
        }
    }

    /**
     * The content tag serves twice, as the event's extra value and as the UTM content. For
     * example, the loan options button logs its compare-home-loans click with "loanoptions", then
     * opens newHomeLoanUrl tagged with source android_homepriceguide, campaign
     * homepriceguide_dhlcard and content loanoptions.
     */
    private fun openSite(url: String, content: String, event: DomainEvent) {
        // The event is logged before the URL is built and navigation starts.
        trackingContext.event(event, content)
        val params = DomainHomeLoansUTMParams.DHLDriver(SOURCE, CAMPAIGN, content)
        ActivityNavigation.ChromeWebNavigation(websiteConfig.buildUTMTrackingURL(url, params))
            .navigateFrom(activity.get())
    }

    /**
     * The UTM source and campaign are fixed; every button of this card shares them, and only the
     * content differs per button.
     */
    private companion object {
        const val SOURCE = "android_homepriceguide"
        const val CAMPAIGN = "homepriceguide_dhlcard"
    }
}
