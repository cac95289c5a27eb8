/*
 * Maps the Claim selection of GetFollowedPropertiesDetailsQuery to and from JSON. fromJson
 * collects eight fields and hands the nested property and suggestions objects to their own
 * adapters through obj().nullable(). That wrapper opens and closes each nested object and lets it
 * be null. toJson mirrors this in the order of RESPONSE_NAMES. Six string fields are required, so
 * a response that lacks any of them fails at construction instead of producing a partial Claim.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Claim
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Property
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Suggestions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Claim` : Adapter<Claim> {
  /**
   * Positions here must line up with the when branches in fromJson. Index 6 is property and index
   * 7 is suggestions.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "address",
    "claimant",
    "propertyId",
    "urlSlug",
    "property",
    "suggestions"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Claim {
    var __typename: String? = null
    var id: String? = null
    var address: String? = null
    var claimant: String? = null
    var propertyId: String? = null
    var urlSlug: String? = null
    var property: Property? = null
    var suggestions: Suggestions? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branches 0 to 5 use StringAdapter rather than the nullable variant, so these six fields
        // accept only non-null strings.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> claimant = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() supplies the begin and end of the nested object that the Property adapter itself
        // does not read, and nullable() turns a JSON null into null.
        6 -> property = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Property`.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> suggestions = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Suggestions`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are evaluated in written order, so when several required keys are absent,
    // the error names the first one: __typename before id, and so on.
    return Claim(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      address = address ?: missingField(reader, "address"),
      claimant = claimant ?: missingField(reader, "claimant"),
      propertyId = propertyId ?: missingField(reader, "propertyId"),
      urlSlug = urlSlug ?: missingField(reader, "urlSlug"),
      property = property,
      suggestions = suggestions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Claim,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("claimant")
    StringAdapter.toJson(writer, customScalarAdapters, value.claimant)

    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("urlSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.urlSlug)

    // A null property is written as JSON null by the nullable() wrapper.
    writer.name("property")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Property`.obj().nullable().toJson(writer, customScalarAdapters, value.property)

    writer.name("suggestions")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Suggestions`.obj().nullable().toJson(writer, customScalarAdapters, value.suggestions)
  }
}
