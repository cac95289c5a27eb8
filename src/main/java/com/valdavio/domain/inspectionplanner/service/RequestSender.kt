/*
 * Carries a sender's contact details, agent id and property address as a Gson payload under the
 * snake_case keys given in each @SerializedName.
 */
package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestSender {
    @Expose
    @SerializedName("sender_postcode")
    var senderPostcode: String = ""

    @Expose
    @SerializedName("sender_name")
    var senderName: String = ""

    /**
     * Defaults to -1 when never set.
     */
    @Expose
    @SerializedName("agent_id")
    var agentId: Int = -1

    @Expose
    @SerializedName("sender_email")
    var senderEmail: String = ""

    @Expose
    @SerializedName("property_address")
    var propertyAddress: String = ""
}
