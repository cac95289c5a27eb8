/*
 * Binds a search type-ahead view model to a stateless TypeAheadScreen overload and supplies
 * design-time previews of that overload. The wrapper collects the view model's UI state and passes
 * it down with a callback that forwards every UI event back to the view model, so state flows down
 * and events flow up. Page tracking is composed alongside the screen only when the state carries
 * tracking data. The previews skip the view model entirely and feed copies of one fixture state,
 * each changed to show the default, loading, empty or error case.
 */
package au.com.obtedex.searchui.typeahead

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Stateful entry point; composing it once per screen is enough, since recomposition re-reads the
 * state and reuses the remembered callback.
 */
@Composable
fun TypeAheadScreen(
    viewModel: SearchTypeAheadScreenViewModel,
    modifier: Modifier = Modifier,
) {
    // Remembered per viewModel so children get the same lambda instance on every recomposition; it
    // is rebuilt only when the viewModel changes.
    val onUiEvent: (SearchTypeAheadScreenUiEvent) -> Unit = remember(viewModel) {
        { uiEvent ->
            viewModel.onUiEvent(uiEvent)
        }
    }
    // Collection follows the lifecycle, so updates pause while the screen is not active, and each
    // new state value triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val pageTrackingInformation: PageTrackingInformation? = uiState.pageTrackingInformation
        // PageTracker is composed only while the state carries tracking information.
        pageTrackingInformation?.also {
            pageTrackingInformation ->
            PageTracker(pageTrackingInformation = pageTrackingInformation)
        }

    // Delegating to the overload that takes plain state and a callback lets the previews below
    // render it without a view model.
    TypeAheadScreen(
        uiState = uiState,
        onUiEvent = onUiEvent,
        modifier = modifier,
    )
}


@Composable
@Preview
fun TypeAheadDefaultPreview() {
    // The no-op callback means taps and typing in the preview change nothing, because no state
    // holder answers them.
    TypeAheadScreen(
        uiState = TypeAheadViewFixtures.PreviewState,
        onUiEvent = {},
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
@Preview
fun TypeAheadLoadingPreview() {
    // This preview has a query and Loading sections but no spelling suggestions.
    TypeAheadScreen(
        uiState = TypeAheadViewFixtures.PreviewState.copy(
            query = "John",
            spellingSuggestions = emptyList(),
            typeAheadSections = ResultsUiState.Loading,
        ),
        onUiEvent = {},
        modifier = Modifier.fillMaxSize(),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun TypeAheadEmptyPreview() {
    // Shows a query with no matches, where the Empty state still carries a Top Suburbs section,
    // here with no items.
    TypeAheadScreen(
        uiState = TypeAheadViewFixtures.PreviewState.copy(
            query = "XNDOISND",
            typeAheadSections = ResultsUiState.Empty(
                topSuburbsSection = TypeaheadSection(
                    sectionName = "Top Suburbs",
                    tag = "1",
                    items = emptyList(),
                ),
            ),
            spellingSuggestions = emptyList(),
        ),
        onUiEvent = {},
        modifier = Modifier.fillMaxSize(),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun TypeAheadErrorPreview() {
    // Mirrors the empty preview but wraps the same empty Top Suburbs section in Error, so the two
    // cases can be compared side by side.
    TypeAheadScreen(
        uiState = TypeAheadViewFixtures.PreviewState.copy(
            query = "XNDOISND",
            typeAheadSections = ResultsUiState.Error(
                topSuburbsSection = TypeaheadSection(
                    sectionName = "Top Suburbs",
                    tag = "1",
                    items = emptyList(),
                ),
            ),
            spellingSuggestions = emptyList(),
        ),
        onUiEvent = {},
        modifier = Modifier.fillMaxSize(),
    )
}
