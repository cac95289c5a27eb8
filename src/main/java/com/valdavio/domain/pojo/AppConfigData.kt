/*
 * App configuration parsed by Gson: a tracking opt-out flag and a version status.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppConfigData(
        @Expose
        @SerializedName("do_not_track")
        val doNotTrack: Boolean,

        @Expose
        @SerializedName("version_status")
        val versionStatus: String
)
