/*
 * Serializes OnboardingDataInput into request JSON and writes all four fields every time; the
 * onboarding values go out as a JSON array, written element by element through
 * OnboardingValue_ResponseAdapter.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.OnboardingDataInput
import au.com.obtedex.network.type.OnboardingValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object OnboardingDataInput_InputAdapter : Adapter<OnboardingDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingDataInput {
    // Input objects only travel in requests, so any attempt to read one from a response is
    // rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingDataInput) {
    // There is no beginObject call here: the caller opens and closes the object, and this method
    // writes only the name and value pairs.
    writer.name("domainUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.domainUserId)
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("process")
    StringAdapter.toJson(writer, customScalarAdapters, value.process)
    writer.name("value")
    OnboardingValue_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
  }
}
