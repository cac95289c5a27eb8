package au.com.obtedex.common.model.propertystatus

import au.com.obtedex.util.Observable
import com.valdavio.domain.inspectionplanner.service.PropertyStatus
import com.valdavio.domain.inspectionplanner.service.PropertyStatusRequest
import com.valdavio.domain.inspectionplanner.service.PropertyStatusResponse

/** The member's saved state of each property (reaction, notes, enquired), kept with the server. */
interface PropertyStatusModel {
    /** The server's answer to the last status sent; null until one arrives. */
    val propertyStatusResponse: PropertyStatusResponse?

    /** Property id to its status, as last loaded or sent. */
    fun getPropertyStatusMap(): Map<String, PropertyStatus>

    /** Sends a change of one property's status; the outcome is told to a Completion added to it. */
    fun sendPropertyStatus(request: PropertyStatusRequest): Observable<Throwable?>
}
