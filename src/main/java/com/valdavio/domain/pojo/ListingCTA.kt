package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/** A call to action a listing's metadata offers: its label and the link it opens. */
data class ListingCTA(
        @SerializedName("label") val label: String?,
        @SerializedName("url") val url: String?
)
