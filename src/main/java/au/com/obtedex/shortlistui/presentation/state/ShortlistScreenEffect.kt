package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PropertyDetailsEntryPoint

/** The shortlist screen's one-off moves to other screens; ShortlistFragment carries them out. */
sealed class ShortlistScreenEffect : UiEffect {
    data class NavigateToListingDetailsScreen(val propertyId: String) : ShortlistScreenEffect()

    data class NavigateToListingDetailsFromCallCTA(val propertyId: String) : ShortlistScreenEffect()

    data class NavigateToListingDetailsFromEnquiry(
        val propertyId: String,
        val entryPoint: PropertyDetailsEntryPoint,
    ) : ShortlistScreenEffect()

    data class NavigateToListingDetailsFromRequestInspection(
        val propertyId: String,
        val enquiryType: EnquireAndDirectionsHelper.EnquireButtonLabelKey,
    ) : ShortlistScreenEffect()

    data class NavigateToBookOrRequestInspectionViaThirdParty(val thirdPartyUrl: String) :
        ShortlistScreenEffect() {
        val thirdPartyRentalFormUrl: String get() = thirdPartyUrl
    }

    data class NavigateToShowDirections(val address: String) : ShortlistScreenEffect()

    /** loginPromptName tells the login screen where the request came from. */
    data class NavigateToLoginScreen(val loginSource: String) : ShortlistScreenEffect() {
        val loginPromptName: String get() = loginSource
    }

    object NavigateToTypeAheadScreen : ShortlistScreenEffect()

    /** The listing's NFZ status came back: start the lead-generation flow. */
    object TriggerLeadGeneration : ShortlistScreenEffect()

    /** Opens the NFZ web page for a listing. */
    data class ShowNfzWebView(val listingId: String) : ShortlistScreenEffect()
}
