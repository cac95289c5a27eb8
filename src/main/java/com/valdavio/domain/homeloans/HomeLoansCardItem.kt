package com.valdavio.domain.homeloans

import com.google.gson.annotations.SerializedName

/** One item of a home loans card: its title, body text and the link it opens. */
data class HomeLoansCardItem(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("link") val link: String?
)
