package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * The kind of development a project is ("project_category").
 */
enum class ProjectCategory {
    @SerializedName("house_and_land") HouseAndLand,
    @SerializedName("new_apartment") NewApartment,
    @SerializedName("retirement") Retirement
}
