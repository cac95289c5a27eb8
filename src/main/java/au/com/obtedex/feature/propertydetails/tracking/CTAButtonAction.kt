/*
 * Tracking actions for a listing's inspection buttons. Each reports the category "listing details"
 * along with its own label, such as "make an appointment".
 */
package au.com.obtedex.feature.propertydetails.tracking

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.analytics.core.EventCategory

/** The inspection call-to-action buttons of a listing's details. */
enum class CTAButtonAction(private val label: String) : Action {
    RequestPrivateInspection("request private inspection"),
    MakeAnAppointment("make an appointment"),
    RequestOnlineInspection("request online inspection");

    override fun getCategory(): EventCategory = EventCategory { "listing details" }

    override fun getActionLabel(): String = label
}
