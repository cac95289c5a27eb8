/*
 * Reads and writes a property driver content element, whose single field propertyDriverData is
 * parsed and written by the PropertyDriverData adapter. Keys are matched by their index in
 * RESPONSE_NAMES, and the result is built only after the loop ends.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FullArticleByIDQuery_ResponseAdapter_OnContentElementPropertyDriver :
    Adapter<FullArticleByIDQuery.OnContentElementPropertyDriver> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementPropertyDriver {
        // This stays null until the key is seen, and that null is how a missing key is detected
        // after the loop.
        var _propertyDriverData: FullArticleByIDQuery.PropertyDriverData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This delegates the whole nested object to the PropertyDriverData adapter, so its
                // fields are never read here.
                0 -> _propertyDriverData =
                FullArticleByIDQuery_ResponseAdapter_PropertyDriverData.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // If propertyDriverData never appeared, missingField throws and no partial object is
        // returned.
        return FullArticleByIDQuery.OnContentElementPropertyDriver(
        propertyDriverData = _propertyDriverData ?: missingField(reader, "propertyDriverData")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.OnContentElementPropertyDriver,
    ) {
        // The key must be written before the value, because the nested adapter writes only the
        // object it is given.
        writer.name("propertyDriverData")
        FullArticleByIDQuery_ResponseAdapter_PropertyDriverData.obj().toJson(writer, customScalarAdapters, value.propertyDriverData)
    }

    private val RESPONSE_NAMES: List<String> = listOf("propertyDriverData")
}
