/*
 * Events the preference screen sends to its view model. One carries the option lists read at
 * start, and each of the others carries one new choice the user made.
 */
package au.com.obtedex.debugui.screen.preference

import au.com.obtedex.core.ui.base.UiEvent

sealed class PreferenceScreenEvent : UiEvent {
    /** The option lists read from resources; the bandwidth labels and values pair by position. */
    data class InitScreen(
        val adapterApiUrlOption: List<String>,
        val graphqlApiUrlOptions: List<String>,
        val webApiUrlOptions: List<String>,
        val retrofitLogLevelOptions: List<String>,
        val bounceBaseUrlOptions: List<String>,
        val bandwidthOverrideOptions: List<String>,
        val bandwidthOverrideValues: List<String>,
    ) : PreferenceScreenEvent()

    /**
     * PreferenceHelper.getPositionForEnvironment turns this environment into its ordinal, which is
     * the position of its URLs in each option list.
     */
    data class OnEnvironmentChanged(val environmentType: EnvironmentType) : PreferenceScreenEvent()

    data class OnWebApiUrlChanged(val webApiUrl: String) : PreferenceScreenEvent()

    data class OnRetrofitLogLevelChanged(val logLevel: String) : PreferenceScreenEvent()

    data class OnBounceBaseUrlChanged(val bounceBaseUrl: String) : PreferenceScreenEvent()

    /** Carries the chosen option's label. */
    data class OnBandwidthOverrideChanged(val bandwidthOverride: String) : PreferenceScreenEvent()
}
