package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Who advertises a shortlisted listing: the agents an enquiry can be sent to.
 */
class Advertiser {
    @Expose
    @SerializedName("agency_listing_contacts")
    var agencyList: List<AgencyContact>? = null
}

class AgencyContact {
    @Expose
    @SerializedName("agent_id")
    var agentId: String = ""
}
