/*
 * Lists the project details tracking nodes. Three nodes map actions to Event constants:
 * Description.BrochureButton and EnquiryForm.GetBrochureButton for click, and ReportListing for
 * click and impression. All the rest report path events of their nesting.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of project details, named by their place in this tree. */
object ProjectDetails : EventPath() {
    object AgencyCard : EventPath() {
        object CallAgentButton : EventPath()
        object SMSEnquiryButton : EventPath()
    }
    object Description : EventPath() {
        object BrochureButton : EventPath() {
            override val click: DomainEvent = Event.PROJECT_DETAILS_DESCRIPTION_BROCHURE_CLICK
        }
        object WebsiteButton : EventPath()
    }
    object EnquiryForm : EventPath() {
        object GetBrochureButton : EventPath() {
            override val click: DomainEvent = Event.PROJECT_DETAILS_ENQUIRY_FORM_GET_BROCHURE_CLICK
        }
        object SubmitButton : EventPath()
        /**
         * This Viewed and MasterPlanCard.Viewed are distinct nodes. Their clicks are
         * "ProjectDetails.EnquiryForm.Viewed.click" and
         * "ProjectDetails.MasterPlanCard.Viewed.click".
         */
        object Viewed : EventPath()
    }
    object Gallery : EventPath() {
        object MainImage : EventPath()
        object Thumbnail : EventPath()
        object Video : EventPath()
    }
    object MapItem : EventPath() {
        object MapDirectionsButton : EventPath()
        object MapStreetViewButton : EventPath()
        /**
         * This node's path is "ProjectDetails.MapItem.MapView", which its full nesting keeps apart
         * from the MapView nodes of other trees.
         */
        object MapView : EventPath()
    }
    object NewLot : EventPath() {
        object NewLotAlert : EventPath()
    }
    object MasterPlanCard : EventPath() {
        object Viewed : EventPath()
    }
    object ReportListing : EventPath() {
        override val click: DomainEvent = Event.PROJECT_DETAILS_REPORT_LISTING_CLICK
        override val impression: DomainEvent = Event.PROJECT_DETAILS_REPORT_LISTING_IMPRESSION
    }
    object School : EventPath() {
        object SchoolRowItem : EventPath()
    }
}
