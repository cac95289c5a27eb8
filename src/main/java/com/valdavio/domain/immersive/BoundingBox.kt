package com.valdavio.domain.immersive

import com.google.gson.annotations.SerializedName

/**
 * One labelled area of an interactive floorplan, with the images taken in it.
 */
data class BoundingBox(
    @SerializedName("image") val image: List<String> = emptyList(),
    @SerializedName("label") val label: String = ""
)
