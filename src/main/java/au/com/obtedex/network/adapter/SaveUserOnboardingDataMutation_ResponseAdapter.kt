/*
 * Converts the onboarding-save mutation response between JSON and Kotlin. Data reads the single
 * top-level field and passes the nested object to SaveUserOnboardingData, which picks out message
 * and success in one pass. toJson writes the same keys back in a fixed order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SaveUserOnboardingDataMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SaveUserOnboardingDataMutation_ResponseAdapter {
  object Data : Adapter<SaveUserOnboardingDataMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveUserOnboardingData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveUserOnboardingDataMutation.Data {
      var _saveUserOnboardingData: SaveUserOnboardingDataMutation.SaveUserOnboardingData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough because the nested adapter never rewinds. A JSON null or a
          // missing key leaves the result null.
          0 -> _saveUserOnboardingData = SaveUserOnboardingData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveUserOnboardingDataMutation.Data(saveUserOnboardingData = _saveUserOnboardingData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SaveUserOnboardingDataMutation.Data) {
      writer.name("saveUserOnboardingData")
      SaveUserOnboardingData.obj().nullable().toJson(writer, customScalarAdapters, value.saveUserOnboardingData)
    }
  }

  object SaveUserOnboardingData : Adapter<SaveUserOnboardingDataMutation.SaveUserOnboardingData> {
    /**
     * Indexes 0 and 1 here match the when branches below, so adding a field means adding both a
     * name and a branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveUserOnboardingDataMutation.SaveUserOnboardingData {
      var _message: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message may be absent or null, and it stays null either way.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success has no default: if the key never appeared, missingField throws instead of building
      // the object.
      return SaveUserOnboardingDataMutation.SaveUserOnboardingData(
        message = _message,
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SaveUserOnboardingDataMutation.SaveUserOnboardingData) {
      // Both keys are always written, with message as JSON null when it is null. The obj wrapper
      // opens and closes the object around them.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
