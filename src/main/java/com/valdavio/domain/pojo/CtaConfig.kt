/*
 * Post-enquiry call to action read from JSON; title(context) and url(context) fall back to string
 * resources when the parsed value is null.
 */
package com.valdavio.domain.pojo

import android.content.Context
import com.valdavio.domain.R
import com.google.gson.annotations.SerializedName

data class CtaConfig(
        @SerializedName("title")
        private val title: String?,
        @SerializedName("url_android")
        private val url: String?
) {
    fun title(context: Context) = title ?: context.getString(R.string.post_enquiry_cta_text)
    fun url(context: Context) = url ?: context.getString(R.string.default_config_post_enquiry_url)
}
