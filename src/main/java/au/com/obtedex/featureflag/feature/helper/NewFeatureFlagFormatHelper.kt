package au.com.obtedex.featureflag.feature.helper

import au.com.obtedex.featureflag.feature.model.FeatureFlagData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import javax.inject.Inject

/**
 * Reads a remote-config value in the new flag format, a JSON object of flag name to value
 * (`{"HOME_SCREEN_V2": true, "SEARCH_VARIANT": "b"}`), into the flags the trackers report. A
 * value that is not such an object gives no flags.
 */
class NewFeatureFlagFormatHelper @Inject constructor(private val gson: Gson) {
    fun format(json: String?): List<FeatureFlagData> {
        if (json.isNullOrBlank()) return emptyList()
        val flags = try {
            gson.fromJson(json, JsonObject::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return emptyList()
        return flags.entrySet().map { (key, value) ->
            FeatureFlagData(
                key = key,
                value = when {
                    value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
                    value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asNumber
                    value.isJsonPrimitive -> value.asString
                    value.isJsonNull -> null
                    else -> value.toString()
                }
            )
        }
    }
}
