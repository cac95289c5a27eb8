/*
 * Lists the property detail tracking nodes; none maps an action to an Event constant, so all of
 * them report path events. Each path starts with the simple name "PropertyDetail", which keeps
 * these events apart from the "PropertyDetails" tree.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of property detail, named by their place in this tree. */
object PropertyDetail : EventPath() {
    object AgencyCard : EventPath() {
        object Agent : EventPath() {
            object EmailEnquiryButton : EventPath()
            object CallBackButton : EventPath()
        }
    }
    object BrochureForm : EventPath() {
        object GetBrochureButton : EventPath()
        object MasterPlanCard : EventPath() {
            object Viewed : EventPath()
        }
    }
    object Feature : EventPath() {
        object EnquireAboutCustomisations : EventPath()
        object HomeInclusion : EventPath()
        object ReadMoreHomeInclusion : EventPath()
    }
    object GalleryViewCard : EventPath() {
        object FloorPlanView : EventPath()
    }
}
