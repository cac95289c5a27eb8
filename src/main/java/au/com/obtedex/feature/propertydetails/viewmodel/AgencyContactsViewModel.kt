/*
 * Declares the agency card's data: nullable name, logo, colour and website, and agent contacts
 * held in a LinkedHashSet, which keeps insertion order and drops duplicates.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import java.util.LinkedHashSet

interface AgencyContactsViewModel {
    val name: String?
    val logoUrl: String?
    val agentContacts: LinkedHashSet<AgentContact>?
    val preferredColour: Int?
    val item: PropertyDetails
    val agencyUrl: String?
}
