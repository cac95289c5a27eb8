/*
 * Converts a GeoLocationFragment to and from JSON by reading latitude and longitude from an object
 * the caller has opened and writing them back in that order.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object GeoLocationFragmentImpl_ResponseAdapter {
  object GeoLocationFragment : Adapter<au.com.obtedex.network.fragment.GeoLocationFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.GeoLocationFragment {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        // Index 0 is latitude and index 1 is longitude, matching RESPONSE_NAMES; any other index
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are non-nullable Doubles, so an object with only one of them, such as
      // {"latitude": -33.9}, makes missingField throw; no range check is applied to the values.
      return au.com.obtedex.network.fragment.GeoLocationFragment(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.GeoLocationFragment) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
