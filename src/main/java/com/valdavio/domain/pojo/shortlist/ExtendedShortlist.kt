package com.valdavio.domain.pojo.shortlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's shortlist with each listing's details.
 */
data class ExtendedShortlist(
    @field:Expose
    @field:SerializedName("shortlist")
    val shortlist: List<ShortlistResponseItem> = emptyList()
)
