/*
 * Turns a suburb shape entity into state, mapping its optional centre and parsing its GeoJSON
 * boundary string into one location list per ring. The type field is read first with a plain JSON
 * parse, and then Gson decodes the whole string into the matching private holder. Every parse
 * exception is logged and swallowed, so a list is always returned.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.toState
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.SuburbShapeEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbShapeState
import com.google.gson.Gson
import com.google.gson.JsonParser
import timber.log.Timber

object SuburbShapeStateMapper {
    fun map(data: SuburbShapeEntity, gson: Gson) = SuburbShapeState(
        convertSuburbBoundary(data.boundaryGeoJson, gson),
        data.center?.toState()
    )

    fun convertSuburbBoundary(
        data: String?,
        gson: Gson
    ): MutableList<List<GeoLocationState>> {
        val suburbBoundary = mutableListOf<List<GeoLocationState>>()
        // Seeded with one empty ring, so null input or a string with no readable type field yields
        // a single empty list.
        suburbBoundary.add(emptyList())
        if (data != null) {
            try {
                val boundaryFeature =
                    JsonParser.parseString(data).asJsonObject.get("type").asString
                // Cleared once the type is read, so an unknown type such as {"type":"Point"} or a
                // failed decode below returns an empty list.
                suburbBoundary.clear()
                if (boundaryFeature == "Polygon") try {
                    // Only the first (outer) ring is used; each position's two values are swapped into GeoLocationState
                    suburbBoundary.add(gson.fromJson(data, BoundaryGeoJson::class.java)
                        .coordinates[0].map { GeoLocationState(it[1], it[0]) })
                } catch (e: Exception) {
                    Timber.d("Unable to process the following gson: $data")
                    Timber.d(e)
                } else if (boundaryFeature == "MultiPolygon") try {
                    // Only the first polygon is read, but all of its rings are kept, so an outer
                    // ring with one hole gives two lists. A missing or empty coordinates array
                    // makes [0] throw, and the catch leaves the result empty.
                    gson.fromJson(data, MultiBoundaryGeoJson::class.java)
                        .coordinates[0].forEach { ring ->
                            suburbBoundary.add(ring.map { GeoLocationState(it[1], it[0]) })
                        }
                } catch (e: Exception) {
                    Timber.d("Unable to process the following gson: $data")
                    Timber.d(e)
                } else Timber.d("Unknown suburb boundary: $data")
            } catch (e: Exception) {
                Timber.d("Unable to process the following gson: $data")
                Timber.d(e)
            }
        }
        return suburbBoundary
    }

    /**
     * Gson target for a Polygon: a list of rings, each a list of numeric positions.
     */
    private data class BoundaryGeoJson(
        val type: String? = null,
        val coordinates: List<List<List<Double>>> = emptyList()
    )

    /**
     * Gson target for a MultiPolygon: one more level of nesting, a list of polygons.
     */
    private data class MultiBoundaryGeoJson(
        val type: String? = null,
        val coordinates: List<List<List<List<Double>>>> = emptyList()
    )
}
