/*
 * Reads and writes the property typeahead response. Data holds a required array of suggested
 * properties, any entry of which may be null, and each SuggestedProperty has three optional
 * strings. Neither adapter reads __typename or rewinds, so both use unbuffered obj().
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.PropertyTypeaheadQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PropertyTypeaheadQuery_ResponseAdapter {
  object Data : Adapter<PropertyTypeaheadQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("suggestedProperties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyTypeaheadQuery.Data {
      var _suggestedProperties: List<PropertyTypeaheadQuery.SuggestedProperty?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() has no outer nullable(), so the array is required, while nullable() on each
          // item lets entries be JSON null: [{…}, null] gives a SuggestedProperty followed by
          // null.
          0 -> _suggestedProperties = SuggestedProperty.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent suggestedProperties key makes missingField throw rather than yield an empty
      // list.
      return PropertyTypeaheadQuery.Data(
        suggestedProperties = _suggestedProperties ?: missingField(reader, "suggestedProperties")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyTypeaheadQuery.Data) {
      writer.name("suggestedProperties")
      SuggestedProperty.obj().nullable().list().toJson(writer, customScalarAdapters, value.suggestedProperties)
    }
  }

  object SuggestedProperty : Adapter<PropertyTypeaheadQuery.SuggestedProperty> {
    val RESPONSE_NAMES: List<String> = listOf("propertyId", "address", "urlSlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyTypeaheadQuery.SuggestedProperty {
      var _propertyId: String? = null
      var _address: String? = null
      var _urlSlug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each field uses StringAdapter.nullable(), so null or absent keys give null; an entry
          // with no fields at all parses to three nulls.
          0 -> _propertyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _address = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _urlSlug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyTypeaheadQuery.SuggestedProperty(
        propertyId = _propertyId,
        address = _address,
        urlSlug = _urlSlug
      )
    }

    /**
     * All three keys are written every time, with JSON null for null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyTypeaheadQuery.SuggestedProperty) {
      writer.name("propertyId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("address")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("urlSlug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.urlSlug)
    }
  }
}
