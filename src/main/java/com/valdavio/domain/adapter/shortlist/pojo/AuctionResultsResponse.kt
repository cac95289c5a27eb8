package com.valdavio.domain.adapter.shortlist.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The auction outcome of a shortlisted listing ("auction_result" of a shortlist item). */
data class AuctionResultsResponse(
    @field:Expose
    @field:SerializedName("result")
    val result: String? = null,

    @field:Expose
    @field:SerializedName("price")
    val price: Long? = null
)
