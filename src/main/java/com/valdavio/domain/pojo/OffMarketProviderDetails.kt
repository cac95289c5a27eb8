/*
 * Holds a provider system name and an ad id, which Gson maps from provider_system and
 * provider_ad_id.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OffMarketProviderDetails(
        @SerializedName("provider_system")
        @Expose
        var system: String?,
        @SerializedName("provider_ad_id")
        @Expose
        var adId: String?)
