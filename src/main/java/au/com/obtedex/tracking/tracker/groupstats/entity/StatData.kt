/*
 * Pairs an event name with its MetaData, and StatEvent writes the pair under Data.
 */
package au.com.obtedex.tracking.tracker.groupstats.entity

import com.google.gson.annotations.SerializedName

data class StatData(
    @SerializedName("EventName")
    val eventName: String,
    @SerializedName("MetaData")
    val metaData: MetaData
)
