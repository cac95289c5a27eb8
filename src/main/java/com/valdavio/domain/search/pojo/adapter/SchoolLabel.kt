/*
 * Gson-mapped school label holding only a nullable name string.
 */
package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SchoolLabel(
    @Expose
    @SerializedName("name") val name: String?
)
