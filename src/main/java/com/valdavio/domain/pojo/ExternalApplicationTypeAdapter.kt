/*
 * Converts ExternalApplicationType to and from its JSON string key, using two lookup maps filled
 * once from the four singletons. Unknown keys, non-string tokens and any read error give null
 * instead of failing the parse.
 */
package com.valdavio.domain.pojo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ExternalApplicationTypeAdapter : TypeAdapter<ExternalApplicationType>() {

    private companion object {
        private val readMap = LinkedHashMap<String?, ExternalApplicationType>()
        private val writeMap = LinkedHashMap<ExternalApplicationType, String>()

        init {
            val entries = listOf(
                ExternalApplicationType.IreBooking,
                ExternalApplicationType.IreApply,
                ExternalApplicationType.TenAppBooking,
                ExternalApplicationType.TenAppApply
            )
            // Keys must be unique, or a later entry would replace an earlier one in readMap.
            entries.forEach {
                readMap[it.key] = it
                writeMap[it] = it.key

            }
        }
    }

    override fun write(out: JsonWriter?, value: ExternalApplicationType?) {
        try {
            out?.value(writeMap[value])
        } catch (e: Exception) {
            // write failures are ignored
        }
    }

    override fun read(reader: JsonReader?): ExternalApplicationType? {
        return try {
            // Skipping the value keeps the reader past it, so parsing of the enclosing object
            // continues.
            if (reader != null && reader.peek() != JsonToken.STRING) {
                reader.skipValue()
                return null
            }
            // An unrecognized key such as "other" finds no entry and returns null.
            readMap[reader?.nextString()]
        } catch (e: Exception) {
            null
        }
    }
}
