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
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val pageTrackingInformation: PageTrackingInformation? = uiState.pageTrackingInformation
        // PageTracker is composed only while the state carries tracking information.
        pageTrackingInformation?.also {
            pageTrackingInformation ->
            PageTracker(pageTrackingInformation = pageTrackingInformation)
        }

    TypeAheadScreen(
        uiState = uiState,
        onUiEvent = onUiEvent,
        modifier = modifier,
    )
}

@OptIn(FlowPreview::class)
@Composable
@Suppress("LongMethod")
fun TypeAheadTextField(
    query: String,
    onQueryChanged: (String) -> Unit,
    label: String,
    onBackPressed: () -> Unit,
    showClearButton: Boolean,
    onClearClick: () -> Unit,
    focusRequester: FocusRequester,
) {
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Local copy so keystrokes show at once, without waiting for the debounced round trip through
    // onQueryChanged. It is remembered without a key, so later changes to query arrive only
    // through the effect below.
    var internalQueryValue by remember { mutableStateOf(query) }

    // copy external query to internal query
    LaunchedEffect(query) {
        // The external query overwrites the local text only when it differs, so echoing back the
        // value the field already holds does not restart the debounce effect.
        if (query != internalQueryValue) {
            internalQueryValue = query
        }
    }

    // Keying on internalQueryValue restarts this effect on every edit and cancels the pending 250
    // ms wait, so onQueryChanged fires only once the text has stayed unchanged for 250 ms. Blank
    // text is never forwarded, so a cleared field reaches the caller only through onClearClick.
    LaunchedEffect(internalQueryValue) {
        snapshotFlow { internalQueryValue }
            .debounce(250L)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .collectLatest {
                onQueryChanged.invoke(it)
            }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        val (backButtonRef, queryTextFieldRef, clearButtonRef) = createRefs()
        IconButton(
            modifier = Modifier
                .testTag(TYPE_AHEAD_BACK_BUTTON)
                .constrainAs(backButtonRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            onClick = { onBackPressed() },
        ) {
            DomainIcon(icon = Icons.Back)
        }

        TextField(
            value = internalQueryValue,
            onValueChange = { internalQueryValue = it },
            modifier = Modifier
                .widthIn(
                    min = if (isCompactWidth) {
                        TabletConstants.MIN_TEXTFIELD_WIDTH
                    } else TabletConstants.MAX_VIEW_WIDTH,
                    max = TabletConstants.MAX_VIEW_WIDTH,
                )
                .offset(x = -LocalDomainDimension.current().s)
                .constrainAs(queryTextFieldRef) {
                    // Compact layouts place the field after the back button, and the negative
                    // offset pulls it left by one s spacing. Wider layouts centre it in the parent
                    // instead.
                    if (isCompactWidth) {
                        start.linkTo(backButtonRef.end)
                    } else {
                        centerHorizontallyTo(parent)
                    }
                    top.linkTo(parent.top)
                }
                .testTag(TYPE_AHEAD_QUERY_TEXT)
                .focusRequester(focusRequester),
            textStyle = DomainTypography.compactBody,
            placeholder = {
                Text(
                    text = label,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                focusedPlaceholderColor = LocalDomainColor.current().neutralSurfaceDefault,
                focusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                cursorColor = LocalDomainColor.current().interactiveBaseDefault,
            ),
        )

        // The clear button also resets the local text. The empty string is filtered out before
        // onQueryChanged, so onClearClick is the caller's only signal that the query was cleared.
        if (showClearButton) {
            IconButton(
                modifier = Modifier
                    .testTag(TYPE_AHEAD_CLEAR_BUTTON)
                    .constrainAs(clearButtonRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                onClick = {
                    onClearClick()
                    internalQueryValue = ""
                },
            ) {
                DomainIcon(icon = Icons.Clear)
            }
        }
    }
}

/**
 * Test tags are kept as constants so UI tests and the composable refer to the same strings.
 */
@VisibleForTesting
internal const val TYPE_AHEAD_BACK_BUTTON: String = "TYPE_AHEAD_BACK_BUTTON"

@VisibleForTesting
internal const val TYPE_AHEAD_QUERY_TEXT: String = "TYPE_AHEAD_QUERY_TEXT"

@VisibleForTesting
internal const val TYPE_AHEAD_CLEAR_BUTTON: String = "TYPE_AHEAD_CLEAR_BUTTON"

@Composable
@Preview
fun TypeAheadDefaultPreview() {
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
