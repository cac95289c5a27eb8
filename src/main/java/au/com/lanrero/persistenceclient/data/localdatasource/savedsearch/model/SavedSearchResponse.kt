/*
 * Gson model of a saved-search response: two total counts, plus saved and recent search lists
 * parsed as SavedSearch objects. It has no Room annotations, so it is never stored directly. All
 * fields are vals defaulting to null. Gson sets them by reflection, and any key missing from the
 * JSON stays null.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.model

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import com.google.gson.annotations.SerializedName

class SavedSearchResponse {

    @SerializedName("recent_searches_total_count")
    val recentSearchCount: Long? = null
    @SerializedName("saved_searches_total_count")
    val savedSearchTotalCount: Long? = null
    @SerializedName("saved_searches")
    val savedSearches: MutableList<SavedSearch>? = null
    @SerializedName("recent_searches")
    val recentSearches: MutableList<SavedSearch>? = null
    @SerializedName("saved_search_id")
    val savedSearchId: Long? = null

    /**
     * Compares all five fields. The two lists are compared element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedSearchResponse) return false
        if (this.recentSearchCount != other.recentSearchCount) return false
        if (this.savedSearchTotalCount != other.savedSearchTotalCount) return false
        if (this.savedSearches != other.savedSearches) return false
        if (this.recentSearches != other.recentSearches) return false
        if (this.savedSearchId != other.savedSearchId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null count or list adds 0 through Kotlin's nullable hashCode.
        var result = recentSearchCount.hashCode()
        result = 31 * result + savedSearchTotalCount.hashCode()
        result = 31 * result + savedSearches.hashCode()
        result = 31 * result + recentSearches.hashCode()
        result = 31 * result + savedSearchId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedSearchResponse(recentSearchCount=$recentSearchCount, savedSearchTotalCount=$savedSearchTotalCount, savedSearches=$savedSearches, recentSearches=$recentSearches, savedSearchId=$savedSearchId)"
    }

}
