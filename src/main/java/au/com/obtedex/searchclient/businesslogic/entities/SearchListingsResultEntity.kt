/*
 * Common shape shared by listing and project search results: id, promotion level, media and
 * displayable address.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PromoLevel

interface SearchListingsResultEntity {
    val id: Long
    val promoLevel: PromoLevel?
    val media: List<MediaEntity>?
    val displayableAddress: AddressEntity?
}
