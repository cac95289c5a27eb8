/*
 * Decodes and encodes Medium, whose content depends on __typename. fromJson first scans only for
 * __typename. When that name is Image, it rewinds and reads the same object again with the OnImage
 * adapter. Any other type name yields onImage null. toJson writes __typename, then the OnImage
 * fields when present.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Medium
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.OnImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Medium` : Adapter<Medium> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Medium {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException, since the fragment check below needs its
    // value.
    val __typenameValue = __typename
    if (__typenameValue == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onImage: OnImage? = null
    // evaluate is true when __typenameValue is Image. falseVariables and
    // deferredFragmentIdentifiers are passed through from customScalarAdapters.
    if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typenameValue,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Read the object again from the start for the Image fragment
      reader.rewind()
      onImage = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$OnImage`.fromJson(reader, customScalarAdapters)
    }

    return Medium(
      __typename = __typenameValue,
      onImage = onImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Medium,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // OnImage fields go into the same JSON object as __typename, under no nested name, matching
    // how fromJson reads them from one object.
    if (value.onImage != null) {
      `GetFollowedPropertiesDetailsQuery_ResponseAdapter$OnImage`.toJson(writer, customScalarAdapters, value.onImage)
    }
  }
}
