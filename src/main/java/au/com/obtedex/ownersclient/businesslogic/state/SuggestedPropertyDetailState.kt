package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.search.state.MediaState

/** The property a suggestion opens: its id, its address and its first picture. */
data class SuggestedPropertyDetailState(
    val propertyId: String?,
    val address: AddressState?,
    val media: MediaState?,
)
