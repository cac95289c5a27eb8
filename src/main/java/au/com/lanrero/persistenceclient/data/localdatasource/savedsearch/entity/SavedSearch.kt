/*
 * Saved search record that is both a Room row in saved_searches and a Gson model keyed by the
 * SerializedName names. The request body and preference list are not plain column types, so Room
 * needs type converters for them, such as those in SavedSearchTypeConverter. Equality and hashing
 * cover all ten constructor fields and skip the local id.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.obtedex.data.notification.state.Preference
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * Room names the columns after the Kotlin properties. SerializedName changes only Gson keys, not
 * column names.
 */
@Entity(tableName = "saved_searches")
class SavedSearch(
    @SerializedName("enable_push_notifications")
    val enablePushNotification: Boolean?,
    @SerializedName("last_run")
    val lastRun: String?,
    @SerializedName("last_run_date")
    val lastRunDate: String?,
    @SerializedName("created_date")
    val createdDate: String?,
    @SerializedName("saved_search_uuid")
    val savedSearchUUID: String?,
    @SerializedName("saved_search_id")
    val savedSearchId: Long?,
    @SerializedName("saved_search_name")
    val savedSearchName: String?,
    @SerializedName("search_request")
    val savedSearchRequest: SearchServiceRequestBody?,
    @SerializedName("preferences")
    val preferences: MutableList<Preference>?,
    @SerializedName("allows_immediate_property_alert")
    val allowsImmediatePropertyAlert: Boolean
) {
    /**
     * Not a constructor parameter. It starts at 0 so Room assigns an id on insert, and equals,
     * hashCode and toString all ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Two rows with different ids but the same content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedSearch) return false
        if (this.enablePushNotification != other.enablePushNotification) return false
        if (this.lastRun != other.lastRun) return false
        if (this.lastRunDate != other.lastRunDate) return false
        if (this.createdDate != other.createdDate) return false
        if (this.savedSearchUUID != other.savedSearchUUID) return false
        if (this.savedSearchId != other.savedSearchId) return false
        if (this.savedSearchName != other.savedSearchName) return false
        // This depends on SearchServiceRequestBody's own equals.
        if (this.savedSearchRequest != other.savedSearchRequest) return false
        // List equality compares elements one by one, in order, so the same preferences in a
        // different order are not equal.
        if (this.preferences != other.preferences) return false
        if (this.allowsImmediatePropertyAlert != other.allowsImmediatePropertyAlert) return false
        return true
    }

    override fun hashCode(): Int {
        // On a nullable receiver, hashCode is Kotlin's extension that returns 0 for null, so null
        // fields add 0 instead of throwing.
        var result = enablePushNotification.hashCode()
        result = 31 * result + lastRun.hashCode()
        result = 31 * result + lastRunDate.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + savedSearchUUID.hashCode()
        result = 31 * result + savedSearchId.hashCode()
        result = 31 * result + savedSearchName.hashCode()
        result = 31 * result + savedSearchRequest.hashCode()
        result = 31 * result + preferences.hashCode()
        result = 31 * result + allowsImmediatePropertyAlert.hashCode()
        return result
    }

    override fun toString(): String {
        // The id is not printed.
        return "SavedSearch(enablePushNotification=$enablePushNotification, lastRun=$lastRun, lastRunDate=$lastRunDate, createdDate=$createdDate, savedSearchUUID=$savedSearchUUID, savedSearchId=$savedSearchId, savedSearchName=$savedSearchName, savedSearchRequest=$savedSearchRequest, preferences=$preferences, allowsImmediatePropertyAlert=$allowsImmediatePropertyAlert)"
    }

}
