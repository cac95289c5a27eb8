/*
 * Reads and writes the suburb shape fragment. The outer adapter handles the boundary text and
 * passes the optional center object to Center through obj().nullable(). Each fromJson fills
 * nullable locals by name and builds its result once selectName stops giving an index. The outer
 * methods work inside an object their caller has already opened.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts a SuburbShapeFragment to and from JSON; the boundary stays the GeoJSON text the server sends.
 */
public object SuburbShapeFragmentImpl_ResponseAdapter {
  public object SuburbShapeFragment : Adapter<au.com.obtedex.network.fragment.SuburbShapeFragment> {
    /**
     * The order here sets the indexes the when branches use: boundaryGeoJson is 0 and center is 1,
     * the reverse of the insights fragment's shape adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("boundaryGeoJson", "center")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbShapeFragment {
      var _boundaryGeoJson: String? = null
      var _center: au.com.obtedex.network.fragment.SuburbShapeFragment.Center? = null
      while(true) {
        // A repeated name overwrites the earlier value, and any result that is not an index into
        // RESPONSE_NAMES ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boundaryGeoJson = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null center becomes null; otherwise obj() opens the object and Center below
          // reads it.
          1 -> _center = Center.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SuburbShapeFragment(
        boundaryGeoJson = _boundaryGeoJson,
        center = _center
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbShapeFragment) {
      // Writes boundaryGeoJson then center, each as a name followed by one value, with nulls
      // written as JSON null.
      writer.name("boundaryGeoJson")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boundaryGeoJson)
      writer.name("center")
      Center.obj().nullable().toJson(writer, customScalarAdapters, value.center)
    }
  }

  public object Center : Adapter<au.com.obtedex.network.fragment.SuburbShapeFragment.Center> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbShapeFragment.Center {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing latitude or longitude makes missingField throw, so every Center built here
      // carries both coordinates.
      return au.com.obtedex.network.fragment.SuburbShapeFragment.Center(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Writes latitude then longitude with no null case, since both are non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbShapeFragment.Center) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
