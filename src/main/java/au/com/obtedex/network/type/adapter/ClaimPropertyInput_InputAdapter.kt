/*
 * Writes a property claim as request JSON: ClaimPropertyInput_InputAdapter writes the id and
 * claimant, then hands the suggestions and display label to the two nested adapters below, each
 * wrapped in obj() so it gets its own JSON object. All three adapters are write-only; their
 * fromJson throws IllegalStateException.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ClaimPropertyDisplayLabel
import au.com.obtedex.network.type.ClaimPropertyInput
import au.com.obtedex.network.type.ClaimSuggestion
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ClaimPropertyInput_InputAdapter : Adapter<ClaimPropertyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimPropertyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimPropertyInput) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("claimant")
    StringAdapter.toJson(writer, customScalarAdapters, value.claimant)
    // obj() adds the object braces the nested adapter does not write itself; without it the
    // suggestion fields would land directly in the claim object.
    writer.writeIfPresent("suggestions", value.suggestions, ClaimSuggestion_InputAdapter.obj(), customScalarAdapters)
    writer.writeIfPresent("displayLabel", value.displayLabel, ClaimPropertyDisplayLabel_InputAdapter.obj(), customScalarAdapters)
    writer.writeIfPresent("notes", value.notes, StringAdapter, customScalarAdapters)
  }
}

/** A field left null here is not set, like an absent one. */
object ClaimSuggestion_InputAdapter : Adapter<ClaimSuggestion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuggestion {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuggestion) {
    // The ?.let guard means writeIfPresent only ever sees a non-null value for bathrooms,
    // bedrooms, comments and parking.
    value.bathrooms?.let { writer.writeIfPresent("bathrooms", it, IntAdapter, customScalarAdapters) }
    value.bedrooms?.let { writer.writeIfPresent("bedrooms", it, IntAdapter, customScalarAdapters) }
    value.comments?.let { writer.writeIfPresent("comments", it, StringAdapter, customScalarAdapters) }
    value.parking?.let { writer.writeIfPresent("parking", it, IntAdapter, customScalarAdapters) }
    // propertyType bypasses writeIfPresent: when non-null its name and string are written
    // directly, and when null nothing is written, so the key never appears with a JSON null.
    value.propertyType?.let {
      writer.name("propertyType")
      StringAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}

/**
 * Writes only name and colour, each through writeIfPresent, into the object that obj() opens under
 * displayLabel.
 */
object ClaimPropertyDisplayLabel_InputAdapter : Adapter<ClaimPropertyDisplayLabel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimPropertyDisplayLabel {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimPropertyDisplayLabel) {
    writer.writeIfPresent("name", value.name, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("colour", value.colour, StringAdapter, customScalarAdapters)
  }
}
