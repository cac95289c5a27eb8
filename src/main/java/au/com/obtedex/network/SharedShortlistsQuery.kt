/*
 * Defines a GraphQL query with no variables that reads the current user's shortlists and asks only
 * for listing ids. When the server returns an ErrorWithUserMessage instead, the query reads its
 * message, user message and status. Because the query has no state, equals and hashCode compare by
 * class alone, so every instance is interchangeable. Apollo parses the response through adapter()
 * into Data. Callers then check which of the two fragment fields is set.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SharedShortlistsQuery_ResponseAdapter
import au.com.obtedex.network.type.ErrorStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SharedShortlistsQuery : Query<SharedShortlistsQuery.Data> {
    companion object {
        val OPERATION_DOCUMENT: String =
                "query SharedShortlists { userShortlists { __typename ... on UserShortlists { listings { listing { id } } } ... on ErrorWithUserMessage { message userMessage errorStatus } } }"
    }

    override fun id(): String = "0a04c376c5327c6ece78f5c9e9696d8b0f6b4c1e45659ebe56cb9a031fd2cca1"

    /**
     * Two instances are equal whenever both are SharedShortlistsQuery, because there are no fields
     * to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == SharedShortlistsQuery::class

    /**
     * Hashing the class keeps equal instances on the same hash, matching equals.
     */
    override fun hashCode(): Int = SharedShortlistsQuery::class.hashCode()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SharedShortlists"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The query takes no variables.
    }

    override fun adapter(): Adapter<Data> = SharedShortlistsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = au.com.obtedex.network.type.Query.type
    ).build()

    data class Data(
        val userShortlists: UserShortlists?
    ) : Query.Data

    /**
     * The onUserShortlists and onErrorWithUserMessage fields correspond to the document's two
     * inline fragments; __typename says which type the server returned.
     */
    data class UserShortlists(
        val __typename: String,
        val onUserShortlists: OnUserShortlists?,
        val onErrorWithUserMessage: OnErrorWithUserMessage?
    )

    data class OnUserShortlists(
        val listings: List<Listing>?
    )

    data class Listing(
        val listing: Listing1
    )

    data class Listing1(
        val id: String
    )

    /**
     * All three fields are non-null, so a matched error must carry message, userMessage and
     * errorStatus.
     */
    data class OnErrorWithUserMessage(
        val message: String,
        val userMessage: String,
        val errorStatus: ErrorStatus
    )
}
