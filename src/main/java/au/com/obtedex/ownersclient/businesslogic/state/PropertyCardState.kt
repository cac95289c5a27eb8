/*
 * Values for one property card; every field but the address may be null.
 */
package au.com.obtedex.ownersclient.businesslogic.state

data class PropertyCardState(
    val listingId: Long?,
    val address: String,
    val title: String?,
    val imageUrl: String?,
    val bed: Int?,
    val bath: Int?,
    val parking: Int?,
    val propertyType: PropertyState?
)
