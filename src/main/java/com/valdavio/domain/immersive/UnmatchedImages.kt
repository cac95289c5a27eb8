package com.valdavio.domain.immersive

import com.google.gson.annotations.SerializedName

/**
 * An image of an interactive floorplan that no area holds, with the category it was given.
 */
data class UnmatchedImages(
    @SerializedName("url") val url: String? = null,
    @SerializedName("category") val category: String? = null
)
