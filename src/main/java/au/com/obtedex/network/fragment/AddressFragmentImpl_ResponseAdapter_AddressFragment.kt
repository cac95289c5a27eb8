/*
 * Converts between the JSON of an address selection and AddressFragment objects, with one adapter
 * for each object level. AddressFragment's fromJson reads fields in whatever order the reader
 * delivers them and passes each to a string, enum or nested adapter. It builds the object once the
 * field loop ends, and its toJson writes the same eight fields back in a fixed order. The nested
 * geolocation object goes through the Geolocation adapter, wrapped by obj() and nullable().
 * Neither fromJson opens or closes its own object, so the reader must already be inside it.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AddressFragmentImpl_ResponseAdapter {
  public object AddressFragment : Adapter<au.com.obtedex.network.fragment.AddressFragment> {
    /**
     * Each name's position is the index selectName returns, so this order must match the branches
     * of the when in fromJson. Reordering one without the other would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayAddress", "unitNumber", "streetNumber", "street", "suburbName", "postcode", "state", "geolocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AddressFragment {
      var _displayAddress: String? = null
      var _unitNumber: String? = null
      var _streetNumber: String? = null
      var _street: String? = null
      var _suburbName: String? = null
      var _postcode: String? = null
      var _state: States? = null
      var _geolocation: au.com.obtedex.network.fragment.AddressFragment.Geolocation? = null
      // Runs once per recognised field. A repeated key overwrites the earlier value, and a key
      // that never appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _streetNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value goes through States_ResponseAdapter, and nullable() turns a JSON null
          // into a null state before that adapter sees it.
          6 -> _state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() handles the braces of the nested object around Geolocation.fromJson, and
          // nullable() lets the whole geolocation be null.
          7 -> _geolocation =
              Geolocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is optional here, so a response with none of these keys still yields an
      // AddressFragment whose fields are all null.
      return au.com.obtedex.network.fragment.AddressFragment(
        displayAddress = _displayAddress,
        unitNumber = _unitNumber,
        streetNumber = _streetNumber,
        street = _street,
        suburbName = _suburbName,
        postcode = _postcode,
        state = _state,
        geolocation = _geolocation
      )
    }

    /**
     * Writes all eight keys even when their values are null, so the output carries explicit nulls
     * rather than leaving fields out. The caller must have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: au.com.obtedex.network.fragment.AddressFragment) {
      writer.name("displayAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)
      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("streetNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("suburbName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("geolocation")
      Geolocation.obj().nullable().toJson(writer, customScalarAdapters, value.geolocation)
    }
  }

  public object Geolocation : Adapter<au.com.obtedex.network.fragment.AddressFragment.Geolocation> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.fragment.AddressFragment.Geolocation {
      var _latitude: Double? = null
      var _longitude: Double? = null
      // Same loop as in AddressFragment, with latitude at index 0 and longitude at index 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer fragment, both coordinates are required. If either key never appeared,
      // missingField fails with that field's name instead of a Geolocation being built; for
      // example, an object with only latitude fails on longitude.
      return au.com.obtedex.network.fragment.AddressFragment.Geolocation(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Writes the two coordinates as non-null doubles, latitude first and then longitude.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: au.com.obtedex.network.fragment.AddressFragment.Geolocation) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
