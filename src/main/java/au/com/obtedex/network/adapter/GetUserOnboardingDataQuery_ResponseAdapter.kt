/*
 * Converts the onboarding query's JSON response to and from its model, walking down from user to
 * onboarding to its two fields. Each level uses a plain, unbuffered obj() adapter, since none of
 * them reads __typename or rewinds. user and onboarding may each be null at their level, while
 * inside onboarding both domainUserId and value are required. toJson writes the same keys in the
 * same order that fromJson expects.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetUserOnboardingDataQuery
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.type.adapter.OnboardingValue_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetUserOnboardingDataQuery_ResponseAdapter {
  object Data : Adapter<GetUserOnboardingDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOnboardingDataQuery.Data {
      var _user: GetUserOnboardingDataQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent user yields Data with user = null; no error is raised at this level.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserOnboardingDataQuery.Data(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserOnboardingDataQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetUserOnboardingDataQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("onboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOnboardingDataQuery.User {
      var _onboarding: GetUserOnboardingDataQuery.Onboarding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same rule applies one level down: an absent or null onboarding leaves
          // User.onboarding null.
          0 -> _onboarding = Onboarding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserOnboardingDataQuery.User(onboarding = _onboarding)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserOnboardingDataQuery.User) {
      writer.name("onboarding")
      Onboarding.obj().nullable().toJson(writer, customScalarAdapters, value.onboarding)
    }
  }

  object Onboarding : Adapter<GetUserOnboardingDataQuery.Onboarding> {
    /**
     * Index 0 selects domainUserId and index 1 selects value in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("domainUserId", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOnboardingDataQuery.Onboarding {
      var _domainUserId: String? = null
      var _value: List<OnboardingValue?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _domainUserId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list() makes the list itself non-null but lets its items be null: [A, null]
          // reads as a two-item list whose second item is null.
          1 -> _value = OnboardingValue_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, missingField throws instead of
      // building an Onboarding with nulls.
      return GetUserOnboardingDataQuery.Onboarding(
        domainUserId = _domainUserId ?: missingField(reader, "domainUserId"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserOnboardingDataQuery.Onboarding) {
      writer.name("domainUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.domainUserId)
      writer.name("value")
      // Each null item in the list is written as a JSON null.
      OnboardingValue_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
