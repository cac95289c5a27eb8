package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Value pairs mostly
 */
data class RowItem(
    @Expose
    @SerializedName("name") val name: String?,
    @Expose
    @SerializedName("slug") val slug: String?,
    @Expose
    @SerializedName("value") val value: String?
)
