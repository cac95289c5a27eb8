/*
 * Declares the two sides of the off-market details screen. Interactions extends the shared
 * property-details interactions with off-market events such as opt-out, gallery taps, surveys and
 * onboarding bottom sheets. Mediator lists the calls that set what the screen shows.
 */
package au.com.obtedex.feature.offmarketlisting.view

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.view.interactions.OffMarketOnboardingBottomSheetInteractions
import au.com.obtedex.common.view.interactions.OnEnquiryFormClicked
import au.com.obtedex.common.view.interactions.OnOffMarketGalleryItemsClicked
import au.com.obtedex.common.view.interactions.OnOffMarketListingCTAClicked
import au.com.obtedex.common.view.interactions.OnOffMarketOptOutClicked
import au.com.obtedex.common.view.interactions.OnSurveyClicked
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.EnquiryState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.FormError
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import com.valdavio.domain.lite.enquiry.EnquiryField

/** The details of an off-market (pre-portal) property: what the user does on it, and what it is told to show. */
interface OffMarketPropertyDetailsView {

    interface Interactions : PropertyDetailsView.Interactions {
        val enquiryClicked: OnEnquiryFormClicked
        val optOutClicked: OnOffMarketOptOutClicked
        val bottomSheetInteractions: OffMarketOnboardingBottomSheetInteractions
        val listingCTAClicked: OnOffMarketListingCTAClicked
        val surveyClicked: OnSurveyClicked
        val offMarketGalleryItemsClicked: OnOffMarketGalleryItemsClicked
    }

    /**
     * The presenter calls showLoading while details are missing and showProperty once they arrive.
     * showFormError takes null, while showFieldsInError always gets a set, which is empty when
     * there are no fields in error.
     */
    interface Mediator {
        fun showLoading()
        fun showLoadError()
        fun showProperty(details: OffMarketPropertyDetails)
        fun showEnquiryState(state: EnquiryState)
        fun showFormError(error: FormError?)
        fun showFieldsInError(fields: Set<EnquiryField>)
    }
}
