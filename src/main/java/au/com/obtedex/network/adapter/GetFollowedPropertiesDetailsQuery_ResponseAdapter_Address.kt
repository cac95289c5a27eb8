/*
 * Converts the Address selection of GetFollowedPropertiesDetailsQuery between JSON and the Address
 * model. fromJson reads the fields of an already opened object into locals and builds Address once
 * selectName stops matching a listed name. toJson writes the same ten names in list order. Neither
 * method opens or closes the object, so the caller has to supply the braces. Only __typename is
 * required, and every other field, state included, may be null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Address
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

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Address` : Adapter<Address> {
  /**
   * The position of each name here is what selectName returns, and each index picks a when branch
   * in fromJson, so reordering or adding a name must be matched there.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "displayAddress",
    "unitNumber",
    "streetNumber",
    "street",
    "streetName",
    "streetType",
    "suburbName",
    "postcode",
    "state"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
    var __typename: String? = null
    var displayAddress: String? = null
    var unitNumber: String? = null
    var streetNumber: String? = null
    var street: String? = null
    var streetName: String? = null
    var streetType: String? = null
    var suburbName: String? = null
    var postcode: String? = null
    var state: States? = null
    // Each pass reads one field. A repeated key overwrites the earlier value, and any result
    // outside 0..9 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> streetNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> streetName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> streetType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The enum adapter is wrapped in nullable(), so a JSON null gives a null state instead of
        // reaching States_ResponseAdapter.
        9 -> state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key and an explicit null both leave a field null, and only __typename fails,
    // through missingField, which throws. Example: {"__typename":"Address","postcode":"2000"}
    // yields postcode "2000" and all other optional fields null.
    return Address(
      __typename = __typename ?: missingField(reader, "__typename"),
      displayAddress = displayAddress,
      unitNumber = unitNumber,
      streetNumber = streetNumber,
      street = street,
      streetName = streetName,
      streetType = streetType,
      suburbName = suburbName,
      postcode = postcode,
      state = state
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Address,
  ) {
    // No beginObject or endObject is written here, matching fromJson, and null optional values are
    // written as JSON null rather than left out.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("displayAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)

    writer.name("unitNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)

    writer.name("streetNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)

    writer.name("street")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

    writer.name("streetName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetName)

    writer.name("streetType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetType)

    writer.name("suburbName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)

    writer.name("postcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("state")
    States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
  }
}
