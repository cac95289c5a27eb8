package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/**
 * Request body for running a saved search
 */
data class RunSavedSearchBody @JvmOverloads constructor(@SerializedName("update_last_run_date") val updateRunDate: Boolean,
                              @SerializedName("use_start_date") val useStartDate: Boolean,
                              @SerializedName("include_topspot") val includeTopspot: Boolean = true,
                              @SerializedName("include_ads") val includeAds: Boolean = true,
                              @SerializedName("show_results_from_utc") val showResultsFromUtc: String? = null,
                              @SerializedName("listed_since_utc") val listedSinceUtc: String? = null)
