/*
 * Carries building counts, floor counts and height from JSON as raw strings, never parsed into
 * numbers.
 */
package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
data class SummaryInformation(
    @SerializedName("number_of_buildings")
    val numberOfBuildings: String? = null,
    @SerializedName("number_of_floors")
    val numberOfFloors: String? = null,
    @SerializedName("building_height")
    val buildingHeight: String? = null,
)
