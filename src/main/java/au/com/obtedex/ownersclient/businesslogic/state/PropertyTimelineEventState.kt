package au.com.obtedex.ownersclient.businesslogic.state

/** One event of a followed property's history: its date (epoch ms), price and agency. */
data class PropertyTimelineEventState(
    val eventDate: Long? = null,
    val eventPrice: Long? = null,
    val agency: PropertyTimelineEventAgencyState? = null,
)
