/*
 * Holds the immutable UI state for a debug preference screen. Each setting pairs a nullable
 * StringPreference, a list of choices and the current value as a string, alongside the screen's
 * ScreenState and the selected EnvironmentType.
 */
package au.com.obtedex.debugui.screen.preference

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import com.valdavio.domain.data.api.StringPreference

/**
 * Defaults describe a screen before loading: ScreenState.INITIAL, null preferences, empty options,
 * empty current values and PRODUCTION. graphQlApiUrlPreference is private, so outside code cannot
 * read it. Bandwidth override options are a LinkedHashMap, which keeps its entries in insertion
 * order.
 */
data class PreferenceScreenState(
    val screenState: ScreenState = ScreenState.INITIAL,
    val adapterApiUrlPreference: StringPreference? = null,
    val adapterApiUrlOptions: List<String> = emptyList(),
    val currentAdapterApiUrl: String = "",
    private val graphQlApiUrlPreference: StringPreference? = null,
    val graphQlApiUrlOptions: List<String> = emptyList(),
    val currentGraphQlApiUrl: String = "",
    val currentEnvironment: EnvironmentType = EnvironmentType.PRODUCTION,
    val webApiUrlOptions: List<String> = emptyList(),
    val webApiUrlPreference: StringPreference? = null,
    val currentWebApiUrl: String = "",
    val bounceBaseUrlOptions: List<String> = emptyList(),
    val bounceBaseUrlPreference: StringPreference? = null,
    val currentBounceBaseUrl: String = "",
    val retrofitLogLevelOptions: List<String> = emptyList(),
    val retrofitLogLevelPreference: StringPreference? = null,
    val currentRetrofitLogLevel: String = "",
    val bandwidthOverrideOptions: LinkedHashMap<String, String> = linkedMapOf(),
    val bandwidthOverridePreference: StringPreference? = null,
    val currentBandwidthOverride: String = ""
) : UiState
