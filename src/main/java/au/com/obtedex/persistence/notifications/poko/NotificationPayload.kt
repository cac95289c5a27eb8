/*
 * Maps the JSON payload of an incoming notification onto nullable properties, using Gson's
 * SerializedName keys. Every property starts as null, and any key missing from the JSON leaves it
 * null. Gson writes the fields by reflection, so the private setters leave the object read-only to
 * Kotlin callers once parsed.
 */
package au.com.obtedex.persistence.notifications.poko

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.google.gson.annotations.SerializedName

class NotificationPayload {

    /**
     * Any of these keys fills this field, and when the JSON carries more than one of them, the
     * value read last is kept.
     */
    @SerializedName("id", alternate = arrayOf("listing_id", "premarket_id", "digest_id"))
    var id: String? = null
        private set

    @SerializedName("created_date")
    var createdDate: String? = null
        private set

    @SerializedName("search_mode")
    var searchMode: SearchMode? = null
        private set

    @SerializedName("saved_search_id")
    var savedSearchId: String? = null
        private set

    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("longitude")
    private var longitude: Double? = null

    @SerializedName("last_run_timestamp")
    var lastRunTimestamp: String? = null
        private set

    /**
     * The counts arrive as strings, so callers must parse them themselves.
     */
    @SerializedName("number_of_new_result")
    var numberOfNewResult: String? = null
        private set

    @SerializedName("number_of_properties")
    var numberOfProperties: String? = null
        private set

    @SerializedName("media_attachment", alternate = arrayOf("image_url"))
    var mediaUrl: String? = null
        private set

    @SerializedName("webUrl")
    var contentWebUrl: String? = null
        private set

    @SerializedName("notification_images")
    var notificationImages: NotificationImages? = null
        private set

    /** The listing action of an enquiry message. */
    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("shared_user_id")
    var sharedUserId: String? = null
        private set

    @SerializedName("articleId")
    var contentArticleId: String? = null
        private set

    @SerializedName("rta_transaction_id")
    var rtaId: String? = null
        private set
}
