package au.com.obtedex.trackingv2

/** A listing was added to ([shortlisted] true) or removed from the shortlist, and the server took it. */
data class ShortlistPropertySuccessRecord(
    val listingId: Long,
    val shortlisted: Boolean,
)
