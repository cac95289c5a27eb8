/*
 * Renders a debug screen that lists QA feature toggles as rows, each with a title, a description
 * and a checkbox, and sends checkbox changes back to the view model. QAFeatureToggleScreen sends
 * an InitScreen event on entry. Once the state leaves INITIAL, it passes the view model's state to
 * QAFeatureToggleScreenContent. That content builds one QAFeatureToggleItem for each entry in the
 * features map. Each item's checkbox calls onToggle, which becomes a ToggleFeature event carrying
 * the feature and its new checked value.
 */
package au.com.obtedex.debugui.screen.qafeaturetoggle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.debugui.R
import au.com.obtedex.debugui.localDebugViewModelFactory
import au.com.obtedex.feature.qafeaturerelease.AppFeature

@Composable
internal fun QAFeatureToggleScreen(
    modifier: Modifier = Modifier,
    model: QAFeatureToggleViewModel = viewModel(factory = localDebugViewModelFactory.current)
) {
    // A Unit key makes this effect run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(QAFeatureToggleEvent.InitScreen)
    }
    when {
        // While the state is still INITIAL nothing is drawn, so the list never shows before
        // initialisation has run.
        model.uiState.screenState != ScreenState.INITIAL -> {
            // The onToggle lambda turns each checkbox change into a ToggleFeature event, so every
            // toggle goes through the view model.
            QAFeatureToggleScreenContent(
                modifier = modifier,
                state = model.uiState,
                onToggle = { feature, check -> model.setEvent(QAFeatureToggleEvent.ToggleFeature(feature, check)) }
            )
        }
    }
}

@Composable
internal fun QAFeatureToggleScreenContent(
    modifier: Modifier = Modifier,
    state: QAFeatureToggleState,
    onToggle: (AppFeature, Boolean) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(localDomainDimension.current().m)
                .testTag("QA_FEATURE_TOGGLE_TITLE"),
            text = stringResource(R.string.feature_toggles),
            style = localDomainTypography.current().lead
        )
        DividerDomain()
        LazyColumn {
            // Rows follow the iteration order of the features map. The index numbers the test
            // tags, so the first entry gets tags ending in 0. Each item key is the feature's
            // toString, so those strings must be unique within one list.
            state.features.entries.forEachIndexed { index, entry ->
                item(key = entry.key.toString()) {
                    // A null description becomes an empty string, so the description Text is still
                    // laid out, just blank.
                    QAFeatureToggleItem(
                        index = index,
                        title = entry.value.title,
                        description = entry.value.description ?: "",
                        isToggled = entry.value.enabled,
                        onCheckedChange = { onToggle(entry.key, it) }
                    )
                }
            }
        }
    }
}

@Composable
internal fun QAFeatureToggleItem(
    index: Int = 0,
    title: String,
    description: String,
    isToggled: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = localDomainDimension.current().m,
                top = localDomainDimension.current().xs,
                end = localDomainDimension.current().m,
                bottom = localDomainDimension.current().xs
            )
            .testTag("QA_FEATURE_TOGGLE_ITEM_ROW_$index"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight of 1F lets the text column take all the width the checkbox leaves, which keeps
        // the checkbox at the row's end even with long titles.
        Column(
            modifier = Modifier
                .weight(weight = 1F)
                .padding(end = localDomainDimension.current().m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = localDomainDimension.current().xxs)
                    .testTag("QA_FEATURE_TOGGLE_ITEM_HEADING_$index"),
                text = title,
                color = localDomainColor.current().neutralHeavyDefault,
                style = localDomainTypography.current().body
            )
            Text(
                modifier = Modifier
                    .testTag("QA_FEATURE_TOGGLE_ITEM_DESCRIPTION_$index"),
                text = description,
                color = localDomainColor.current().neutralBaseDefault,
                style = localDomainTypography.current().caption
            )
        }
        // The checkbox has no state of its own: it shows isToggled and only forwards the requested
        // value, so it changes only after the state behind isToggled is updated.
        Checkbox(
            modifier = Modifier
                .testTag("QA_FEATURE_TOGGLE_ITEM_CHECK_BOX_$index"),
            checked = isToggled,
            onCheckedChange = { onCheckedChange(it) }
        )
    }
}
