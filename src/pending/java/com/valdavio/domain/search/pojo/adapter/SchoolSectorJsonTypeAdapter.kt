package com.valdavio.domain.search.pojo.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes a SchoolSector as its key and reads it back from the key; an unknown key or null reads as
 * null.
 */
class SchoolSectorJsonTypeAdapter : TypeAdapter<SchoolSector>() {

    override fun write(out: JsonWriter, value: SchoolSector?) {
        if (value == null) out.nullValue() else out.value(value.key)
    }

    override fun read(reader: JsonReader): SchoolSector? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return when (reader.nextString()) {
            SchoolSector.Independent.key -> SchoolSector.Independent
            SchoolSector.Catholic.key -> SchoolSector.Catholic
            SchoolSector.Government.key -> SchoolSector.Government
            else -> null
        }
    }
}
