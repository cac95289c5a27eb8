package au.com.obtedex.searchclient.businesslogic.entities

/**
 * One location of a search: an area, a region or a suburb, with its state's constant name
 * (e.g. "NSW") and postcode. includeSurroundingSuburbs widens a suburb search to its neighbours.
 */
data class SearchLocationInfoEntity(
    val area: String? = null,
    val region: String? = null,
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val includeSurroundingSuburbs: Boolean? = null,
)
