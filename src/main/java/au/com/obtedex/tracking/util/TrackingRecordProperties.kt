package au.com.obtedex.tracking.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads a tracking-V3 record the way the Segment and Tealium helpers send it: its name from its
 * `eventType` ("VIEW_SEARCH_RESULT_CARD_LISTING" becomes "View Search Result Card Listing"), and
 * its own plain values (text, numbers, flags, lists of them) under their field names. The super
 * properties and feature flags are left to the caller, which maps them in its tracker's words.
 */
object TrackingRecordProperties {
    private val LEFT_TO_CALLER = setOf("eventType", "superProperties", "featureFlags")

    fun name(gson: Gson, record: Any): String {
        val type = gson.toJsonTree(record).asJsonObjectOrNull()?.get("eventType")
        return if (type != null && type.isJsonPrimitive) {
            type.asString.split('_').filter { it.isNotEmpty() }
                .joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }
        } else {
            record.javaClass.simpleName.removeSuffix("Record")
        }
    }

    fun values(gson: Gson, record: Any): Map<String, Any> {
        val json = gson.toJsonTree(record).asJsonObjectOrNull() ?: return emptyMap()
        val values = LinkedHashMap<String, Any>()
        for ((key, element) in json.entrySet()) {
            if (key in LEFT_TO_CALLER) continue
            element.toPlainValue()?.let { values[key] = it }
        }
        return values
    }

    private fun JsonElement.asJsonObjectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    private fun JsonElement.toPlainValue(): Any? = when {
        isJsonPrimitive -> asJsonPrimitive.let { p ->
            when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> p.asNumber
                else -> p.asString
            }
        }
        isJsonArray -> asJsonArray.mapNotNull { it.toPlainValue() }.takeIf { it.size == asJsonArray.size() }
        else -> null
    }
}
