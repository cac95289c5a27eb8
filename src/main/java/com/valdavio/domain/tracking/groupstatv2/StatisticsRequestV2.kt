package com.valdavio.domain.tracking.groupstatv2

import com.google.gson.annotations.SerializedName

/** One batch of group statistics events, as the statistics service takes it. */
data class StatisticsRequestV2(
    @SerializedName("Events")
    val events: List<StatEvent>,
)
