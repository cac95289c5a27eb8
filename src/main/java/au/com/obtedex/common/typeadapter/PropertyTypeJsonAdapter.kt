/*
 * Converts PropertyType values to and from display-style JSON labels for Gson, reading through
 * READ and writing through WRITE. The two maps mirror each other with the same twelve pairs, so
 * both must change together when a type is added. Errors are printed rather than thrown.
 */
package au.com.obtedex.common.typeadapter

import au.com.obtedex.common.model.searchservice.PropertyType

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.EnumMap
import java.util.HashMap

class PropertyTypeJsonAdapter : TypeAdapter<PropertyType>() {

    override fun write(out: JsonWriter, value: PropertyType) {
        try {
            // A constant absent from WRITE gives a null string, which JsonWriter.value writes as a
            // JSON null.
            out.value(WRITE[value])
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun read(`in`: JsonReader): PropertyType? {
        try {
            // Labels must match exactly. An unknown label or a reader failure yields null, and the
            // failure is printed. A null or non-string value is consumed and yields null.
            if (`in`.peek() != JsonToken.STRING) {
                // skipValue consumes arrays and objects whole, which keeps the reader positioned
                // at the next element.
                `in`.skipValue()
                return null
            }
            // Labels keep their spaces, slashes and ampersand, so "New House & Land" gives
            // NEW_HOUSE_LAND but "New House and Land" gives null.
            return READ[`in`.nextString()]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        /**
         * Every label here is title-style except "retirementvillage", which is lowercase and
         * unspaced and must arrive exactly that way.
         */
        private val READ: HashMap<String, PropertyType> = HashMap<String, PropertyType>().apply {
            put("House", PropertyType.HOUSE)
            put("Apartment / Unit / Flat", PropertyType.APARTMENT)
            put("Townhouse", PropertyType.TOWNHOUSE)
            put("Land", PropertyType.LAND)
            put("Rural", PropertyType.RURAL)
            put("retirementvillage", PropertyType.RETIREMENT)
            put("New Home Designs", PropertyType.NEW_HOME_DESIGNS)
            put("New Land", PropertyType.NEW_LAND)
            put("New House & Land", PropertyType.NEW_HOUSE_LAND)
            put("New Apartments / Off the Plan", PropertyType.NEW_APARTMENT_OFF_PLAN)
            put("Development Site", PropertyType.DEVELOPMENT_SITE)
            put("Vacant Land", PropertyType.VACANT_LAND)
        }

        /**
         * Inverse of READ. A label that differs by one character on either side breaks the round
         * trip.
         */
        private val WRITE: EnumMap<PropertyType, String> = EnumMap<PropertyType, String>(PropertyType::class.java).apply {
            put(PropertyType.HOUSE, "House")
            put(PropertyType.APARTMENT, "Apartment / Unit / Flat")
            put(PropertyType.TOWNHOUSE, "Townhouse")
            put(PropertyType.LAND, "Land")
            put(PropertyType.RURAL, "Rural")
            put(PropertyType.RETIREMENT, "retirementvillage")
            put(PropertyType.NEW_HOME_DESIGNS, "New Home Designs")
            put(PropertyType.NEW_LAND, "New Land")
            put(PropertyType.NEW_HOUSE_LAND, "New House & Land")
            put(PropertyType.NEW_APARTMENT_OFF_PLAN, "New Apartments / Off the Plan")
            put(PropertyType.DEVELOPMENT_SITE, "Development Site")
            put(PropertyType.VACANT_LAND, "Vacant Land")
        }
    }
}
