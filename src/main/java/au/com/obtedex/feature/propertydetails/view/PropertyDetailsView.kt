package au.com.obtedex.feature.propertydetails.view

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.view.interactions.OnCallBackAgentClicked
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
