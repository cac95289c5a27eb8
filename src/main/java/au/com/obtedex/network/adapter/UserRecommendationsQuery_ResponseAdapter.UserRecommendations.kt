/*
 * Decodes a polymorphic userRecommendations object by reading its __typename first and then
 * re-parsing the same object as whichever fragments that type name satisfies. The success and
 * error-with-message fragments are kept in separate nullable fields alongside the type name.
 * toJson flattens the type name and any present fragment back into one object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserRecommendationsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object `UserRecommendationsQuery_ResponseAdapter$UserRecommendations` :
    Adapter<UserRecommendationsQuery.UserRecommendations> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRecommendationsQuery.UserRecommendations {
    var _onUserRecommendationsSuccess: UserRecommendationsQuery.OnUserRecommendationsSuccess? = null
    var _onErrorWithUserMessage: UserRecommendationsQuery.OnErrorWithUserMessage? = null
    var __typename: String? = null
    // Only __typename is sought on this pass; other fields are left for the fragment adapters
    // after rewinding.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no fragment can be chosen, so parsing stops here.
    if (__typename == null) throw IllegalStateException("__typename was not found")
    // With __typename "UserRecommendationsSuccess" this check passes and the success fragment is
    // read. The two checks are independent, so a name matching neither leaves both fragments null.
    if (possibleTypes("UserRecommendationsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Read the same object again from its start for the fragment
      reader.rewind()
      _onUserRecommendationsSuccess =
          `UserRecommendationsQuery_ResponseAdapter$OnUserRecommendationsSuccess`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Same rewind as above, needed again because the earlier fragment may already have consumed
      // the object.
      reader.rewind()
      _onErrorWithUserMessage =
          `UserRecommendationsQuery_ResponseAdapter$OnErrorWithUserMessage`.fromJson(reader, customScalarAdapters)
    }
    return UserRecommendationsQuery.UserRecommendations(
      __typename = __typename,
      onUserRecommendationsSuccess = _onUserRecommendationsSuccess,
      onErrorWithUserMessage = _onErrorWithUserMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRecommendationsQuery.UserRecommendations
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object right after __typename, not nested under a
    // separate name.
    if (value.onUserRecommendationsSuccess != null) {
      `UserRecommendationsQuery_ResponseAdapter$OnUserRecommendationsSuccess`.toJson(writer, customScalarAdapters, value.onUserRecommendationsSuccess)
    }

    if (value.onErrorWithUserMessage != null) {
      `UserRecommendationsQuery_ResponseAdapter$OnErrorWithUserMessage`.toJson(writer, customScalarAdapters, value.onErrorWithUserMessage)
    }

  }
}
