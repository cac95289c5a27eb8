/*
 * Room type converters. They store SearchServiceRequestBody and Preference lists as Gson JSON
 * text, and Booleans as integers. Each to-text method pairs with a from-text method that reverses
 * it.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.converter

import androidx.room.TypeConverter
import au.com.obtedex.data.notification.state.Preference
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SavedSearchTypeConverter {

    /**
     * One Gson instance serves every conversion in this converter.
     */
    private val gson = Gson()

    @TypeConverter
    fun searchRequestBodyToJsonString(data: SearchServiceRequestBody): String {
        val savedSearchRequestJson = gson.toJson(data)
        return savedSearchRequestJson
    }

    @TypeConverter
    fun jsonStringToSearchRequestBody(data: String): SearchServiceRequestBody? {
        // The result stays null if Gson throws IllegalArgumentException.
        var returnValue: SearchServiceRequestBody? = null

        try {
            returnValue = gson.fromJson(data, SearchServiceRequestBody::class.java)
        }
        catch (e: IllegalArgumentException) {
            // Unparseable input yields null
        }
        return returnValue
    }

    @TypeConverter
    fun preferencesToJsonString(data: List<Preference>?): String? {
        // Gson turns a null list into the text "null", not into a SQL NULL.
        val savedSearchListOfPreferencesJson: String? = gson.toJson(data)
        return savedSearchListOfPreferencesJson
    }

    @TypeConverter
    fun jsonStringToPreferences(data: String?): List<Preference>? {
        var returnValue: List<Preference>? = null

        try {
            // The TypeToken keeps the Preference element type, which a plain List class would lose
            // to erasure.
            val type = object : TypeToken<List<Preference>>() {}.type
            // If the column holds SQL NULL, Gson returns null here.
            returnValue = gson.fromJson(data, type)
        }
        catch (e: IllegalArgumentException) {
            // Unparseable input yields null
        }
        return returnValue
    }

    @TypeConverter
    fun booleanToInt(data: Boolean): Int {
        return if (data) 1 else 0
    }

    @TypeConverter
    fun intToBoolean(data: Int): Boolean {
        // Only 1 reads as true; 0, 2 and -1 all read as false.
        return (data == 1)
    }

}
