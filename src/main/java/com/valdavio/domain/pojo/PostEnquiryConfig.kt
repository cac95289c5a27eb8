/*
 * Builds the post-enquiry settings, an info block and a call-to-action block, by parsing JSON with
 * Gson. When no JSON is given, or parsing yields null, it falls back to a default JSON string
 * resource.
 */
package com.valdavio.domain.pojo

import android.content.Context
import com.valdavio.domain.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostEnquiryConfig(
        @SerializedName("info")
        val info: InfoConfig = InfoConfig(null, null),
        @SerializedName("cta")
        val cta: CtaConfig = CtaConfig(null, null)
) {
    companion object {
        fun configuration(context: Context, gson: Gson, jsonConfig: String?): PostEnquiryConfig {
            val json = jsonConfig ?: context.getString(R.string.default_config_post_enquiry_json)

            // Gson returns null for empty input, so an empty config string also ends up with the
            // default resource.
            return gson.fromJson(json, PostEnquiryConfig::class.java)
                    ?: gson.fromJson(context.getString(R.string.default_config_post_enquiry_json), PostEnquiryConfig::class.java)
        }
    }

}
