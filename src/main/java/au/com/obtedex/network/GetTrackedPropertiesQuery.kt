/*
 * Defines a GraphQL query that takes no variables and fetches the current user's claims, each with
 * its property's details, images, address and valuation. The Apollo runtime sends the text from
 * document() (or the id()), then uses adapter() to parse the JSON under data into Data. Data nests
 * User, Claim and Property, and Property holds Medium, OnImage, Address and Valuation. Each nested
 * class compares and hashes all of its fields, so two parsed responses with the same content are
 * equal. The query object itself holds no state.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetTrackedPropertiesQuery_ResponseAdapter
import au.com.obtedex.network.type.MarketStatus
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetTrackedPropertiesQuery : Query<GetTrackedPropertiesQuery.Data> {
  /**
   * Instances have no fields, so any two are interchangeable and equality depends only on the
   * type.
   */
  override fun equals(other: Any?) = other is GetTrackedPropertiesQuery

  /**
   * Hashing the class keeps this consistent with equals: every instance gets the same hash.
   */
  override fun hashCode() = GetTrackedPropertiesQuery::class.hashCode()

  /**
   * This fixed string identifies the operation; Apollo can send it in place of the full text for
   * persisted-query requests.
   */
  override fun id(): String = "01f34a47396c590cde5743113f1850aeb02a5ea1e6ead6445b1c729c60693302"

  /**
   * The text must select exactly the fields and aliases that the response adapter reads, or
   * parsing will not line up with the JSON.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetTrackedPropertiesQuery"

  /**
   * The adapter reads the response JSON into Data, and obj() makes it read a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetTrackedPropertiesQuery_ResponseAdapter.Data.obj()
  /**
   * This names the top-level data field, typed as the schema's Query root, from which Apollo walks
   * the response selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  // The query has no variables to write.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Both the claims list and its entries may be null, and a null list is not equal to an empty
   * one.
   */
  class User(
    val __typename: String,
    val claims: List<Claim?>?
  ) {
    /**
     * List equality is element by element, so the same claims in a different order make two users
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is User) return false

      if (__typename != other.__typename) return false
      if (claims != other.claims) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null claims list contributes 0; for example, a user with no claims hashes to 31 times
      // the hash of __typename.
      result = 31 * result + (claims?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "User(__typename=$__typename, claims=$claims)"
  }

  /**
   * Every field except __typename is nullable, so a partially known address still parses.
   */
  class Address(
    val __typename: String,
    val displayAddress: String?,
    val unitNumber: String?,
    val streetNumber: String?,
    val street: String?,
    val streetName: String?,
    val streetType: String?,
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
      if (street != other.street) return false
      if (streetName != other.streetName) return false
      if (streetType != other.streetType) return false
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
      result = 31 * result + (street?.hashCode() ?: 0)
      result = 31 * result + (streetName?.hashCode() ?: 0)
      result = 31 * result + (streetType?.hashCode() ?: 0)
      result = 31 * result + (suburbName?.hashCode() ?: 0)
      result = 31 * result + (postcode?.hashCode() ?: 0)
      // Fields are folded in declaration order, and each null adds 0; an address with only
      // __typename set hashes to that hash times 31^9.
      result = 31 * result + (state?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Address(__typename=$__typename, displayAddress=$displayAddress, unitNumber=$unitNumber, streetNumber=$streetNumber, street=$street, streetName=$streetName, streetType=$streetType, suburbName=$suburbName, postcode=$postcode, state=$state)"
  }

  /**
   * onImage is filled only when the media item matches the "... on Image" fragment; for other item
   * types it is null and __typename names that type.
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
   * url is the aliased url(resolution: 1020x500) selection, so it always refers to that size.
   */
  class OnImage(
    val __typename: String,
    val url: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnImage) return false

      if (__typename != other.__typename) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String = "OnImage(__typename=$__typename, url=$url)"
  }

  /**
   * propertyId is kept separately from property.id, so it is still available when property is
   * null.
   */
  class Claim(
    val __typename: String,
    val id: String,
    val propertyId: String,
    val urlSlug: String,
    val claimant: String,
    val property: Property?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Claim) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (propertyId != other.propertyId) return false
      if (urlSlug != other.urlSlug) return false
      if (claimant != other.claimant) return false
      if (property != other.property) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Non-null fields are hashed directly, without a null fallback.
      result = 31 * result + id.hashCode()
      result = 31 * result + propertyId.hashCode()
      result = 31 * result + urlSlug.hashCode()
      result = 31 * result + claimant.hashCode()
      result = 31 * result + (property?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Claim(__typename=$__typename, id=$id, propertyId=$propertyId, urlSlug=$urlSlug, claimant=$claimant, property=$property)"
  }

  /**
   * midPrice is a whole-number Int and is null when the response has no value.
   */
  class Valuation(
    val __typename: String,
    val midPrice: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Valuation) return false

      if (__typename != other.__typename) return false
      if (midPrice != other.midPrice) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (midPrice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Valuation(__typename=$__typename, midPrice=$midPrice)"
  }

  /**
   * The document requests internalArea and landArea in square meters and limits media to the IMAGE
   * category.
   */
  class Property(
    val __typename: String,
    val id: String,
    val type: String?,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val parkingSpaces: Int?,
    val marketStatus: MarketStatus?,
    val internalArea: Double?,
    val landArea: Double?,
    val media: List<Medium?>?,
    val address: Address?,
    val valuation: Valuation?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Property) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (bathrooms != other.bathrooms) return false
      if (bedrooms != other.bedrooms) return false
      if (parkingSpaces != other.parkingSpaces) return false
      if (marketStatus != other.marketStatus) return false
      // Compared as objects, so equals() semantics apply rather than IEEE 754.
      if ((internalArea as Any?) != other.internalArea) return false
      if ((landArea as Any?) != other.landArea) return false
      if (media != other.media) return false
      if (address != other.address) return false
      if (valuation != other.valuation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (bathrooms?.hashCode() ?: 0)
      result = 31 * result + (bedrooms?.hashCode() ?: 0)
      result = 31 * result + (parkingSpaces?.hashCode() ?: 0)
      result = 31 * result + (marketStatus?.hashCode() ?: 0)
      // The boxed Double hash agrees with the object comparison in equals; for example, 0.0 and
      // -0.0 differ in both.
      result = 31 * result + (internalArea?.hashCode() ?: 0)
      result = 31 * result + (landArea?.hashCode() ?: 0)
      result = 31 * result + (media?.hashCode() ?: 0)
      result = 31 * result + (address?.hashCode() ?: 0)
      result = 31 * result + (valuation?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Property(__typename=$__typename, id=$id, type=$type, bathrooms=$bathrooms, bedrooms=$bedrooms, parkingSpaces=$parkingSpaces, marketStatus=$marketStatus, internalArea=$internalArea, landArea=$landArea, media=$media, address=$address, valuation=$valuation)"
  }

  /**
   * This is the root of the parsed response, and user is null when the response carries none.
   */
  class Data(
    val user: User?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (user != other.user) return false

      return true
    }

    override fun hashCode(): Int {
      // With only one field, the hash is simply user's hash, or 0 when user is null.
      return user?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(user=$user)"
  }

  companion object {
    /**
     * Every selection set includes __typename, which the nested classes require as a non-null
     * value. The url alias and the unit and category arguments determine the meaning of the
     * matching fields.
     */
    val OPERATION_DOCUMENT: String
        get() = "query GetTrackedPropertiesQuery { user { __typename claims { __typename id propertyId urlSlug claimant property { __typename id type bathrooms bedrooms parkingSpaces marketStatus internalArea(unit: SQUARE_METERS) landArea(unit: SQUARE_METERS) media(categories: [IMAGE]) { __typename ... on Image { __typename url: url(resolution: { width: 1020 height: 500 } ) } } address { __typename displayAddress unitNumber streetNumber street streetName streetType suburbName postcode state } valuation { __typename midPrice } } } } }"
  }
}
