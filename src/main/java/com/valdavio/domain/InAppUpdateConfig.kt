/*
 * Gson model for in-app update settings; absent keys keep true and 60.
 */
package com.valdavio.domain

import com.google.gson.annotations.SerializedName

data class InAppUpdateConfig(
        @SerializedName("enabled")
        val isEnabled: Boolean = true,
        @SerializedName("wait_days")
        val waitDaysForUpdate: Int = 60
)
