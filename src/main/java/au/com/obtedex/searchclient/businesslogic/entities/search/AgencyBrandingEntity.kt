/*
 * Holds an agency's optional logo URL and logo colour strings.
 */
package au.com.obtedex.searchclient.businesslogic.entities.search

data class AgencyBrandingEntity(
    val logoUrl: String? = null,
    val logoColour: String? = null
)
