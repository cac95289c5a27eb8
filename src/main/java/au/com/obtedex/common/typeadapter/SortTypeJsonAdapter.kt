/*
 * Converts SearchCriteria.SortType values to and from short sort codes for Gson. Unlike a plain
 * lookup, it writes a null value as an explicit JSON null. Reading goes through READ and writing
 * through WRITE, two maps that mirror each other with the same six pairs. Errors are printed
 * rather than thrown.
 */
package au.com.obtedex.common.typeadapter

import au.com.obtedex.common.model.searchservice.SearchCriteria

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.EnumMap
import java.util.HashMap

/**
 * Serializes the sort type as its string form.
 */
class SortTypeJsonAdapter : TypeAdapter<SearchCriteria.SortType>() {

    override fun write(out: JsonWriter, value: SearchCriteria.SortType?) {
        try {
            if (value == null) {
                // Write the null even when the writer skips nulls.
                if (!out.serializeNulls) {
                    // JsonWriter drops a null, along with its pending property name, while
                    // serializeNulls is off. The flag is therefore turned on just for this call
                    // and switched back afterwards.
                    out.serializeNulls = true
                    out.nullValue()
                    out.serializeNulls = false
                } else {
                    out.nullValue()
                }
            } else {
                // For example PRICE_DESCENDING is written as "price-desc".
                out.value(WRITE[value])
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun read(`in`: JsonReader): SearchCriteria.SortType? {
        try {
            // An unknown string yields null. A JSON null token is consumed and yields null.
            // A failure from nextString is printed and also yields null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Only the null token is checked first. A number is returned as text by nextString,
            // misses READ and gives null.
            return READ[`in`.nextString()]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        /**
         * Codes do not always follow constant names. For example "featured-asc" maps to FEATURED
         * and "inspect-asc" maps to INSPECTION_ASCENDING.
         */
        private val READ: HashMap<String, SearchCriteria.SortType> = HashMap<String, SearchCriteria.SortType>().apply {
            put("date-asc", SearchCriteria.SortType.DATE_ASCENDING)
            put("featured-asc", SearchCriteria.SortType.FEATURED)
            put("inspect-asc", SearchCriteria.SortType.INSPECTION_ASCENDING)
            put("price-asc", SearchCriteria.SortType.PRICE_ASCENDING)
            put("price-desc", SearchCriteria.SortType.PRICE_DESCENDING)
            put("suburb-asc", SearchCriteria.SortType.SUBURB_ASCENDING)
        }

        /**
         * Inverse of READ. Changing a code on one side only breaks the round trip.
         */
        private val WRITE: EnumMap<SearchCriteria.SortType, String> = EnumMap<SearchCriteria.SortType, String>(SearchCriteria.SortType::class.java).apply {
            put(SearchCriteria.SortType.PRICE_ASCENDING, "price-asc")
            put(SearchCriteria.SortType.PRICE_DESCENDING, "price-desc")
            put(SearchCriteria.SortType.SUBURB_ASCENDING, "suburb-asc")
            put(SearchCriteria.SortType.DATE_ASCENDING, "date-asc")
            put(SearchCriteria.SortType.INSPECTION_ASCENDING, "inspect-asc")
            put(SearchCriteria.SortType.FEATURED, "featured-asc")
        }
    }
}
