/*
 * Shows a debug screen with a search field over a grid of named colour swatches. ColourScreen gets
 * a view model scoped to the activity, sends it the theme's colours once, and passes its uiState
 * to ColourScreenContent. The content keeps the typed text in local state and sends it to the view
 * model as a query event only after typing pauses. The grid shows whatever colours the state
 * holds, and ColourItem draws each swatch under its label.
 */
package au.com.obtedex.debugui.screen.calibration.colour

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.LocalDebugViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@Composable
fun ColourScreen(
    model: ColourScreenViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity,
        factory = LocalDebugViewModelFactory.current,
    ),
) {
    val colors = LocalDomainColor.current()
    // Keying on Unit runs this once each time the composable enters composition, not on every
    // recomposition, so the view model gets the colours read just above at that point.
    LaunchedEffect(key1 = Unit) {
        model.setEvent(ColourScreenEvent.InitialiseScreen(colors))
    }

    val uiState = model.uiState
    ColourScreenContent(
        state = uiState,
        onQueryChanged = {
            model.setEvent(ColourScreenEvent.OnQueryChanged(it))
        },
    )
}

@Composable
fun ColourScreenContent(
    state: ColourScreenState,
    onQueryChanged: (String) -> Unit = {},
) {
    // The field is seeded from state.query only once, since remember has no key. Later changes to
    // state.query do not reach the field, and this local value stays the source of truth while
    // typing.
    val internalQueryValue = remember { mutableStateOf(state.query) }
    val query = internalQueryValue.value
    // Report the typed query only after input has settled
    LaunchedEffect(query) {
        // Each change of query restarts the effect. The new snapshotFlow emits the current text at
        // once, and debounce holds it for 250 ms, so any further keystroke cancels the pending
        // send. For example, typing "re" and then "red" within 250 ms sends only "red".
        snapshotFlow { internalQueryValue.value }
            .debounce(250)
            .collectLatest { onQueryChanged(it) }
    }

    Column {
        TextField(
            value = query,
            onValueChange = { internalQueryValue.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalDomainDimension.current().xs)
                .testTag("COLOUR_SCREEN_SEARCH_TEXT"),
            placeholder = { Text("Search") },
            trailingIcon = {
                IconButton(onClick = { internalQueryValue.value = "" }) {
                    Icon(Icons.Rounded.Close, contentDescription = "clear search")
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                focusedPlaceholderColor = LocalDomainColor.current().interactiveBaseDefault,
                focusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                cursorColor = LocalDomainColor.current().interactiveBaseDefault,
            ),
        )

        // Adaptive(100.dp) fits as many columns of at least 100 dp as the width allows. For
        // example, a 360 dp wide grid gets three columns of 120 dp each.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            modifier = Modifier.background(LocalDomainColor.current().neutralBackgroundDefault),
        ) {
            // Each entry is destructured into a label and a colour value, which is cast to Color
            // before drawing.
            items(state.colours) { (name, colour) ->
                ColourItem(name, colour as Color)
            }
        }
    }
}

@Composable
fun ColourItem(
    name: String,
    colour: Color,
) {
    // The swatch's test tag is its label, so tests can find a colour by name. Two entries with the
    // same name would share a tag.
    Column(Modifier.defaultMinSize(minWidth = 100.dp).padding(4.dp).testTag(name)) {
        Text(
            text = name,
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            style = LocalDomainTypography.current().mini,
        )
        // The swatch is a fixed 100 dp square filled with the colour. Its label above takes at
        // least 32 dp of height.
        Spacer(
            Modifier
                .width(100.dp)
                .height(100.dp)
                .defaultMinSize(minWidth = 100.dp, minHeight = 100.dp)
                .background(colour),
        )
    }
}
