package au.com.obtedex.trackingv2.data

/** The outbound link of the NBN disclaimer that was tapped: its text and where it leads. */
data class NBNTrackingEventData(
    val outboundLinkText: String?,
    val outboundLinkURL: String?
)
