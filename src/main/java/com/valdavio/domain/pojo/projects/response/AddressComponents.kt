/*
 * Gson-mapped street address parts, each field bound to its snake_case JSON key.
 */
package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the empty-string defaults, while an explicit JSON null still yields null.
 */
data class AddressComponents(
        @SerializedName("district")
        val district: String? = "",
        @SerializedName("postcode")
        val postcode: String? = "",
        @SerializedName("state_short")
        val stateShort: String? = "",
        @SerializedName("street")
        val street: String? = "",
        @SerializedName("suburb")
        val suburb: String? = ""
)
