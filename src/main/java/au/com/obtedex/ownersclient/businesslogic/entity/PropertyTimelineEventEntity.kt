package au.com.obtedex.ownersclient.businesslogic.entity

/** One event of a property's history: its date (epoch ms), price and agency. */
data class PropertyTimelineEventEntity(
    val eventDate: Long? = null,
    val eventPrice: Long? = null,
    val agency: PropertyTimelineEventAgencyEntity? = null,
)
