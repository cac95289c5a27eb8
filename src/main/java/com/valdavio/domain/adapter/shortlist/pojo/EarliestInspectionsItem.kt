package com.valdavio.domain.adapter.shortlist.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One of the next open-home times of a shortlisted listing ("earliest_inspections"). */
data class EarliestInspectionsItem(
    @field:Expose
    @field:SerializedName("opening_date_time")
    val openingDateTime: Date? = null,

    @field:Expose
    @field:SerializedName("closing_date_time")
    val closingDateTime: Date? = null
)
