package au.com.obtedex.searchclient.data.model

/** A listing the member viewed or previewed, and when. */
data class ViewedProperty(
    val listingId: String,
    var timeStamp: Long,
    var viewStatus: ViewedStatus,
)
