/*
 * Converts OnboardingValue to and from a JSON string: safeValueOf maps the text that is read, and
 * rawValue is the text that is written.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.OnboardingValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OnboardingValue_ResponseAdapter : Adapter<OnboardingValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingValue {
    val rawValue = reader.nextString()!!
    return OnboardingValue.safeValueOf(rawValue)
  }

  /**
   * OnboardingDataInput_InputAdapter also calls this once per element, through list(), when it
   * writes its value array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingValue) {
    writer.value(value.rawValue)
  }
}
