/*
 * Holds an optional remaining listings count, search name and search criteria, each defaulting to
 * null.
 */
package au.com.obtedex.searchclient.businesslogic.entities

data class CtaDriverCardEntity(val remainingListingsCount: Int? = null,
                               val searchName: String? = null,
                               val searchCriteriaEntity: SearchCriteriaEntity? = null)
