/*
 * Holds one recent search as read from a GraphQL response: a required id plus an optional name,
 * dates, request and alert flag, with nested classes for the object-valued fields.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Executable

data class RecentSearch(
    val searchId: String,
    val savedSearchName: String?,
    val lastRunDate: LastRunDate?,
    val createdDate: CreatedDate?,
    val searchRequest: SearchRequest?,
    val allowsImmediatePropertyAlert: Boolean?
) : Executable.Data {
    data class CreatedDate(
        val isoDateWithTimeZone: String
    )

    data class LastRunDate(
        val isoDateWithTimeZone: String
    )

    data class SearchRequest(
        val __typename: String,
        val searchRequestFragment: SearchRequestFragment
    )
}
