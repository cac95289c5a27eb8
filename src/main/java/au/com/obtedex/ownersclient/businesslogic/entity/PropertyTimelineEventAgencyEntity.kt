package au.com.obtedex.ownersclient.businesslogic.entity

/** The agency that ran one event of a property's history. */
data class PropertyTimelineEventAgencyEntity(
    val name: String? = null,
)
