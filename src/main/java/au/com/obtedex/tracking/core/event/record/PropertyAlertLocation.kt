package au.com.obtedex.tracking.core.event.record

import java.io.Serializable

/**
 * One location of a property alert's search, as the trackers report it.
 */
data class PropertyAlertLocation(
    val area: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val suburb: String? = null,
    val region: String? = null,
) : Serializable
