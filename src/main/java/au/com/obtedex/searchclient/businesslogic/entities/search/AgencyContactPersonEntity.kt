/*
 * Holds a contact person's optional name and profile photo URL.
 */
package au.com.obtedex.searchclient.businesslogic.entities.search

data class AgencyContactPersonEntity(val name: String? = null,
                                     val profilePhotoUrl: String? = null)
