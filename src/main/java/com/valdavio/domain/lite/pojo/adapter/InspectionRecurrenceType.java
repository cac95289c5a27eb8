/*
 * Inspection recurrence, spelled "none" or "weekly" in JSON through Gson.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public enum InspectionRecurrenceType {
    @SerializedName("none")
    NONE,
    @SerializedName("weekly")
    WEEKLY
}
