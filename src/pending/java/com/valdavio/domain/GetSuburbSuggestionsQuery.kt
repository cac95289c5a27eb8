/*
 * Defines a GraphQL query that asks for the suburbs suggested for one suburb id and mode, and
 * turns the reply into typed Kotlin objects. The query carries its two variables, and
 * composeRequestBody writes them into the request body together with the minified query text.
 * parse hands the reply to SimpleOperationResponseParser, which reads through responseFieldMapper
 * into Data, then SuggestedSuburbs, then each Suggestion. Each nested class keeps a
 * RESPONSE_FIELDS array, and the index positions in its reader and its marshaller must both match
 * that array's order.
 */
package com.valdavio.domain

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valdavio.domain.type.SuggestedSuburbMode
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetSuburbSuggestionsQuery(
  val suburbId: String,
  val mode: SuggestedSuburbMode
) : Query<GetSuburbSuggestionsQuery.Data, GetSuburbSuggestionsQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object :
      Operation.Variables() {
    // A fresh map is built on every call, keyed by the same names the query document declares as
    // $suburbId and $mode.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("suburbId", suburbId)
          put("mode", mode)
        }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
            writer.writeString("suburbId", suburbId)
            // mode goes on the wire as its rawValue string, while valueMap above stores the enum
            // itself.
            writer.writeString("mode", mode.rawValue)
          }
    }
  }

  /**
   * Each call returns a new mapper that delegates to Data.invoke, so parsing starts at the
   * top-level field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(
      source,
      this,
      scalarTypeAdapters
  )

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload can do the
    // parsing.
    val source = Buffer()
    `source`.write(byteString)
    return parse(`source`, scalarTypeAdapters)
  }

  /**
   * The two single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT and otherwise
   * behave like the two-argument forms.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with default scalar adapters: no automatic persisted query,
   * and the full query text is included.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The response data is used as is, with no extra wrapping layer.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val suggestedSuburbs: SuggestedSuburbs?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], suggestedSuburbs?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("suggestedSuburbs",
            "suggestedSuburbs", mutableMapOf<String, Any>().apply {
          // Each argument is recorded as a reference to an operation variable rather than a
          // literal value, so the field is tied to whatever suburbId and mode this query instance
          // carries.
          put("suburbId", mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "suburbId"))
          put("mode", mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mode"))
        }, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = with(reader) {
            val suggestedSuburbs = readObject<SuggestedSuburbs>(RESPONSE_FIELDS[0]) { reader ->
                  SuggestedSuburbs(reader)
                }
            Data(suggestedSuburbs)
          }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            Data(it)
          }
    }
  }

  data class SuggestedSuburbs(
    val __typename: String = "Suggestions",
    val suggestions: List<Suggestion>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], suggestions) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("suggestions", "suggestions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SuggestedSuburbs = with(reader) {
            // __typename is declared non-optional in RESPONSE_FIELDS, so a null here throws a
            // NullPointerException and fails the parse.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // Both the list and every element are forced non-null; for example, a reply whose
            // suggestions array is [obj, null] throws on the second entry in the map step.
            val suggestions = readList<Suggestion>(RESPONSE_FIELDS[1]) { reader ->
                  reader.readObject<Suggestion> { reader -> Suggestion(reader) }
                }!!.map { it!! }
            SuggestedSuburbs(__typename, suggestions)
          }

      fun Mapper(): ResponseFieldMapper<SuggestedSuburbs> = ResponseFieldMapper {
            SuggestedSuburbs(it)
          }
    }
  }

  data class Suggestion(
    val __typename: String = "SuggestedSuburb",
    val name: String?,
    val state: String?,
    val postcode: String?,
    val slug: String?
  ) {
    /**
     * The writes follow RESPONSE_FIELDS indexes 0 to 4 in the same order as invoke reads them, so
     * the two must change together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], state)
          writer.writeString(RESPONSE_FIELDS[3], postcode)
          writer.writeString(RESPONSE_FIELDS[4], slug)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("postcode", "postcode", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Suggestion = with(reader) {
            // Only __typename is required; name, state, postcode and slug may come back null and
            // stay null.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val name = readString(RESPONSE_FIELDS[1])
            val state = readString(RESPONSE_FIELDS[2])
            val postcode = readString(RESPONSE_FIELDS[3])
            val slug = readString(RESPONSE_FIELDS[4])
            Suggestion(__typename, name, state, postcode, slug)
          }

      fun Mapper(): ResponseFieldMapper<Suggestion> = ResponseFieldMapper {
            Suggestion(it)
          }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1798f47a9997b648eb44f481084e69e5b898450327a6c8c19541420b9b145062"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips the leading |
     * markers, and minify compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """|query GetSuburbSuggestionsQuery(${'$'}suburbId: String!, ${'$'}mode: SuggestedSuburbMode!) {
             |  suggestedSuburbs(suburbId: ${'$'}suburbId, mode: ${'$'}mode) {
             |    __typename
             |    suggestions {
             |      __typename
             |      name
             |      state
             |      postcode
             |      slug
             |    }
             |  }
             |}
          """.trimMargin()
        )

    /**
     * name() returns the same identifier that the query document declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSuburbSuggestionsQuery"
    }
  }
}
