/*
 * Builds a debug settings screen that shows the backend URLs, log level and bandwidth override in
 * effect, and lets the user pick new values from dropdowns. PreferenceScreen reads string arrays
 * from resources and sends them to the view model in one init event. Once uiState leaves LOADING,
 * it renders PreferenceScreenContent from that state. Each dropdown pick travels back up as a
 * callback, which PreferenceScreen wraps in a PreferenceScreenEvent for the view model.
 * Environment choices are converted between display labels and EnvironmentType by position in the
 * environments array, so that array's order must stay production, staging, development.
 */
package au.com.obtedex.debugui.screen.preference

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.R
import au.com.obtedex.debugui.localDebugViewModelFactory

/**
 * Entry composable whose view model defaults to one built by the factory from
 * localDebugViewModelFactory, so a caller can pass its own model instead.
 */
@Composable
fun PreferenceScreen(
    modifier: Modifier = Modifier,
    model: PreferenceScreenViewModel = viewModel(factory = localDebugViewModelFactory.current)
) {
    // uiState is read again on each recomposition, and everything drawn below is driven by it.
    val state = model.uiState

    val context = LocalContext.current

    // Loads the option lists from resources once and hands them to the view model
    LaunchedEffect(Unit) {
        val adapterApiUrlList = context.resources.getStringArray(R.array.adapter_api_urls).toList()
        val graphQlApiUrlList = context.resources.getStringArray(R.array.graphql_api_urls).toList()
        val webBaseUrlList = context.resources.getStringArray(R.array.web_base_urls).toList()
        val retrofitLogLevelList = context.resources.getStringArray(R.array.retrofit_log_levels)
            .toList()
        val bounceBaseUrlList = context.resources.getStringArray(R.array.bounce_base_urls).toList()
        // Bandwidth override keys and values come from two separate arrays and travel as two
        // lists. The dropdown below lists only the keys of state.bandwidthOverrideOptions.
        val bandwidthOverrideKeyList =
            context.resources.getStringArray(R.array.bandwidth_override).toList()
        val bandwidthOverrideValueList =
            context.resources.getStringArray(R.array.bandwidth_override_values).toList()

        // InitScreen takes seven lists by position, so swapping two arrays here would still
        // compile but put options under the wrong setting.
        model.handleEvent(
            PreferenceScreenEvent.InitScreen(
                adapterApiUrlList,
                graphQlApiUrlList,
                webBaseUrlList,
                retrofitLogLevelList,
                bounceBaseUrlList,
                bandwidthOverrideKeyList,
                bandwidthOverrideValueList
            )
        )
    }

    // While screenState is LOADING nothing at all is drawn; every other state renders the full
    // content.
    if (state.screenState != ScreenState.LOADING) {
        // Each callback wraps the chosen value in its matching event and passes it to setEvent,
        // while the init step above uses handleEvent. The adapter and GraphQL URLs get no callback
        // because they are shown read-only.
        PreferenceScreenContent(
            modifier = modifier,
            state = state,
            onEnvironmentChanged = { newChoice ->
                model.setEvent(PreferenceScreenEvent.OnEnvironmentChanged(newChoice))
            },
            onWebApiUrlChanged = { newChoice ->
                model.setEvent(PreferenceScreenEvent.OnWebApiUrlChanged(newChoice))
            },
            onRetrofitLogLevelChanged = { newChoice ->
                model.setEvent(PreferenceScreenEvent.OnRetrofitLogLevelChanged(newChoice))
            },
            onBounceBaseUrlChanged = { newChoice ->
                model.setEvent(PreferenceScreenEvent.OnBounceBaseUrlChanged(newChoice))
            },
            onBandwidthOverrideChanged = { newChoice ->
                model.setEvent(PreferenceScreenEvent.OnBandwidthOverrideChanged(newChoice))
            },
        )
    }
}

/**
 * Row with a title and description that opens a dropdown of options when tapped. Choosing an entry
 * closes the menu before reporting the string to onSelected. testTag is a prefix: with "X", the
 * row is tagged X_ITEM, the third option X_MENU_ITEM_2, and that option's text X_MENU_ITEM_2_TEXT.
 */
@Composable
fun PreferenceListOption(
    title: String,
    description: String,
    options: List<String>,
    onSelected: (String) -> Unit = {},
    testTag: String,
) {
    // The open flag belongs to this row alone and survives recomposition through remember, so the
    // menu starts closed each time the row enters composition.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalDomainDimension.current().m)
            .clickable {
                expanded = true
            }
            .testTag("${testTag}_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().body,
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    end = 0.dp,
                    bottom = LocalDomainDimension.current().xxs,
                    start = 0.dp
                )
                .testTag("${testTag}_TITLE")
        )

        Text(
            text = description,
            color = LocalDomainColor.current().neutralBaseDefault,
            style = LocalDomainTypography.current().caption,
            modifier = Modifier.testTag("${testTag}_DESCRIPTION")
        )

        // Dismissing by tapping outside only closes the menu; onSelected is not called, so the
        // shown value stays as it is.
        DropdownMenu(
            expanded = expanded,
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalDomainColor.current().neutralSurfaceDefault)
                .padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m
                )
                .testTag("${testTag}_MENU"),
            offset = DpOffset(0.dp, LocalDomainDimension.current().m),
            onDismissRequest = {
                expanded = false
            },
        ) {
            // Options appear in list order with their index in the test tag. An empty list gives
            // an empty menu that still opens on tap, and duplicate strings report the same value.
            options.forEachIndexed { index, currentSelection ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = currentSelection,
                            modifier = Modifier.testTag("${testTag}_MENU_ITEM_${index}_TEXT"),
                            color = LocalDomainColor.current().neutralBaseDefault,
                            style = LocalDomainTypography.current().caption
                        )
                    },
                    onClick = {
                        expanded = false
                        onSelected(currentSelection)
                    },
                    modifier = Modifier.testTag("${testTag}_MENU_ITEM_${index}")
                )
            }
        }
    }
}

/**
 * Read-only form of the list row, with the same layout and tag suffixes but no click handler or
 * menu, used for values this screen does not let the user change.
 */
@Composable
fun PreferenceOption(
    title: String,
    description: String,
    testTag: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalDomainDimension.current().m)
            .testTag("${testTag}_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().body,
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    end = 0.dp,
                    bottom = LocalDomainDimension.current().xxs,
                    start = 0.dp
                )
                .testTag("${testTag}_TITLE")
        )

        Text(
            text = description,
            color = LocalDomainColor.current().neutralBaseDefault,
            style = LocalDomainTypography.current().caption,
            modifier = Modifier.testTag("${testTag}_DESCRIPTION")
        )
    }
}

/**
 * Stateless content driven only by state and the callbacks, each of which defaults to a no-op so
 * the layout can be composed without a view model. The environment row differs from the others: it
 * shows a label derived from state.currentEnvironment and maps the picked label to an
 * EnvironmentType before calling back.
 */
@Composable
fun PreferenceScreenContent(
    modifier: Modifier = Modifier,
    state: PreferenceScreenState,
    onEnvironmentChanged: (EnvironmentType) -> Unit = {},
    onWebApiUrlChanged: (String) -> Unit = {},
    onRetrofitLogLevelChanged: (String) -> Unit = {},
    onBounceBaseUrlChanged: (String) -> Unit = {},
    onBandwidthOverrideChanged: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // Starts as the first environments entry, so the first frame shows that label until the effect
    // below replaces it.
    var environmentDescription by remember {
        mutableStateOf(
            context.resources.getStringArray(R.array.environments)[0]
        )
    }

    // Keyed on the current environment, so the label is recomputed whenever the reported
    // environment changes and not when other state fields change.
    LaunchedEffect(state.currentEnvironment) {
        environmentDescription = getEnvironmentDescription(context, state.currentEnvironment)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.preferences_title),
            style = LocalDomainTypography.current().lead,
            modifier = Modifier
                .padding(LocalDomainDimension.current().m)
                .testTag("PREFERENCE_SCREEN_HEADING")
        )

        DividerDomain()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Options come straight from the environments array, so a picked label is one of its
            // entries and getEnvironmentType maps it back by position.
            PreferenceListOption(
                title = stringResource(id = R.string.environment),
                description = environmentDescription,
                options = stringArrayResource(id = R.array.environments).toList(),
                onSelected = { newChoice ->
                    onEnvironmentChanged(getEnvironmentType(context, newChoice))
                },
                testTag = "PREFERENCE_SCREEN_ENVIRONMENT"
            )

            // The adapter and GraphQL URLs use the non-clickable row; their text comes only from
            // state.
            PreferenceOption(
                title = stringResource(id = R.string.adapter_api_url),
                description = state.currentAdapterApiUrl,
                testTag = "PREFERENCE_SCREEN_ADAPTER_API_URL"
            )

            PreferenceOption(
                title = stringResource(id = R.string.graphql_api_url),
                description = state.currentGraphQlApiUrl,
                testTag = "PREFERENCE_SCREEN_GRAPHQL_API_URL"
            )

            PreferenceListOption(
                title = stringResource(id = R.string.web_base_url),
                description = state.currentWebApiUrl,
                options = state.webApiUrlOptions,
                onSelected = onWebApiUrlChanged,
                testTag = "PREFERENCE_SCREEN_WEB_API_URL"
            )

            PreferenceListOption(
                title = stringResource(id = R.string.bounce_base_url),
                description = state.currentBounceBaseUrl,
                options = state.bounceBaseUrlOptions,
                onSelected = onBounceBaseUrlChanged,
                testTag = "PREFERENCE_SCREEN_BOUNCE_BASE_URL"
            )

            PreferenceListOption(
                title = stringResource(id = R.string.retrofit_log_level),
                description = state.currentRetrofitLogLevel,
                options = state.retrofitLogLevelOptions,
                onSelected = onRetrofitLogLevelChanged,
                testTag = "PREFERENCE_SCREEN_RETROFIT_LOG_LEVEL"
            )

            // Only the map's keys are offered, in the map's own iteration order, and the callback
            // receives the chosen key string, not its mapped value.
            PreferenceListOption(
                title = stringResource(id = R.string.bandwidth_override),
                description = state.currentBandwidthOverride,
                options = state.bandwidthOverrideOptions.keys.toList(),
                onSelected = onBandwidthOverrideChanged,
                testTag = "PREFERENCE_SCREEN_BANDWIDTH_OVERRIDE"
            )
        }
    }
}

/**
 * Maps an EnvironmentType to its display label by fixed index into the environments array:
 * PRODUCTION to entry 0, STAGING to 1, DEVELOPMENT to 2. The when has no else branch, so it
 * compiles only while EnvironmentType has exactly these three values, and indexing throws if the
 * array holds fewer than three entries.
 */
private fun getEnvironmentDescription(
    context: Context,
    environmentType: EnvironmentType
): String {
    val environmentOptions =
        context.resources.getStringArray(R.array.environments).toList()

    return when (environmentType) {
        EnvironmentType.PRODUCTION -> environmentOptions[0]
        EnvironmentType.STAGING -> environmentOptions[1]
        EnvironmentType.DEVELOPMENT -> environmentOptions[2]
    }
}

/**
 * Inverse of getEnvironmentDescription: compares the label against entries 0, 1 and 2 in that
 * order and returns the first match. For example, picking the second label gives STAGING. A string
 * matching none of them falls back to PRODUCTION, and if two entries were equal the earlier one
 * would win.
 */
private fun getEnvironmentType(
    context: Context,
    environment: String
): EnvironmentType {
    val environmentOptions =
        context.resources.getStringArray(R.array.environments).toList()

    return when (environment) {
        environmentOptions[0] -> EnvironmentType.PRODUCTION
        environmentOptions[1] -> EnvironmentType.STAGING
        environmentOptions[2] -> EnvironmentType.DEVELOPMENT
        else -> EnvironmentType.PRODUCTION
    }
}
