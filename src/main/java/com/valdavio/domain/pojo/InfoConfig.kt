/*
 * Post-enquiry info text read from JSON; title(context) and body(context) return string resources
 * whenever the parsed value is null.
 */
package com.valdavio.domain.pojo

import android.content.Context
import com.valdavio.domain.R
import com.google.gson.annotations.SerializedName

data class InfoConfig(
        @SerializedName("title")
        private val title: String?,
        @SerializedName("body")
        private val body: String?
) {
    fun title(context: Context) = title ?: context.getString(R.string.post_enquiry_discover)

    fun body(context: Context) =
            body ?: context.getString(R.string.post_enquiry_sub_label)
}
