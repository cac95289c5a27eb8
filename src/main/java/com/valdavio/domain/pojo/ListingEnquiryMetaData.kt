package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/** What an enquiry about a listing asks for, sent with the enquiry. */
data class ListingEnquiryMetaData(
        @SerializedName("enquiry_options") val enquiryOptions: List<String>? = null
)
