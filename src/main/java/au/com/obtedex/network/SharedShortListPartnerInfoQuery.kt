/*
 * Defines a GraphQL query for one shared shortlist, selected by sharedShortlistId. It returns the
 * shortlisted listings, each with its id, its numeric listingId and a hero image URL. It also
 * returns the sharing user's name, photo URL, user id and email. Apollo builds the request from
 * document(), id() and name(), and writes the single variable through serializeVariables. The JSON
 * response is parsed by adapter() into the nested data classes, rooted at the "data" field of the
 * schema's Query type.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SharedShortListPartnerInfoQuery_ResponseAdapter
import au.com.obtedex.network.adapter.SharedShortListPartnerInfoQuery_VariablesAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class SharedShortListPartnerInfoQuery(
    val sharedShortlistId: String
) : Query<SharedShortListPartnerInfoQuery.Data> {
    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the string, so Kotlin does not read
         * $sharedShortlistId as a string template.
         */
        val OPERATION_DOCUMENT: String =
                "query SharedShortListPartnerInfo(${'$'}sharedShortlistId: String!) { sharedShortlists(sharedShortlistId: ${'$'}sharedShortlistId) { __typename ... on UserShortlists { listings { listing { id listingId heroImage { url } } } sharedUser { firstName lastName photo { url } userId emailId } } } }"
    }

    override fun id(): String = "b225c710f5da5c4d1096a7a2af0b38eb5a747dc17478e54b65cc90bf38d1fef9"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SharedShortListPartnerInfo"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passing this lets the generated adapter read sharedShortlistId; withDefaultValues is
        // passed on unchanged.
        SharedShortListPartnerInfoQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SharedShortListPartnerInfoQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = au.com.obtedex.network.type.Query.type
    ).build()

    /**
     * sharedShortlists is nullable, so callers must handle a response that has no shortlist.
     */
    data class Data(
        val sharedShortlists: SharedShortlists?
    ) : Query.Data

    /**
     * __typename is always selected; onUserShortlists holds the fields of the "... on
     * UserShortlists" fragment.
     */
    data class SharedShortlists(
        val __typename: String,
        val onUserShortlists: OnUserShortlists?
    )

    data class OnUserShortlists(
        val listings: List<Listing>?,
        val sharedUser: SharedUser?
    )

    /**
     * Each entry in listings nests a listing object, so it is modelled as a wrapper around
     * Listing1, and the suffix keeps the two class names distinct.
     */
    data class Listing(
        val listing: Listing1
    )

    data class Listing1(
        val id: String,
        val listingId: Int,
        val heroImage: HeroImage?
    )

    data class HeroImage(
        val url: String
    )

    /**
     * userId is the only non-null field here; the name, email and photo parts may each be null.
     */
    data class SharedUser(
        val firstName: String?,
        val lastName: String?,
        val photo: Photo?,
        val userId: Int,
        val emailId: String?
    )

    data class Photo(
        val url: String
    )
}
