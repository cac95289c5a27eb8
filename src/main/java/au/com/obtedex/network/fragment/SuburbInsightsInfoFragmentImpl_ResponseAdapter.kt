/*
 * Reads and writes the suburb insights fragment as JSON across three nested levels. The top
 * adapter handles the four string fields and passes the shape object to SuburbShape, which passes
 * the center object to Center. Each fromJson fills nullable locals by name while selectName gives
 * an index, then builds the data class once the loop ends. The top-level methods never open or
 * close an object, so the caller must already be inside one; the nested ones are wrapped by obj(),
 * which does that.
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
 * Converts a SuburbInsightsInfoFragment to and from JSON.
 */
public object SuburbInsightsInfoFragmentImpl_ResponseAdapter {
  public object SuburbInsightsInfoFragment : Adapter<au.com.obtedex.network.fragment.SuburbInsightsInfoFragment> {
    /**
     * A name's position in this list is the number selectName returns, so the when branches below
     * must match it; reordering names without reordering branches would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("suburbSlug", "suburbShape", "suburbName", "state", "postcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbInsightsInfoFragment {
      // Locals start as null, so a field the response leaves out stays null in the result.
      var _suburbSlug: String? = null
      var _suburbShape: au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.SuburbShape? = null
      var _suburbName: String? = null
      var _state: String? = null
      var _postcode: String? = null
      while(true) {
        // Values are matched by name, so they are stored whatever order they arrive in. A repeated
        // name overwrites the earlier value, and any result that is not an index into
        // RESPONSE_NAMES ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _suburbSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null shape into null, and obj() opens and closes the nested
          // object around the SuburbShape adapter.
          1 -> _suburbShape = SuburbShape.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SuburbInsightsInfoFragment(
        suburbSlug = _suburbSlug,
        suburbShape = _suburbShape,
        suburbName = _suburbName,
        state = _state,
        postcode = _postcode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbInsightsInfoFragment) {
      // Every field is written, with nulls as JSON null, in the order suburbSlug, suburbShape,
      // suburbName, state, postcode; each name call must be followed by exactly one value.
      writer.name("suburbSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbSlug)
      writer.name("suburbShape")
      SuburbShape.obj().nullable().toJson(writer, customScalarAdapters, value.suburbShape)
      writer.name("suburbName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    }
  }

  public object SuburbShape : Adapter<au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.SuburbShape> {
    private val RESPONSE_NAMES: List<String> = listOf("center", "boundaryGeoJson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.SuburbShape {
      var _center: au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.Center? = null
      var _boundaryGeoJson: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _center = Center.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _boundaryGeoJson = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both shape fields are optional, so a shape object with neither name yields
      // SuburbShape(null, null).
      return au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.SuburbShape(
        center = _center,
        boundaryGeoJson = _boundaryGeoJson
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.SuburbShape) {
      writer.name("center")
      Center.obj().nullable().toJson(writer, customScalarAdapters, value.center)
      writer.name("boundaryGeoJson")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boundaryGeoJson)
    }
  }

  public object Center : Adapter<au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.Center> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.Center {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Latitude and longitude are required, and missingField never returns. A center such as
      // {"latitude": -33.87} with no longitude therefore fails the whole read instead of giving a
      // partial point.
      return au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.Center(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Both values are written with no null case, because Center holds non-null doubles.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbInsightsInfoFragment.Center) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
