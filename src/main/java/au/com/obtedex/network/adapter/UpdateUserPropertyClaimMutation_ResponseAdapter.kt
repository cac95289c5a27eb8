/*
 * Converts the property-claim upsert mutation result between JSON and
 * UpdateUserPropertyClaimMutation objects. Data reads an optional upsertPropertyClaim object.
 * UpsertPropertyClaim reads four required strings and an optional property, Property reads
 * __typename and an optional address, and Address reads __typename plus four optional fields, with
 * state going through States_ResponseAdapter. Each level reads its object once with unbuffered
 * obj(), since __typename is kept as an ordinary field and nothing rewinds. toJson writes every
 * key in RESPONSE_NAMES order, null ones included.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UpdateUserPropertyClaimMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserPropertyClaimMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("upsertPropertyClaim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPropertyClaimMutation.Data {
      var _claim: UpdateUserPropertyClaimMutation.UpsertPropertyClaim? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or JSON null leaves the claim null, so Data never fails on an absent
          // upsertPropertyClaim.
          0 -> _claim = UpsertPropertyClaim.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPropertyClaimMutation.Data(_claim)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPropertyClaimMutation.Data) {
      writer.name("upsertPropertyClaim")
      UpsertPropertyClaim.obj().nullable().toJson(writer, customScalarAdapters, value.upsertPropertyClaim)
    }
  }

  object UpsertPropertyClaim : Adapter<UpdateUserPropertyClaimMutation.UpsertPropertyClaim> {
    /**
     * The when branches below match on these positions, so a new key has to be appended together
     * with a matching case.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "propertyId", "claimant", "urlSlug", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPropertyClaimMutation.UpsertPropertyClaim {
      var _id: String? = null
      var _propertyId: String? = null
      var _claimant: String? = null
      var _urlSlug: String? = null
      var _property: UpdateUserPropertyClaimMutation.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _claimant = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          // property is the only optional field of the claim; an absent key or JSON null leaves it
          // null without error.
          4 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, in the constructor's order, and the four missingField checks run
      // top to bottom, so with id and claimant both absent the error names id.
      return UpdateUserPropertyClaimMutation.UpsertPropertyClaim(
        _id ?: missingField(reader, "id"),
        _propertyId ?: missingField(reader, "propertyId"),
        _claimant ?: missingField(reader, "claimant"),
        _urlSlug ?: missingField(reader, "urlSlug"),
        _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPropertyClaimMutation.UpsertPropertyClaim) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("claimant")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimant)
      writer.name("urlSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlSlug)
      writer.name("property")
      // The nested property goes through the same obj().nullable() chain as fromJson, writing JSON
      // null when there is none.
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<UpdateUserPropertyClaimMutation.Property> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPropertyClaimMutation.Property {
      var __typename: String? = null
      var _address: UpdateUserPropertyClaimMutation.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read here as a plain required string and does not select any branch.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required; a Property without an address key parses with address null.
      return UpdateUserPropertyClaimMutation.Property(__typename ?: missingField(reader, "__typename"), _address)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPropertyClaimMutation.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Address : Adapter<UpdateUserPropertyClaimMutation.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayAddress", "suburbName", "state", "postcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPropertyClaimMutation.Address {
      var __typename: String? = null
      var _displayAddress: String? = null
      var _suburbName: String? = null
      var _state: States? = null
      var _postcode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // state goes through States_ResponseAdapter wrapped in nullable(), so a JSON null state
          // becomes null rather than reaching the enum adapter.
          3 -> _state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is a positional call in which the order after __typename is displayAddress,
      // suburbName, state, postcode; swapping two of the strings would still compile but store
      // values under the wrong fields.
      return UpdateUserPropertyClaimMutation.Address(__typename ?: missingField(reader, "__typename"), _displayAddress, _suburbName, _state, _postcode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPropertyClaimMutation.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)
      writer.name("suburbName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    }
  }
}
