/*
 * Defines a GraphQL query that looks up one property by its slug and holds the typed result: the
 * property's id, its address parts and its image media. The Apollo runtime calls document(),
 * name() and id() to build the request, and serializeVariables() to write the slug. It then parses
 * the JSON reply through adapter() into Data, which nests PropertyByPropertySlug, Address, Medium
 * and OnImage in the same shape as the selection in OPERATION_DOCUMENT. Every class compares and
 * hashes by value over all of its fields.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SelectPropertyTypeaheadQuery_ResponseAdapter
import au.com.obtedex.network.adapter.SelectPropertyTypeaheadQuery_VariablesAdapter
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.States

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The only variable is propertySlug, and it is sent as the non-null String! argument that the
 * document declares.
 */
class SelectPropertyTypeaheadQuery(
  val propertySlug: String
) : Query<SelectPropertyTypeaheadQuery.Data> {
  /**
   * This fixed identifier is returned as-is for the operation, separate from the document text
   * returned just below.
   */
  override fun id(): String = "97d24945da7616d334dca7a9cf28b8aef67599e8c38efa22b703bdf3e9e238cc"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SelectPropertyTypeahead"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter writes the fields of this instance into the JSON variables object, so
    // propertySlug goes out under the name the document uses.
    SelectPropertyTypeaheadQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = SelectPropertyTypeaheadQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and has the schema's Query type, which matches the top level of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * Equality rests on propertySlug alone, so two queries for the same slug are interchangeable as
   * map keys or cache keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectPropertyTypeaheadQuery) return false

    if (propertySlug != other.propertySlug) return false

    return true
  }

  override fun hashCode(): Int = propertySlug.hashCode()

  override fun toString(): String = "SelectPropertyTypeaheadQuery(propertySlug=$propertySlug)"

  /**
   * The property is null when the response carries null for propertyByPropertySlug, so callers
   * must handle a missing match.
   */
  class Data(
    val propertyByPropertySlug: PropertyByPropertySlug?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (propertyByPropertySlug != other.propertyByPropertySlug) return false

      return true
    }

    /**
     * A null property hashes to 0, the same rule the other classes use for null fields.
     */
    override fun hashCode(): Int = propertyByPropertySlug?.hashCode() ?: 0

    override fun toString(): String = "Data(propertyByPropertySlug=$propertyByPropertySlug)"
  }

  /**
   * media is null when the response has no list, and an empty list when the property has no
   * images.
   */
  class PropertyByPropertySlug(
    val __typename: String,
    val propertyId: String?,
    val address: Address?,
    val media: List<Medium>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyByPropertySlug) return false

      if (__typename != other.__typename) return false
      if (propertyId != other.propertyId) return false
      if (address != other.address) return false
      if (media != other.media) return false

      return true
    }

    /**
     * The hash is built field by field as 31 * result + h, with 0 for null. For example, with
     * typename hash 7 and every other field null, the result is 7*31*31*31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (propertyId?.hashCode() ?: 0)
      result = 31 * result + (address?.hashCode() ?: 0)
      result = 31 * result + (media?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PropertyByPropertySlug(__typename=$__typename, propertyId=$propertyId, address=$address, media=$media)"
  }

  /**
   * Every address part except __typename may be null, so display code needs a fallback for each
   * one. The state is mapped into the States type rather than kept as raw text.
   */
  class Address(
    val __typename: String,
    val displayAddress: String?,
    val unitNumber: String?,
    val streetNumber: String?,
    val streetName: String?,
    val streetType: String?,
    val street: String?,
    val suburbName: String?,
    val postcode: String?,
    val state: States?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false

      if (__typename != other.__typename) return false
      if (displayAddress != other.displayAddress) return false
      if (unitNumber != other.unitNumber) return false
      if (streetNumber != other.streetNumber) return false
      if (streetName != other.streetName) return false
      if (streetType != other.streetType) return false
      if (street != other.street) return false
      if (suburbName != other.suburbName) return false
      if (postcode != other.postcode) return false
      if (state != other.state) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (displayAddress?.hashCode() ?: 0)
      result = 31 * result + (unitNumber?.hashCode() ?: 0)
      result = 31 * result + (streetNumber?.hashCode() ?: 0)
      result = 31 * result + (streetName?.hashCode() ?: 0)
      result = 31 * result + (streetType?.hashCode() ?: 0)
      result = 31 * result + (street?.hashCode() ?: 0)
      result = 31 * result + (suburbName?.hashCode() ?: 0)
      result = 31 * result + (postcode?.hashCode() ?: 0)
      result = 31 * result + (state?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Address(__typename=$__typename, displayAddress=$displayAddress, unitNumber=$unitNumber, streetNumber=$streetNumber, streetName=$streetName, streetType=$streetType, street=$street, suburbName=$suburbName, postcode=$postcode, state=$state)"
  }

  /**
   * onImage is filled only when the medium's concrete type matches the inline fragment on Image.
   * For any other type it is null, while __typename still names that type.
   */
  class Medium(
    val __typename: String,
    val onImage: OnImage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Medium) return false

      if (__typename != other.__typename) return false
      if (onImage != other.onImage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onImage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Medium(__typename=$__typename, onImage=$onImage)"
  }

  /**
   * url holds the aliased url field, which the document requests at width 1020 and height 500. The
   * fields here are non-null, so the fragment is expected to supply both.
   */
  class OnImage(
    val __typename: String,
    val url: String,
    val mediaCategory: MediaCategory
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnImage) return false

      if (__typename != other.__typename) return false
      if (url != other.url) return false
      if (mediaCategory != other.mediaCategory) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + mediaCategory.hashCode()
      return result
    }

    override fun toString(): String = "OnImage(__typename=$__typename, url=$url, mediaCategory=$mediaCategory)"
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the string, so $propertySlug reaches the server as a
     * GraphQL variable and is not interpolated by Kotlin. The media selection is limited to the
     * IMAGE category.
     */
    val OPERATION_DOCUMENT: String =
        "query SelectPropertyTypeahead(${'$'}propertySlug: String!) { propertyByPropertySlug(propertySlug: ${'$'}propertySlug) { __typename propertyId address { __typename displayAddress unitNumber streetNumber streetName streetType street suburbName postcode state } media(categories: [IMAGE]) { __typename ... on Image { __typename url: url(resolution: { width: 1020 height: 500 } ) mediaCategory } } } }"
  }
}
