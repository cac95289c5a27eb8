package au.com.obtedex.feature.propertydetails.view

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.view.interactions.*
import au.com.obtedex.feature.projectdetails.view.OnMasterPlanBrochureClicked
import au.com.obtedex.common.view.interactions.OnDescriptionClicked
import au.com.obtedex.common.view.interactions.OnInspectionAuctionItemClicked
import au.com.obtedex.common.view.interactions.OnNBNDisclaimerClicked

/** The property details screen: what the user does on it, and what it is told to show. */
interface PropertyDetailsView {

    interface Interactions {
        val descriptionClicked: OnDescriptionClicked
        val inspectionAuctionItemClicked: OnInspectionAuctionItemClicked
        val NBNInteractions: OnNBNDisclaimerClicked
        val callBackAgentClicked: OnCallBackAgentClicked

        // Handed on by the off-market details; the cards of this version call none of them.
        val agencyClicked: OnAgencyClicked
        val backButtonPressed: BackPressed
        val ctaButtonClicked: OnCTAButtonClicked
        val discoveryVendorClicked: OnDiscoveryVendorClicked
        val galleryItemsClicked: OnGalleryItemsClicked
        val impression: OnImpression
        val inspectionMoreDates: OnInspectionMoreDatesClicked
        val inspectionPlannerClicked: OnInspectionPlannerClicked
        val inspectionPrimaryVirtualItemClicked: OnPrimaryVirtualItemClicked
        val inspectionSecondaryVirtualItemClicked: OnSecondaryVirtualItemClicked
        val launch: LaunchProjectDetails
        val loanFinderClicked: OnLoanFinderClicked
        val mapClicked: OnMapClicked
        val marketInsightsClicked: OnMarketInsightsClicked
        val onHomeInclusionChipClicked: OnHomeInclusionClicked
        val onMasterPlanBrochureClicked: OnMasterPlanBrochureClicked
        val onReadMoreHomeInclusionClicked: OnReadMoreHomeInclusionClicked
        val onRentalApplyClick: OnRentalFormApplyClicked
        val onScrollToPrice: OnPriceViewed
        val priceUpdateInfoClicked: OnPriceUpdateInfoClicked
        val promotionInteraction: PromotionInteraction
        val propertyDetailsCloseClicked: PropertyDetailsCloseInteraction
        val propertyNextStepsClicked: OnPropertyNextStepsClicked
        val reportListingInteraction: ReportListingInteraction
        val schoolsClicked: OnSchoolsClicked
        val sharePropertyClicked: OnSharePropertyClicked
        val shortlistClicked: OnShortlistClicked
        val soiActionsClicked: OnSoiActionsClicked
        val threeDTourClicked: On3DTourClicked
        val travelTimesClicked: OnTravelTimesClicked
        val userNotesClicked: OnUserNotesClicked
    }

    interface Delegation {
        /** Shows the progress indicator while the listing's details load. */
        fun showLoading()

        /** Shows the listing's price, address and rooms, then its cards, in order, as their view models. */
        fun showListing(details: InMarketPropertyDetails, cards: List<Any>)

        /** Opens the shared bottom sheet over the screen, with the content the bottom sheet model holds. */
        fun showBottomSheet()
    }
}
