package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/** One of an agency contact's phone numbers and its kind, such as "mobile". */
data class PhoneNumberItem(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("number")
        val number: String? = null
)
