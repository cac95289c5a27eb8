/*
 * Gson-mapped pair of a required name and an optional section title, read from snake_case JSON
 * keys.
 */
package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.SerializedName

data class RecommendationsTracking(
    @SerializedName("name")
    val name: String,
    @SerializedName("section_title")
    val sectionTitle: String?
)
