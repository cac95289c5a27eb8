/*
 * Holds the inputs for fetching supply and demand details. Address, claimant, property id and
 * market status are private to the class.
 */
package au.com.obtedex.ownersclient.data.model

data class FetchPropertySupplyDemandDetailsParams(
    val suburb: String,
    val postcode: String,
    val state: String,
    val propertyType: String,
    val bathrooms: Int,
    val carSpaces: Int,
    val bedrooms: Int?,
    private val address: String,
    private val claimant: String,
    private val propertyId: String,
    private val marketStatus: String,
)
