package au.com.obtedex.ownersclient.businesslogic.state

/** The agency that ran one event of a property's history, as the screens show it. */
data class PropertyTimelineEventAgencyState(
    val name: String? = null,
)
