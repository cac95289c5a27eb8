package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * One fact of a project's summary: its starting price, number of residences, buildings, floors,
 * height, completion date or kind. The project page shows each with an icon of its own.
 */
sealed class ProjectInfoCategory {

    data class PriceFrom(
        @SerializedName("value") val value: String? = null
    ) : ProjectInfoCategory()

    data class NumberOfResidences(
        @SerializedName("total_number_residences") val numberOfResidences: Int? = null
    ) : ProjectInfoCategory()

    data class BuildingCount(
        @SerializedName("value") val value: String? = null
    ) : ProjectInfoCategory()

    data class FloorsCount(
        @SerializedName("value") val value: String? = null
    ) : ProjectInfoCategory()

    data class BuildingHeight(
        @SerializedName("value") val value: String? = null
    ) : ProjectInfoCategory()

    data class CompletionDate(
        @SerializedName("value") val value: String? = null
    ) : ProjectInfoCategory()

    data class Type(
        @SerializedName("project_category") val projectCategory: ProjectCategory? = null
    ) : ProjectInfoCategory()
}
