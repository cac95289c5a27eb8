/*
 * Converts typeahead query results into app states. PropertyTypeaheadQuery suggestions become list
 * entries, and a SelectPropertyTypeaheadQuery property becomes a detail state, with its address
 * and first media item mapped through the private helpers below.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.network.PropertyTypeaheadQuery
import au.com.obtedex.network.SelectPropertyTypeaheadQuery
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertyDetailState

object PropertyTypeaheadMapper {

    /**
     * A null id, address or slug becomes an empty string, so a SuggestedPropertiesState never
     * holds null in these fields.
     */
    fun PropertyTypeaheadQuery.SuggestedProperty.mapToSuggestedPropertiesState() =
        with(this) {
            SuggestedPropertiesState(
                propertyId = propertyId ?: "",
                address = address ?: "",
                urlSlug = urlSlug ?: ""
            )
        }

    /**
     * Only the first media item is used. A null or empty media list, or a first item that is not
     * an image, leaves media null.
     */
    fun SelectPropertyTypeaheadQuery.PropertyByPropertySlug.mapToPropertyState() =
        with(receiver = this) {
            SuggestedPropertyDetailState(
                propertyId = propertyId,
                address = address?.mapToAddressState(),
                media = media?.firstOrNull()?.mapToMediaState()
            )
        }

    /**
     * Arguments are passed by position, so their order here must match the AddressState
     * constructor. State text is converted by StateMapper.mapToStateType and stays null when
     * absent.
     */
    private fun SelectPropertyTypeaheadQuery.Address.mapToAddressState(): AddressState {
        return AddressState(
            displayAddress,
            unitNumber,
            streetNumber,
            street,
            streetName,
            streetType,
            suburbName,
            postcode,
            state?.let { StateMapper.mapToStateType(it) }
        )
    }

    /**
     * Only image media is mapped; a medium whose onImage is null yields null.
     */
    private fun SelectPropertyTypeaheadQuery.Medium.mapToMediaState(): MediaState? {
        return this.onImage?.let {
            MediaState(
                imageUrl = it.url,
                mediaType = MediaType.IMAGE
            )
        }
    }
}
