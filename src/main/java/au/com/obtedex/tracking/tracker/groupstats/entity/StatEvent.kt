package au.com.obtedex.tracking.tracker.groupstats.entity

import com.google.gson.annotations.SerializedName

/** One group-statistics event as the statistics service takes it. */
data class StatEvent(
    @SerializedName("Data")
    val data: StatData,
    @SerializedName("Version")
    val version: Int = 1
)
