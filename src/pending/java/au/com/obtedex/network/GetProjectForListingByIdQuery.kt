/*
 * Builds a GraphQL query that fetches one listing by its ID together with its project, and maps
 * the response into nested immutable data classes. The query class gives the Apollo runtime the
 * document text, operation name, operation ID and variables. Apollo then calls
 * responseFieldMapper, which builds Data, then ListingById, then Project, and finally the
 * HeroImage, Agency and Masterplan leaves. Each data class pairs a companion invoke that reads
 * fields with a marshaller that writes them back, and both index the same RESPONSE_FIELDS array.
 * The single variable listingByIdId is sent through both the variables map and the ID custom
 * scalar marshaller.
 */
package au.com.obtedex.network

import au.com.obtedex.network.type.CustomType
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
 * Equality and hashing cover only listingByIdId, because the variables object is declared in the
 * body rather than the primary constructor, so two queries for the same ID compare equal.
 */
data class GetProjectForListingByIdQuery(
  val listingByIdId: String
) : Query<GetProjectForListingByIdQuery.Data, GetProjectForListingByIdQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response data and the data handed to callers are the same type, so nothing is wrapped and
   * null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Apollo calls this with a reader at the root of the response, and the lambda hands it to
   * Data.invoke, which builds the nested objects recursively.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Delegates request serialisation to Apollo; the two flags decide whether the operation ID and
   * the QUERY_DOCUMENT text go into the body, and the scalar adapters encode the ID variable.
   */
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

  data class Data(
    val listingById: ListingById?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // listingById is nullable, so a missing listing is written as null through the safe call
      // instead of failing.
      it.writeObject(RESPONSE_FIELDS[0], listingById?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the id argument to the variable named listingByIdId, and that name
       * must match the key used in variables and the $listingByIdId in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("listingById", "listingById", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "listingByIdId"
          )
        ), true, null)
      )

      /**
       * readObject gives null for a null field without running the nested lambda, so an unknown
       * listing yields Data(null) rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val listingById = readObject<ListingById>(RESPONSE_FIELDS[0]) { reader ->
          ListingById(reader)
        }

        Data(listingById)
      }
    }
  }

  data class ListingById(
    val __typename: String,
    val project: Project?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], project?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("project", "project", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ListingById = reader.run {
        // __typename is marked non-optional (false) in RESPONSE_FIELDS, so the !! turns a missing
        // value into a NullPointerException that aborts parsing of the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val project = readObject<Project>(RESPONSE_FIELDS[1]) { reader ->
          Project(reader)
        }

        ListingById(__typename, project)
      }
    }
  }

  data class Project(
    val __typename: String,
    val id: Int,
    val name: String?,
    val heroImage: HeroImage?,
    val agency: Agency?,
    val masterplan: Masterplan?,
    val brochureUrl: String?,
    val tagline: String?
  ) {
    /**
     * Fields are written in the same index order that invoke reads them, and each index must name
     * the same field on both paths. For example, index 1 is id, written with writeInt and read
     * with readInt.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeObject(RESPONSE_FIELDS[3], heroImage?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], agency?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], masterplan?.marshaller())
      it.writeString(RESPONSE_FIELDS[6], brochureUrl)
      it.writeString(RESPONSE_FIELDS[7], tagline)
    }

    companion object {
      /**
       * The fourth argument of each entry is the optional flag. __typename and id are false and
       * are unwrapped with !! in invoke, while the rest are true and stay nullable in the
       * constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("heroImage", "heroImage", null, true, null),
        ResponseField.forObject("agency", "agency", null, true, null),
        ResponseField.forObject("masterplan", "masterplan", null, true, null),
        ResponseField.forString("brochureUrl", "brochureUrl", null, true, null),
        ResponseField.forString("tagline", "tagline", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Project = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is unboxed to a Kotlin Int, so a null id throws here even though the enclosing
        // project itself may be null.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val heroImage = readObject<HeroImage>(RESPONSE_FIELDS[3]) { reader ->
          HeroImage(reader)
        }

        val agency = readObject<Agency>(RESPONSE_FIELDS[4]) { reader ->
          Agency(reader)
        }

        val masterplan = readObject<Masterplan>(RESPONSE_FIELDS[5]) { reader ->
          Masterplan(reader)
        }

        val brochureUrl = readString(RESPONSE_FIELDS[6])
        val tagline = readString(RESPONSE_FIELDS[7])

        Project(__typename, id, name, heroImage, agency, masterplan, brochureUrl, tagline)
      }
    }
  }

  data class HeroImage(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HeroImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Unlike the Masterplan url, this url is required, so a hero image without a url fails
        // parsing instead of yielding a null url.
        val url = readString(RESPONSE_FIELDS[1])!!

        HeroImage(__typename, url)
      }
    }
  }

  data class Agency(
    val __typename: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Agency = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])

        Agency(__typename, name)
      }
    }
  }

  data class Masterplan(
    val __typename: String,
    val url: String?,
    val allowEnquiry: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
      it.writeBoolean(RESPONSE_FIELDS[2], allowEnquiry)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forBoolean("allowEnquiry", "allowEnquiry", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Masterplan = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        // allowEnquiry has no null state on the Kotlin side, so a null from the server throws here
        // rather than defaulting to false.
        val allowEnquiry = readBoolean(RESPONSE_FIELDS[2])!!

        Masterplan(__typename, url, allowEnquiry)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and passed to the request composer with this
     * operation.
     */
    private const val OPERATION_ID: String = "689e2db0e86eb71d9f48ddfd110582f088fc6e55725b9f672c68436b7a2e04b6"

    /**
     * The selection set mirrors the data classes, so every field requested here needs a matching
     * RESPONSE_FIELDS entry. __typename is requested on every object because each class declares
     * it non-null. The ${'$'} escape puts a literal dollar sign into the Kotlin raw string.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GetProjectForListingById(${'$'}listingByIdId: ID!) {
        |  listingById(id: ${'$'}listingByIdId) {
        |    __typename
        |    project {
        |      __typename
        |      id
        |      name
        |      heroImage {
        |        __typename
        |        url
        |      }
        |      agency {
        |        __typename
        |        name
        |      }
        |      masterplan {
        |        __typename
        |        url
        |        allowEnquiry
        |      }
        |      brochureUrl
        |      tagline
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetProjectForListingById"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a fresh map on every call, so changes to a returned map do not carry into later
    // calls.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["listingByIdId"] = this@GetProjectForListingByIdQuery.listingByIdId
    }

    // Writes the ID through the custom scalar path for CustomType.ID rather than as a plain string
    // write.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { it.writeCustom("listingByIdId", CustomType.ID, listingByIdId) }
  }
}
