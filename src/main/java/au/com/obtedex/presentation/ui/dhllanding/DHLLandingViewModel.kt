/*
 * Turns each landing-screen button press into a web navigation plus a tracking event. Every
 * navigateTo method runs the same steps in order. It builds a CTA tag and has the website config
 * add UTM parameters to one of its URLs. It then posts a ChromeWebNavigation to navigation. Last,
 * it logs a DHLLanding.CTA.click event carrying titles read from string resources. The navigation
 * value stays set until onNavigated clears it.
 */
package au.com.obtedex.presentation.ui.dhllanding

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.presentation.commons.BaseAndroidViewModel
import au.com.obtedex.trackingv2.DHLLanding
import com.valdavio.domain.R
import javax.inject.Inject

class DHLLandingViewModel @Inject constructor(
    application: Application,
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig
) : BaseAndroidViewModel(application) {

    /**
     * Only this view model writes here, and observers get the read-only navigation view of it.
     */
    private val _navigation = MutableLiveData<ActivityNavigation>()
    val navigation: LiveData<ActivityNavigation> = _navigation

    fun navigateToRefinance() {
        // The same cta value goes into both the URL and the tracking event, so the two record the
        // same button.
        val cta = DomainHomeLoansUTMParams.DHLLandingCTA("iwanttorefinance")
        val refinanceUtmTrackingUrl =
            domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                domainHomeLoansWebsiteConfig.refinanceUrl,
                cta
            )
        // setValue must run on the main thread. The navigation is posted before tracking, so it is
        // already set even if the tracking call throws.
        _navigation.value = ActivityNavigation.ChromeWebNavigation(refinanceUtmTrackingUrl)

        // mainCardTitle is the hero title, which navigateToBuy also uses, while interactionCta is
        // this button's own title.
        DIComponents.modelsComponent.trackingContext().event(
            DHLLanding.CTA.click, CTATrackingEventData(
                getApplication<Application>().getString(R.string.dhl_landing_hero_cta_1_title),
                getApplication<Application>().getString(R.string.dhl_landing_hero_title),
                cta
            )
        )
    }

    fun navigateToBuy() {
        val cta = DomainHomeLoansUTMParams.DHLLandingCTA("iwanttobuy")
        val newHomeLoanUtmTrackingUrl =
            domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                domainHomeLoansWebsiteConfig.newHomeLoanUrl,
                cta
            )
        _navigation.value = ActivityNavigation.ChromeWebNavigation(newHomeLoanUtmTrackingUrl)

        DIComponents.modelsComponent.trackingContext().event(
            DHLLanding.CTA.click, CTATrackingEventData(
                getApplication<Application>().getString(R.string.dhl_landing_hero_cta_2_title),
                getApplication<Application>().getString(R.string.dhl_landing_hero_title),
                cta
            )
        )
    }

    fun navigateToBookAnAppointment() {
        val cta = DomainHomeLoansUTMParams.DHLLandingCTA("bookanappointment")
        val appointmentBookingUTMTrackingUrl =
            domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                domainHomeLoansWebsiteConfig.appointmentBookingUrl,
                cta
            )
        // Unlike the hero buttons, this one reports the specialist card's title as mainCardTitle.
        _navigation.value = ActivityNavigation.ChromeWebNavigation(appointmentBookingUTMTrackingUrl)

        DIComponents.modelsComponent.trackingContext().event(
            DHLLanding.CTA.click, CTATrackingEventData(
                getApplication<Application>().getString(R.string.dhl_landing_card_chat_to_a_specialist_cta_title),
                getApplication<Application>().getString(R.string.dhl_landing_card_chat_to_a_specialist_title),
                cta
            )
        )
    }

    fun navigateToGetStarted() {
        // Targets basicsUrl and is tracked under the how-it-works card title with the shared
        // get_started label.
        val cta = DomainHomeLoansUTMParams.DHLLandingCTA("getstarted")
        val howDoesItWorkUTMTrackingUrl =
            domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                domainHomeLoansWebsiteConfig.basicsUrl,
                cta
            )
        _navigation.value = ActivityNavigation.ChromeWebNavigation(howDoesItWorkUTMTrackingUrl)

        DIComponents.modelsComponent.trackingContext().event(
            DHLLanding.CTA.click, CTATrackingEventData(
                getApplication<Application>().getString(R.string.get_started),
                getApplication<Application>().getString(R.string.dhl_landing_card_how_it_works_title),
                cta
            )
        )
    }

    /** The fragment has made the navigation: a new view of it does not make it again. */
    fun onNavigated() {
        // This resets to null rather than posting a new value, so observers must skip null
        // emissions.
        _navigation.value = null
    }

    /**
     * Payload for each click event: the button title, the title of the card or hero that holds it,
     * and the UTM params used in the URL.
     */
    data class CTATrackingEventData(
        val interactionCta: String,
        val mainCardTitle: String,
        val utmParams: DomainHomeLoansUTMParams
    )
}
