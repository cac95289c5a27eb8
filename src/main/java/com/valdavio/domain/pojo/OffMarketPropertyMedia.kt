/*
 * Holds one piece of property media, its type and URL, which Gson maps from the media_type and
 * media_url JSON keys.
 */
package com.valdavio.domain.pojo

import com.valdavio.domain.basefeature.pojo.adapter.PropertyMediaType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a JSON key that is absent leaves its field null.
 */
data class OffMarketPropertyMedia(
        @SerializedName("media_type")
        @Expose
        var mediaType: PropertyMediaType?,
        @SerializedName("media_url")
        @Expose
        var mediaUrl: String?)
