/*
 * Reads and writes a school catchment's geometry as __typename plus, for a GeolocationPolygon,
 * singleCoordinates: a list of rings, each ring a list of points. SchoolCatchmentFragment collects
 * both keys in one pass and only afterwards decides whether to keep the rings. SingleCoordinate
 * handles each point by reading its __typename, rewinding, and passing the point to
 * GeoLocationFragmentImpl_ResponseAdapter. Every point is wrapped in obj(true), which buffers it
 * so that the rewind has something to go back to.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object SchoolCatchmentFragmentImpl_ResponseAdapter {
  /**
   * Reads the enclosing object, which the caller buffers: __typename first, then the polygon's
   * rings when the geometry is a GeolocationPolygon.
   */
  object SchoolCatchmentFragment : Adapter<au.com.obtedex.network.fragment.SchoolCatchmentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "singleCoordinates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SchoolCatchmentFragment {
      var __typename: String? = null
      var _singleCoordinates: List<List<au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate>>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // From the inside out: each point is a buffered object, the points are grouped into
          // rings, and the rings into the list, which is the only level that may be null.
          // [[p1,p2,p3]] is one ring of three points. The rings are read whatever the __typename
          // is.
          1 -> _singleCoordinates = SingleCoordinate.obj(true).list().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws through missingField before any geometry is built.
      val typename = __typename ?: missingField(reader, "__typename")
      // For any __typename other than GeolocationPolygon the polygon is null, and rings read above
      // are dropped.
      val polygon = if (possibleTypes("GeolocationPolygon").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        au.com.obtedex.network.fragment.SchoolCatchmentFragment.AsGeolocationPolygon(typename, _singleCoordinates)
      } else null
      return au.com.obtedex.network.fragment.SchoolCatchmentFragment(typename, polygon)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SchoolCatchmentFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With no polygon, singleCoordinates is left out entirely; a polygon whose rings are null
      // writes singleCoordinates as JSON null.
      value.asGeolocationPolygon?.let {
        writer.name("singleCoordinates")
        SingleCoordinate.obj(true).list().list().nullable().toJson(writer, customScalarAdapters, it.singleCoordinates)
      }
    }
  }

  object SingleCoordinate : Adapter<au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop ran to the end of the point's object; rewind lets the GeoLocation adapter read it
      // from its start.
      reader.rewind()
      val point = GeoLocationFragmentImpl_ResponseAdapter.GeoLocationFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the point has been read, so a point without it is read in
      // full before missingField throws.
      return au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragments = au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate.Fragments(point)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SchoolCatchmentFragment.SingleCoordinate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The GeoLocation fields go into the same point object after __typename, under no key of
      // their own.
      GeoLocationFragmentImpl_ResponseAdapter.GeoLocationFragment.toJson(writer, customScalarAdapters, value.fragments.geoLocationFragment)
    }
  }
}
