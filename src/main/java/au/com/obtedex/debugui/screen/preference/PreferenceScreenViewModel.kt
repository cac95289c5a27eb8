/*
 * Backs a debug settings screen that reads and writes six stored string preferences: adapter,
 * GraphQL, web and bounce base URLs, a Retrofit log level and a bandwidth override. An InitScreen
 * event has to come first. It reads the stored values on the IO dispatcher, takes the option lists
 * from the event, and publishes everything in one SUCCESS state. Each later change event starts
 * its own coroutine, writes the new value to its preference and then copies it into the state. The
 * environment and bandwidth handlers also read option lists that only InitScreen fills.
 */
package au.com.obtedex.debugui.screen.preference

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import com.valdavio.domain.basefeature.api.AdapterApiUrl
import com.valdavio.domain.basefeature.api.BandwidthOverride
import com.valdavio.domain.basefeature.api.BounceBaseUrl
import com.valdavio.domain.basefeature.api.GraphQLApiUrl
import com.valdavio.domain.basefeature.api.RetrofitLogLevel
import com.valdavio.domain.basefeature.api.WebApiUrl
import com.valdavio.domain.data.api.StringPreference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All six preference parameters share the StringPreference type. Only the qualifier annotation on
 * each one picks which stored setting gets injected, so swapping two annotations would silently
 * swap two settings.
 */
class PreferenceScreenViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    @AdapterApiUrl private val adapterApiUrlPreference: StringPreference,
    @GraphQLApiUrl private val graphQLApiUrlPreference: StringPreference,
    @WebApiUrl private val webApiUrlPreference: StringPreference,
    @BounceBaseUrl private val bounceBaseUrlPreference: StringPreference,
    @RetrofitLogLevel private val retrofitLogLevelPreference: StringPreference,
    @BandwidthOverride private val bandwidthOverridePreference: StringPreference
) : BaseViewModel<PreferenceScreenEvent, PreferenceScreenState, Any>() {

    override fun createInitialState(): PreferenceScreenState = PreferenceScreenState()

    /**
     * Maps each event to exactly one handler, and none of them returns a result.
     */
    override fun handleEvent(event: PreferenceScreenEvent) {
        when (event) {
            is PreferenceScreenEvent.InitScreen -> initialiseScreen(event)
            is PreferenceScreenEvent.OnEnvironmentChanged -> changeEnvironment(event)
            is PreferenceScreenEvent.OnWebApiUrlChanged -> changeWebApiUrl(event)
            is PreferenceScreenEvent.OnRetrofitLogLevelChanged -> changeRetrofitLogLevel(event)
            is PreferenceScreenEvent.OnBounceBaseUrlChanged -> changeBounceBaseUrl(event)
            is PreferenceScreenEvent.OnBandwidthOverrideChanged -> changeBandwidthOverride(event)
        }
    }

    /**
     * The environment is not stored. It is worked out again on every init by matching the stored
     * GraphQL URL against the GraphQL options in the event.
     */
    private fun initialiseScreen(event: PreferenceScreenEvent.InitScreen) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val apiAdapterUrl = adapterApiUrlPreference.get().orEmpty()
            val graphQLApi = graphQLApiUrlPreference.get().orEmpty()
            val webApiUrl = webApiUrlPreference.get().orEmpty()
            val currentEnvironment = PreferenceHelper.determineCurrentEnvironment(
                apiUrl = graphQLApi,
                currentEnvironment = event.graphqlApiUrlOptions
            )
            val bounceBaseUrl = bounceBaseUrlPreference.get().orEmpty()
            val retrofitLogLevel = retrofitLogLevelPreference.get().orEmpty()
            val bandwidthOverride = bandwidthOverridePreference.get().orEmpty()
            // Pairs each bandwidth label with the value at the same index in
            // bandwidthOverrideValues. The values list must be at least as long as the labels, or
            // indexing throws. LinkedHashMap keeps the labels in display order. For example,
            // labels [Low, High] with values [100, 500] give {Low=100, High=500}.
            val mappedBandwidthOverrideOptions = event.bandwidthOverrideOptions
                .mapIndexed { index, option ->
                    option to event.bandwidthOverrideValues[index]
                }
                .toMap(LinkedHashMap())
            // currentBandwidthOverride shows the label whose mapped value equals the stored one.
            // With the example map, a stored 500 shows High. If no value matches, the raw stored
            // string is shown instead.
            setState {
                copy(
                    screenState = ScreenState.SUCCESS,
                    adapterApiUrlOptions = event.adapterApiUrlOption,
                    currentAdapterApiUrl = apiAdapterUrl,
                    graphQlApiUrlPreference = graphQLApiUrlPreference,
                    graphQlApiUrlOptions = event.graphqlApiUrlOptions,
                    currentGraphQlApiUrl = graphQLApi,
                    currentEnvironment = currentEnvironment,
                    webApiUrlOptions = event.webApiUrlOptions,
                    currentWebApiUrl = webApiUrl,
                    bounceBaseUrlOptions = event.bounceBaseUrlOptions,
                    currentBounceBaseUrl = bounceBaseUrl,
                    retrofitLogLevelOptions = event.retrofitLogLevelOptions,
                    currentRetrofitLogLevel = retrofitLogLevel,
                    bandwidthOverrideOptions = mappedBandwidthOverrideOptions,
                    currentBandwidthOverride = mappedBandwidthOverrideOptions.entries
                        .firstOrNull { it.value == bandwidthOverride }?.key ?: bandwidthOverride
                )
            }
        }
    }

    /**
     * The one position from getPositionForEnvironment indexes both the GraphQL and adapter option
     * lists. Both lists must therefore list environments in the same order, and they must already
     * be in uiState from InitScreen.
     */
    private fun changeEnvironment(event: PreferenceScreenEvent.OnEnvironmentChanged) {
        val selectedIndex = PreferenceHelper.getPositionForEnvironment(event.environmentType)
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Both preferences are written before the state changes, so the screen only shows a
            // URL once it has been stored.
            graphQLApiUrlPreference.set(uiState.graphQlApiUrlOptions[selectedIndex])
            adapterApiUrlPreference.set(uiState.adapterApiUrlOptions[selectedIndex])
            setState {
                copy(
                    currentAdapterApiUrl = uiState.adapterApiUrlOptions[selectedIndex],
                    currentGraphQlApiUrl = uiState.graphQlApiUrlOptions[selectedIndex],
                    currentEnvironment = event.environmentType
                )
            }
        }
    }

    /**
     * Stores the web API URL exactly as given, with no check against the option list, and then
     * shows it.
     */
    private fun changeWebApiUrl(event: PreferenceScreenEvent.OnWebApiUrlChanged) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            webApiUrlPreference.set(event.webApiUrl)
            setState {
                copy(
                    currentWebApiUrl = event.webApiUrl
                )
            }
        }
    }

    /**
     * The log level is stored as a plain string, as given, and no parsing happens here.
     */
    private fun changeRetrofitLogLevel(event: PreferenceScreenEvent.OnRetrofitLogLevelChanged) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            retrofitLogLevelPreference.set(event.logLevel)
            setState {
                copy(
                    currentRetrofitLogLevel = event.logLevel
                )
            }
        }
    }

    /**
     * Like the web URL handler, this stores the bounce URL unchecked and then shows it.
     */
    private fun changeBounceBaseUrl(event: PreferenceScreenEvent.OnBounceBaseUrlChanged) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            bounceBaseUrlPreference.set(event.bounceBaseUrl)
            setState {
                copy(
                    currentBounceBaseUrl = event.bounceBaseUrl
                )
            }
        }
    }

    /**
     * The event carries a label rather than a value. The label is looked up in the map built at
     * init, so the stored preference holds the mapped value while the state keeps the label, which
     * matches how initialiseScreen displays it.
     */
    private fun changeBandwidthOverride(event: PreferenceScreenEvent.OnBandwidthOverrideChanged) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            bandwidthOverridePreference.set(uiState.bandwidthOverrideOptions[event.bandwidthOverride])
            setState {
                copy(
                    currentBandwidthOverride = event.bandwidthOverride
                )
            }
        }
    }
}
