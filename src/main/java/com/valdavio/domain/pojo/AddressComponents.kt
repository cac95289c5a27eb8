/*
 * Street address parts parsed by Gson; a missing key keeps the empty-string default, while an
 * explicit JSON null yields null.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

data class AddressComponents constructor(
        @SerializedName("suburb") val suburb: String? = "",
        @SerializedName("state") val state: String? = "",
        @SerializedName("street") val street: String? = "",
        @SerializedName("postcode") val postcode: String? = "",
        @SerializedName("street_number") val streetNumber: String? = ""
)
