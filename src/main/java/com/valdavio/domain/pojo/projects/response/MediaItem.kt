package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * One item of a project's gallery: its address and its category, "image" or "video". Absent keys
 * leave null.
 */
data class MediaItem(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
