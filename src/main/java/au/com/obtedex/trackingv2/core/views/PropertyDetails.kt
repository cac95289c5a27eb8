/*
 * Lists the property details screen's tracking nodes, many of whose clicks map to PD_ Event
 * constants. An override replaces only that one action of that one node. The node's other actions
 * and all its children still report path events built from the simple class name, e.g.
 * "PropertyDetails.Agent.ViewProfile.click". The package is not part of the path.
 */
package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of property details, named by their place in this tree. */
object PropertyDetails : EventPath() {
    /**
     * AddNotes.click reports Event.PD_ADD_NOTES_CLICKED. AddNotes.update and its other actions
     * stay "PropertyDetails.AddNotes.<action>".
     */
    object AddNotes : EventPath() {
        override val click: DomainEvent = Event.PD_ADD_NOTES_CLICKED
    }
    object Agency : EventPath() {
        /**
         * Agency.ViewProfile and Agent.ViewProfile are distinct nodes. They report
         * "PropertyDetails.Agency.ViewProfile.click" and
         * "PropertyDetails.Agent.ViewProfile.click".
         */
        object ViewProfile : EventPath()
    }
    object Agent : EventPath() {
        object Call : EventPath() {
            override val click: DomainEvent = Event.PD_AGENT_CALL_CLICK
        }
        /**
         * Enquiry's click reports Event.PD_AGENT_EMAIL_CLICK rather than a path event named after
         * Enquiry.
         */
        object Enquiry : EventPath() {
            override val click: DomainEvent = Event.PD_AGENT_EMAIL_CLICK
        }
        object Sms : EventPath() {
            override val click: DomainEvent = Event.PD_AGENT_SMS_CLICK
        }
        object ViewProfile : EventPath()
    }
    /**
     * AutoShortlisted has no mapping of its own, but each of its five children maps its click.
     */
    object AutoShortlisted : EventPath() {
        object AddToCalendar : EventPath() {
            override val click: DomainEvent = Event.PD_AUTO_SHORTLISTED_ADD_TO_CALENDAR_CLICKED
        }
        object AddToPlanner : EventPath() {
            override val click: DomainEvent = Event.PD_AUTO_SHORTLISTED_ADD_TO_PLANNER_CLICKED
        }
        object SaveNotes : EventPath() {
            override val click: DomainEvent = Event.PD_AUTO_SHORTLISTED_SAVE_NOTE_CLICKED
        }
        object SendAgentEnquiry : EventPath() {
            override val click: DomainEvent = Event.PD_AUTO_SHORTLISTED_SEND_AGENT_ENQUIRY_CLICKED
        }
        object SharePropertyPromote : EventPath() {
            override val click: DomainEvent = Event.PD_AUTO_SHORTLISTED_SHARE_PROPERTY_PROMOTE_CLICKED
        }
    }
    /**
     * OpenDLFLink is the only child here without a mapped click, so it reports
     * "PropertyDetails.DLF.OpenDLFLink.click".
     */
    object DLF : EventPath() {
        object DLFBorrowingPower : EventPath() {
            override val click: DomainEvent = Event.PD_DLF_BORROWING_POWER_CLICKED
        }
        object DLFCompareHomeLoans : EventPath() {
            override val click: DomainEvent = Event.PD_DLF_COMPARE_HOME_LOANS_CLICKED
        }
        object DLFRepaymentCalculator : EventPath() {
            override val click: DomainEvent = Event.PD_DLF_REPAYMENT_CALCULATOR_CLICKED
        }
        object DLFRequestCallback : EventPath() {
            override val click: DomainEvent = Event.PD_DLF_REQUEST_CALLBACK_CLICKED
        }
        object OpenDLFLink : EventPath()
    }
    object Description : EventPath() {
        object ReadLess : EventPath() {
            override val click: DomainEvent = Event.PD_DESCRIPTION_READ_LESS_CLICKED
        }
        object ReadMore : EventPath() {
            override val click: DomainEvent = Event.PD_DESCRIPTION_READ_MORE_CLICKED
        }
    }
    object Gallery : EventPath() {
        /**
         * Gallery's mapped click does not reach FloorPlan or Video. They report
         * "PropertyDetails.Gallery.FloorPlan.click" and "PropertyDetails.Gallery.Video.click".
         */
        override val click: DomainEvent = Event.PD_GALLERY_CLICK
        object FloorPlan : EventPath()
        object Video : EventPath()
    }
    object ImmersiveFloorPlan : EventPath() {
        /**
         * This Shortlist is separate from PropertyDetails.Shortlist below, and none of its nodes
         * maps an action. AddSuccess, for example, reports
         * "PropertyDetails.ImmersiveFloorPlan.Shortlist.AddSuccess.click".
         */
        object Shortlist : EventPath() {
            object AddSuccess : EventPath()
            object Icon : EventPath()
            object RemoveSuccess : EventPath()
        }
    }
    object InAppReview : EventPath()
    /**
     * Four of Inspection's children map their click. RemoveTime, RequestPrivateAppointment,
     * SaveTime and View report path events.
     */
    object Inspection : EventPath() {
        object Add : EventPath() {
            override val click: DomainEvent = Event.PD_ADD_TO_INSPECTION_PLANNER_CLICK
        }
        object InspectionCTAViewVideo : EventPath() {
            override val click: DomainEvent = Event.PD_INSPECTION_CTA_VIEW_VIDEO_CLICKED
        }
        object RemoveTime : EventPath()
        object RequestOnlineInspection : EventPath() {
            override val click: DomainEvent = Event.PD_REQUEST_ONLINE_INSPECTION_CLICKED
        }
        object RequestPrivateAppointment : EventPath()
        object RequestPrivateInspection : EventPath() {
            override val click: DomainEvent = Event.PD_REQUEST_PRIVATE_INSPECTION_CLICKED
        }
        object SaveTime : EventPath()
        object View : EventPath()
    }
    /**
     * All three Locations children map their click, while Locations itself reports
     * "PropertyDetails.Locations.click".
     */
    object Locations : EventPath() {
        object AddLocations : EventPath() {
            override val click: DomainEvent = Event.PD_ADD_LOCATIONS_CLICKED
        }
        object ResetLocations : EventPath() {
            override val click: DomainEvent = Event.PD_RESET_LOCATIONS_CLICKED
        }
        object SaveLocation : EventPath() {
            override val click: DomainEvent = Event.PD_SAVE_LOCATION_CLICKED
        }
    }
    object MapView : EventPath() {
        override val click: DomainEvent = Event.PD_MAP_VIEW_CLICKED
    }
    object MarketInsight : EventPath() {
        object Close : EventPath()
        object View : EventPath()
    }
    object MonthlyPayment : EventPath() {
        override val click: DomainEvent = Event.PD_MONTHLY_PAYMENT_CLICKED
    }
    object OpenPrivacyPolicyLink : EventPath()
    object Price : EventPath()
    /**
     * ReportListing maps click and impression; its scroll, swipe and other actions stay path
     * events.
     */
    object ReportListing : EventPath() {
        override val click: DomainEvent = Event.PD_REPORT_LISTING_CLICKED
        override val impression: DomainEvent = Event.PD_REPORT_LISTING_IMPRESSION
    }
    /**
     * Only Disclaimer and Download map their click; SOI.View reports
     * "PropertyDetails.SOI.View.click".
     */
    object SOI : EventPath() {
        object Disclaimer : EventPath() {
            override val click: DomainEvent = Event.PD_SOI_DISCLAIMER_CLICKED
        }
        object Download : EventPath() {
            override val click: DomainEvent = Event.PD_SOI_DOWNLOAD
        }
        object View : EventPath()
    }
    object Schools : EventPath() {
        object HideSchools : EventPath()
        /**
         * SchoolItem maps its click, while HideSchools and ViewSchools report path events.
         */
        object SchoolItem : EventPath() {
            override val click: DomainEvent = Event.PD_SCHOOL_ITEM_CLICKED
        }
        object ViewSchools : EventPath()
    }
    object Shared : EventPath() {
        object Icon : EventPath()
        object SocialMedia : EventPath()
    }
    object Shortlist : EventPath() {
        /**
         * Add.click maps to Event.PD_SHORTLIST_ADD_CLICK. Add.success is the path event
         * "PropertyDetails.Shortlist.Add.success", while the child node gives
         * "PropertyDetails.Shortlist.Add.Success.click"; the two strings differ in the case of one
         * segment.
         */
        object Add : EventPath() {
            override val click: DomainEvent = Event.PD_SHORTLIST_ADD_CLICK
            object Success : EventPath()
        }
        /**
         * Remove follows the pattern of Add. Its click maps to Event.PD_SHORTLIST_REMOVE_CLICKED,
         * and Remove.Success keeps the path "PropertyDetails.Shortlist.Remove.Success".
         */
        object Remove : EventPath() {
            override val click: DomainEvent = Event.PD_SHORTLIST_REMOVE_CLICKED
            object Success : EventPath()
        }
    }
    /**
     * VirtualTourButton has no mapping, so it reports "PropertyDetails.VirtualTourButton.click".
     */
    object VirtualTourButton : EventPath()
}
