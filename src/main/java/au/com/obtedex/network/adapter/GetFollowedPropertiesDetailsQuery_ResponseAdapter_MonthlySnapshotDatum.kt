/*
 * Converts one MonthlySnapshotDatum entry of GetFollowedPropertiesDetailsQuery between JSON and
 * the model. It holds a required __typename plus a nullable marketTemperature and monthYear, both
 * kept as plain strings with no parsing. fromJson reads the caller-opened object field by field,
 * and toJson writes the three names back in list order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.MonthlySnapshotDatum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$MonthlySnapshotDatum` : Adapter<MonthlySnapshotDatum> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "marketTemperature",
    "monthYear"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MonthlySnapshotDatum {
    var __typename: String? = null
    var marketTemperature: String? = null
    var monthYear: String? = null
    // selectName maps a key to its index in RESPONSE_NAMES. Any other result stops the loop, and
    // the datum is built from what was seen.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> marketTemperature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> monthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"__typename":"MonthlySnapshotDatum"} gives both optional fields as null, while
    // an object without __typename makes missingField throw.
    return MonthlySnapshotDatum(
      __typename = __typename ?: missingField(reader, "__typename"),
      marketTemperature = marketTemperature,
      monthYear = monthYear
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MonthlySnapshotDatum,
  ) {
    // Null optional values are written as JSON null, so the output always carries all three names.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("marketTemperature")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketTemperature)

    writer.name("monthYear")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthYear)
  }
}
