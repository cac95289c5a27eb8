/*
 * Holds an event payload for Gson. The SerializedName fields map to snake_case JSON keys, and the
 * other fields use their property names. userAgent defaults to the private USER_AGENT constant,
 * and inspectionStartTime defaults to null.
 */
package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.SerializedName

data class InspectionEvent(
    @SerializedName("event_source") val eventSource: String,

    @SerializedName("event_type") val eventType: String,

    val name: String?,

    @SerializedName("user_agent") val userAgent: String = USER_AGENT,

    @SerializedName("session_id") val sessionId: String?,

    val phone: String?,

    @SerializedName("user_id") val userId: Int?,

    val email: String?,

    @SerializedName("property_id") val propertyId: String?,

    @SerializedName("inspection_start_time") val inspectionStartTime: Long? = null
    ) {

    companion object {

        private const val USER_AGENT = "Android"
    }
}
