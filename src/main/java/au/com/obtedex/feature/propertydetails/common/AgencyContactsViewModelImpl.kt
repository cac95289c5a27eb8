/*
 * Immutable holder of agency contact values for the property details screen, built from nullable
 * fields so that any part may be absent.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.AgencyContactsViewModel

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel

import java.util.LinkedHashSet

/**
 * The id, address and promoLevel properties are not overrides, so they can only be read through
 * this concrete type; agentContacts is a LinkedHashSet, which keeps insertion order and drops
 * equal duplicates.
 */
data class AgencyContactsViewModelImpl(
    val id: Long?,
    override val name: String?,
    val address: String?,
    override val logoUrl: String?,
    override val agentContacts: LinkedHashSet<AgentContact>?,
    override val preferredColour: Int?,
    val promoLevel: ListingPromoLevel?,
    override val item: PropertyDetails,
    override val agencyUrl: String?
) : AgencyContactsViewModel
