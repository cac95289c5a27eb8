/*
 * Defines the SearchListings GraphQL query for the Apollo client: it carries one input variable,
 * supplies the minified query text, its name and a fixed operation id, and turns a response into
 * typed Kotlin objects. Parsing starts at responseFieldMapper, which hands a ResponseReader to
 * Data, and each nested class's companion invoke reads its fields from its private RESPONSE_FIELDS
 * array and passes child readers down the tree. Each marshaller writes the same fields back by the
 * same array indices, so the array, invoke and marshaller of a class must be kept in step.
 * Polymorphic search results are split into nullable As* members chosen by __typename, and shared
 * fragment types are held in nested Fragments wrappers.
 */
package au.com.obtedex.network

import au.com.obtedex.network.fragment.AgentDetailsFragment
import au.com.obtedex.network.fragment.SearchListingsResultListingFragment
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.SearchListingsParametersInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The lambdas below name their parameter reader and value again inside outer scopes that already
 * use those names, and the properties are named __typename, so these warnings are silenced rather
 * than the names changed.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Two instances are equal when their searchParams are equal, since searchParams is the only
 * constructor property; Data serves as both the raw and the wrapped result type of the Query.
 */
data class SearchListingsQuery(
        val searchParams: SearchListingsParametersInput
) : Query<SearchListingsQuery.Data, SearchListingsQuery.Data, Operation.Variables> {
    /**
     * The same constant comes back for every instance, whatever searchParams holds, so it names
     * the operation text and not one particular request.
     */
    override fun operationId(): String =
            "527a59f2d95849655ff7ec654a65f08fc275e43d38884632f737b00b5012e5d5"

    /**
     * Returns the text minified once when the companion object was set up, not minified again on
     * each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds the request body through the library's composer, which reads this operation's
     * variables(), name and document; the two flags decide whether the persisted-query id and the
     * full query text go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Identity mapping, which is valid because the raw and the wrapped result types are both Data;
     * a null result passes through as null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The library calls this with a reader placed at the response root; Data(it) resolves to the
     * companion invoke that takes a ResponseReader, not to the primary constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Hands out the single Variables object built at construction, so every call sees the same
     * searchParams.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on every call, holding one entry whose key must match the
        // $searchParams variable declared at the top of QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("searchParams", searchParams)
        }

        // Writes searchParams as a nested input object, delegating each of its fields to the input
        // type's own marshaller under the same variable name that valueMap uses.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeObject("searchParams",
                        searchParams.marshaller())
        }
    }

    /**
     * Root of the response tree; searchListings is null when the server returns null for that
     * field, because its response field is marked optional.
     */
    data class Data(
        val searchListings: SearchListings?
    ) : Operation.Data {
        /**
         * Writes the single field at index 0, the same entry that invoke reads from, with null
         * written when searchListings is absent.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], searchListings?.marshaller())
        }

        companion object {
            /**
             * The argument map tells the library that the field's searchParams argument is taken
             * from the operation variable of the same name rather than a literal, so the field is
             * tied to the values in variables().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("searchListings", "searchListings",
                    mapOf<String, Any>("searchParams" to mapOf<String, Any>("kind" to "Variable", "variableName" to "searchParams")), true
                    , null)
            )

            /**
             * readObject returns null for a null field and otherwise hands a reader scoped to the
             * searchListings object to SearchListings.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    searchListings = reader.readObject<SearchListings>(RESPONSE_FIELDS[0]) { reader ->
                        SearchListings(reader)
                    }
            )
        }
    }

    /**
     * Holds one page of search output; the five scalar counters and metadata must be present,
     * while searchResults and error may be null.
     */
    data class SearchListings(
        val __typename: String,
        val allowsImmediatePropertyAlert: Boolean,
        val totalResults: Int,
        val totalPages: Int,
        val page: Int,
        val searchResults: List<SearchResult>?,
        val metadata: Metadata,
        val error: Error?
    ) {
        /**
         * Fields are written by index 0 to 7 in the same order as RESPONSE_FIELDS and invoke, so
         * inserting a field means shifting the indices in all three places together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], allowsImmediatePropertyAlert)
            it.writeInt(RESPONSE_FIELDS[2], totalResults)
            it.writeInt(RESPONSE_FIELDS[3], totalPages)
            it.writeInt(RESPONSE_FIELDS[4], page)
            // The lambda receives the list itself; a null list makes forEach a no-op, and each
            // element is written as an object through its own marshaller.
            it.writeList(RESPONSE_FIELDS[5], searchResults) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            it.writeObject(RESPONSE_FIELDS[6], metadata.marshaller())
            it.writeObject(RESPONSE_FIELDS[7], error?.marshaller())
        }

        companion object {
            /**
             * Optional flags follow the Kotlin nullability: false for the counters, __typename and
             * metadata, true for searchResults and error; the searchResults argument is the
             * literal "1", matching numberOfListingsRequired: 1 in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("allowsImmediatePropertyAlert", "allowsImmediatePropertyAlert", null, false, null),
                    ResponseField.forInt("totalResults", "totalResults", null, false, null),
                    ResponseField.forInt("totalPages", "totalPages", null, false, null),
                    ResponseField.forInt("page", "page", null, false, null),
                    ResponseField.forList("searchResults", "searchResults",
                            mapOf<String, Any>("numberOfListingsRequired" to "1"), true, null),
                    ResponseField.forObject("metadata", "metadata", null, false, null),
                    ResponseField.forObject("error", "error", null, true, null)
            )

            /**
             * Each !! throws a NullPointerException when a required field comes back null, so one
             * missing counter fails the whole parse instead of producing partial data.
             */
            operator fun invoke(reader: ResponseReader): SearchListings = SearchListings(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    allowsImmediatePropertyAlert = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    totalResults = reader.readInt(RESPONSE_FIELDS[2])!!,
                    totalPages = reader.readInt(RESPONSE_FIELDS[3])!!,
                    page = reader.readInt(RESPONSE_FIELDS[4])!!,
                    searchResults = reader.readList<SearchResult>(RESPONSE_FIELDS[5]) {
                        // Every list item is read as an object; the trailing map { it!! } then
                        // rejects any null element, so a list such as [result, null] throws, while
                        // a null list stays null.
                        it.readObject<SearchResult> { reader -> SearchResult(reader) }
                    }?.map { it!! },
                    metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[6]) { reader -> Metadata(reader) }!!,
                    error = reader.readObject<Error>(RESPONSE_FIELDS[7]) { reader -> Error(reader) }
            )
        }
    }

    /**
     * One item of the polymorphic searchResults list: __typename is always read, and the four As*
     * members hold the variant data; because the four type conditions name different types and
     * __typename has a single value, at most one of them is non-null.
     */
    data class SearchResult(
        val __typename: String,
        val asSearchListingsResultListing: AsSearchListingsResultListing?,
        val asSearchListingsResultProject: AsSearchListingsResultProject?,
        val asTopSpotAgency: AsTopSpotAgency?,
        val asFeaturedAgency: AsFeaturedAgency?
    ) {
        /**
         * Writes __typename and then each variant's fields through writeFragment, passing null for
         * every variant whose member is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeFragment(asSearchListingsResultListing?.marshaller())
            it.writeFragment(asSearchListingsResultProject?.marshaller())
            it.writeFragment(asTopSpotAgency?.marshaller())
            it.writeFragment(asFeaturedAgency?.marshaller())
        }

        companion object {
            /**
             * The four fragment entries all carry the key __typename and differ only in their type
             * condition, which is what readFragment checks against the object's __typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("SearchListingsResultListing"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("SearchListingsResultProject"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("TopSpotAgency"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("FeaturedAgency"))
                    ))
            )

            /**
             * Worked case: an item whose __typename is TopSpotAgency matches only entry 3, so
             * asTopSpotAgency is filled and the other three are null; an item of any other type
             * leaves all four null.
             */
            operator fun invoke(reader: ResponseReader): SearchResult = SearchResult(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asSearchListingsResultListing = reader.readFragment<AsSearchListingsResultListing>(RESPONSE_FIELDS[1]) { reader -> AsSearchListingsResultListing(reader) },
                    asSearchListingsResultProject = reader.readFragment<AsSearchListingsResultProject>(RESPONSE_FIELDS[2]) { reader -> AsSearchListingsResultProject(reader) },
                    asTopSpotAgency = reader.readFragment<AsTopSpotAgency>(RESPONSE_FIELDS[3]) { reader -> AsTopSpotAgency(reader) },
                    asFeaturedAgency = reader.readFragment<AsFeaturedAgency>(RESPONSE_FIELDS[4]) { reader -> AsFeaturedAgency(reader) }
            )
        }
    }

    /**
     * Listing variant of a search result, holding its __typename plus the shared listing fragment
     * read from the same JSON object.
     */
    data class AsSearchListingsResultListing(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller writes onto the same writer, so the fragment's fields land
         * beside __typename in one object instead of in a nested child.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments(reader) reuses this object's reader rather than a child reader, because
             * fragment fields sit at the same level as __typename.
             */
            operator fun invoke(reader: ResponseReader): AsSearchListingsResultListing = AsSearchListingsResultListing(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
            )
        }

        /**
         * Wraps the shared listing fragment so the variant keeps the fragment type intact instead
         * of copying its fields.
         */
        data class Fragments(
            val searchListingsResultListingFragment: SearchListingsResultListingFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(searchListingsResultListingFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment entry has no type condition, so the reader is expected to always
                 * produce a value; the !! throws a NullPointerException if it does not.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                val searchListingsResultListingFragment = reader.readFragment<SearchListingsResultListingFragment>(RESPONSE_FIELDS[0]) { reader -> SearchListingsResultListingFragment(reader) }!!

                return Fragments(
                    searchListingsResultListingFragment = searchListingsResultListingFragment
                )}

                /**
                 * Declared after invoke, but it is set up when the companion object is
                 * initialized, which happens before any call to invoke can run.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

            }
        }
    }


    /**
     * Project variant of a search result, built in the same way as the listing variant but
     * carrying the project fragment.
     */
    data class AsSearchListingsResultProject(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the project fragment's fields flat on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename with !! and then the project fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): AsSearchListingsResultProject = AsSearchListingsResultProject(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
            )
        }

        /**
         * Wraps the shared project fragment, read unconditionally from the current object.
         */
        data class Fragments(
            val searchListingsResultProjectFragment: SearchListingsResultProjectFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(searchListingsResultProjectFragment.marshaller())
            }

            companion object {
                /**
                 * Same pattern as the listing wrapper: an unconditional fragment read with !!, so
                 * a null result throws a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                val searchListingsResultProjectFragment = reader.readFragment<SearchListingsResultProjectFragment>(RESPONSE_FIELDS[0]) { reader -> SearchListingsResultProjectFragment(reader) }!!

                return Fragments(
                    searchListingsResultProjectFragment = searchListingsResultProjectFragment
                )}

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

            }
        }
    }


    /**
     * Variant selected with plain fields instead of a named fragment; both fields are nullable and
     * are read without !!.
     */
    data class AsTopSpotAgency(
        val __typename: String,
        val hasMoreListings: Boolean?,
        val topSpotListings: List<TopSpotListing>?
    ) {
        /**
         * Writes the nullable boolean as it is and the nullable list through writeList, which the
         * lambda handles as empty when the list is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], hasMoreListings)
            it.writeList(RESPONSE_FIELDS[2], topSpotListings) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /**
             * Unlike searchResults, topSpotListings has no argument map, matching the
             * argument-free selection in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("hasMoreListings", "hasMoreListings", null, true, null),
                    ResponseField.forList("topSpotListings", "topSpotListings", null, true, null)
            )

            /**
             * A missing hasMoreListings or topSpotListings becomes null, but a null element inside
             * a present list still throws through map { it!! }.
             */
            operator fun invoke(reader: ResponseReader): AsTopSpotAgency = AsTopSpotAgency(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    hasMoreListings = reader.readBoolean(RESPONSE_FIELDS[1]),
                    topSpotListings = reader.readList<TopSpotListing>(RESPONSE_FIELDS[2]) {
                        it.readObject<TopSpotListing> { reader -> TopSpotListing(reader) }
                    }?.map { it!! }
            )
        }
    }

    /**
     * One entry of topSpotListings, holding __typename plus the listing fragment read from the
     * same object.
     */
    data class TopSpotListing(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the listing fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename with !! and then builds Fragments from this same reader.
             */
            operator fun invoke(reader: ResponseReader): TopSpotListing = TopSpotListing(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
            )
        }

        /**
         * Carries the same fragment type as the listing variant's wrapper, kept as a separate
         * class under TopSpotListing.
         */
        data class Fragments(
            val searchListingsResultListingFragment: SearchListingsResultListingFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(searchListingsResultListingFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment read is unconditional and the !! throws if it returns null,
                 * whatever __typename the entry has.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                val searchListingsResultListingFragment = reader.readFragment<SearchListingsResultListingFragment>(RESPONSE_FIELDS[0]) { reader -> SearchListingsResultListingFragment(reader) }!!

                return Fragments(
                    searchListingsResultListingFragment = searchListingsResultListingFragment
                )}

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

            }
        }
    }


    /**
     * Featured-agency variant whose only data is an optional agency object.
     */
    data class AsFeaturedAgency(
        val __typename: String,
        val agency: Agency?
    ) {
        /**
         * Writes __typename and the agency object, passing null when agency is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], agency?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("agency", "agency", null, true, null)
            )

            /**
             * readObject yields null when agency is null; otherwise it parses the agency with a
             * child reader.
             */
            operator fun invoke(reader: ResponseReader): AsFeaturedAgency = AsFeaturedAgency(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    agency = reader.readObject<Agency>(RESPONSE_FIELDS[1]) { reader -> Agency(reader) }
            )
        }
    }

    /**
     * Agency of a featured result, wrapping the shared agent details fragment read from the same
     * object.
     */
    data class Agency(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the agent details fields flat on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename with !! and then builds Fragments from this same reader.
             */
            operator fun invoke(reader: ResponseReader): Agency = Agency(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
            )
        }

        /**
         * Wraps the shared agent details fragment; the same fragment type is also spread inside
         * the listing fragment's agency selection in QUERY_DOCUMENT.
         */
        data class Fragments(
            val agentDetailsFragment: AgentDetailsFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(agentDetailsFragment.marshaller())
            }

            companion object {
                /**
                 * Reads the fragment unconditionally from this reader, and the !! throws a
                 * NullPointerException if the result is null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                val agentDetailsFragment = reader.readFragment<AgentDetailsFragment>(RESPONSE_FIELDS[0]) { reader -> AgentDetailsFragment(reader) }!!

                return Fragments(
                    agentDetailsFragment = agentDetailsFragment
                )}

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

            }
        }
    }

    /**
     * Required object on every search response; trackingMetadata alone may be null and is read
     * without !!.
     */
    data class Metadata(
        val __typename: String,
        val trackingMetadata: String?
    ) {
        /**
         * Writes __typename and trackingMetadata, the latter written as null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], trackingMetadata)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("trackingMetadata", "trackingMetadata", null, true, null)
            )

            /**
             * Reads __typename with !! and trackingMetadata as a nullable string.
             */
            operator fun invoke(reader: ResponseReader): Metadata = Metadata(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    trackingMetadata = reader.readString(RESPONSE_FIELDS[1])
            )
        }
    }

    /**
     * Error block of a search response; all four fields are required once the error object itself
     * is present.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val userMessage: String,
        val errorStatus: ErrorStatus
    ) {
        /**
         * Writes the four strings by index, the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], message)
            it.writeString(RESPONSE_FIELDS[2], userMessage)
            // The enum goes back out as its rawValue string, the same form in which invoke reads
            // it.
            it.writeString(RESPONSE_FIELDS[3], errorStatus.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null),
                    ResponseField.forString("userMessage", "userMessage", null, false, null),
                    ResponseField.forEnum("errorStatus", "errorStatus", null, false, null)
            )

            /**
             * The enum field is read as a plain string, !! rejects null, and the conversion to
             * ErrorStatus happens afterwards.
             */
            operator fun invoke(reader: ResponseReader): Error = Error(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1])!!,
                    userMessage = reader.readString(RESPONSE_FIELDS[2])!!,
                    errorStatus = reader.readString(RESPONSE_FIELDS[3])!!.let {
                            // Converting an unrecognised raw value is left to
                            // ErrorStatus.safeValueOf rather than to an exception raised here.
                            ErrorStatus.safeValueOf(it)
                    }
            )
        }
    }

    /**
     * Shared constants, set up once and used by every instance of the query.
     */
    companion object {
        /**
         * Every fragment spread in the query, directly or through other fragments, is defined in
         * the same text, since GraphQL rejects a spread without a definition; the field selections
         * must also match the RESPONSE_FIELDS arrays, or the parsing code will read fields the
         * server never sent.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query SearchListings(\$searchParams: SearchListingsParametersInput!) {\n" +
                "  searchListings(searchParams: \$searchParams) {\n" +
                "    __typename\n" +
                "    allowsImmediatePropertyAlert\n" +
                "    totalResults\n" +
                "    totalPages\n" +
                "    page\n" +
                "    searchResults(numberOfListingsRequired: 1) {\n" +
                "      __typename\n" +
                "      ... on SearchListingsResultListing {\n" +
                "        ...SearchListingsResultListingFragment\n" +
                "      }\n" +
                "      ... on SearchListingsResultProject {\n" +
                "        ...SearchListingsResultProjectFragment\n" +
                "      }\n" +
                "      ... on TopSpotAgency {\n" +
                "        hasMoreListings\n" +
                "        topSpotListings {\n" +
                "          __typename\n" +
                "          ... on SearchListingsResultListing {\n" +
                "            ...SearchListingsResultListingFragment\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      ... on FeaturedAgency {\n" +
                "        agency {\n" +
                "          __typename\n" +
                "          ...AgentDetailsFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    metadata {\n" +
                "      __typename\n" +
                "      trackingMetadata\n" +
                "    }\n" +
                "    error {\n" +
                "      __typename\n" +
                "      message\n" +
                "      userMessage\n" +
                "      errorStatus\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment SearchListingsResultListingFragment on SearchListingsResultListing {\n" +
                "  __typename\n" +
                "  listingId\n" +
                "  displayPrice\n" +
                "  bathrooms\n" +
                "  bedrooms\n" +
                "  carspaces\n" +
                "  dateListed\n" +
                "  propertyType\n" +
                "  labels\n" +
                "  propertyLabels {\n" +
                "    __typename\n" +
                "    propertyStatus\n" +
                "    label\n" +
                "  }\n" +
                "  promoLevel\n" +
                "  landArea {\n" +
                "    __typename\n" +
                "    unit\n" +
                "    size\n" +
                "  }\n" +
                "  media {\n" +
                "    __typename\n" +
                "    ...MediaFragment\n" +
                "  }\n" +
                "  displayableAddress {\n" +
                "    __typename\n" +
                "    ...AddressFragment\n" +
                "  }\n" +
                "  agency {\n" +
                "    __typename\n" +
                "    ...AgentDetailsFragment\n" +
                "  }\n" +
                "  inspectionDetails {\n" +
                "    __typename\n" +
                "    inspections {\n" +
                "      __typename\n" +
                "      ...InspectionFragment\n" +
                "    }\n" +
                "  }\n" +
                "  auctionDetails {\n" +
                "    __typename\n" +
                "    auctionSchedule {\n" +
                "      __typename\n" +
                "      openingDateTime {\n" +
                "        __typename\n" +
                "        isoDateWithTimeZone\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment MediaFragment on Media {\n" +
                "  __typename\n" +
                "  ... on Image {\n" +
                "    url(imageSize: MEDIUM, imageFormat: JPEG)\n" +
                "    mediaCategory\n" +
                "    type\n" +
                "  }\n" +
                "  ... on Video {\n" +
                "    url\n" +
                "    mediaCategory\n" +
                "    type\n" +
                "  }\n" +
                "}\n" +
                "fragment AddressFragment on Address {\n" +
                "  __typename\n" +
                "  displayAddress\n" +
                "  unitNumber\n" +
                "  streetNumber\n" +
                "  street\n" +
                "  suburbName\n" +
                "  postcode\n" +
                "  state\n" +
                "  geolocation {\n" +
                "    __typename\n" +
                "    latitude\n" +
                "    longitude\n" +
                "  }\n" +
                "}\n" +
                "fragment AgentDetailsFragment on SearchListingsAgency {\n" +
                "  __typename\n" +
                "  agencyId\n" +
                "  type\n" +
                "  name\n" +
                "  branding {\n" +
                "    __typename\n" +
                "    logo {\n" +
                "      __typename\n" +
                "      url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG)\n" +
                "      mediaCategory\n" +
                "      type\n" +
                "    }\n" +
                "    logoColour\n" +
                "  }\n" +
                "  contacts {\n" +
                "    __typename\n" +
                "    name\n" +
                "    profilePhoto {\n" +
                "      __typename\n" +
                "      url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG)\n" +
                "      mediaCategory\n" +
                "      type\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment InspectionFragment on Inspection {\n" +
                "  __typename\n" +
                "  closingDateTime {\n" +
                "    __typename\n" +
                "    isoDateWithTimeZone\n" +
                "  }\n" +
                "  openingDateTime {\n" +
                "    __typename\n" +
                "    isoDateWithTimeZone\n" +
                "  }\n" +
                "  repeat\n" +
                "  displayableTimeFrame\n" +
                "}\n" +
                "fragment SearchListingsResultProjectFragment on SearchListingsResultProject {\n" +
                "  __typename\n" +
                "  name\n" +
                "  projectId\n" +
                "  projectUrl\n" +
                "  labels\n" +
                "  promoLevel\n" +
                "  priceFrom\n" +
                "  media {\n" +
                "    __typename\n" +
                "    ...MediaFragment\n" +
                "  }\n" +
                "  branding {\n" +
                "    __typename\n" +
                "    logoColour\n" +
                "    banner {\n" +
                "      __typename\n" +
                "      url(imageSize: MEDIUM, imageFormat: JPEG)\n" +
                "    }\n" +
                "  }\n" +
                "  displayableAddress {\n" +
                "    __typename\n" +
                "    ...AddressFragment\n" +
                "  }\n" +
                "  childListings {\n" +
                "    __typename\n" +
                "    ...SearchListingsResultListingFragment\n" +
                "  }\n" +
                "  inspectionDetails {\n" +
                "    __typename\n" +
                "    inspections {\n" +
                "      __typename\n" +
                "      ...InspectionFragment\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * Returns the same name that follows the query keyword in QUERY_DOCUMENT, so the two must
         * be changed together.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SearchListings"
        }
    }
}
