/*
 * Builds a debug screen: a full-size scaffold whose top bar holds a back button and a horizontally
 * scrollable row of five tabs, and whose body is drawn by DebugNavHost. DebugMainScreen owns the
 * chosen DebugMenuOptions value and a snackbar host state. DebugTopBar keeps no copy of the chosen
 * option: a tab tap calls onOptionSelected, the parent writes the value into its state, and the
 * next recomposition hands it to the top bar for highlighting and to DebugNavHost with the inner
 * padding and snackbar state. A back tap goes straight to the onBackClick supplied by the caller.
 */
package au.com.obtedex.debugui.screen.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.R

/**
 * Starts on QA_FLAGS, so the first tab is shown as chosen on entry; remember keeps the choice and
 * the snackbar state across recompositions of this function.
 */
@Composable
internal fun DebugMainScreen(onBackClick: () -> Unit = { }) {
    // This value decides both which tab looks selected in the top bar and which content
    // DebugNavHost is asked to show, so the two stay in step.
    val selectedOption = remember { mutableStateOf(DebugMenuOptions.QA_FLAGS) }
    // The same SnackbarHostState instance goes to the scaffold's SnackbarHost and to DebugNavHost,
    // so the content can show messages in this scaffold's host.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DebugTopBar(
                selectedOption = selectedOption.value,
                onBackClick = onBackClick,
                onOptionSelected = { selectedOption.value = it },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = LocalDomainColor.current().neutralBackgroundDefault,
    ) { innerPadding ->
        DebugNavHost(innerPadding, selectedOption.value, snackbarHostState)
    }
}

/**
 * Stateless as to the chosen option: selection and text colours come from selectedOption, and taps
 * are only reported through the callbacks, whose defaults do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugTopBar(
    selectedOption: DebugMenuOptions,
    onBackClick: () -> Unit = { },
    onOptionSelected: (DebugMenuOptions) -> Unit = { },
) {
    // Stacks the app bar above the tab row, both stretched to full width and aligned to the start
    // edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title slot is empty, so the bar shows only the back button.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(
                    modifier = Modifier
                        .padding(start = LocalDomainDimension.current().xxs)
                        .semantics(mergeDescendants = false) {
                            // The button node gets its own role and description; mergeDescendants
                            // = false leaves the icon's node separate.
                            role = Role.Button
                            // The button's description is this fixed English text, while the icon
                            // inside uses the localized back_btn_content_description string.
                            contentDescription = "Back"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__BACK_BUTTON"),
                    onClick = onBackClick,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_19),
                        contentDescription = stringResource(R.string.back_btn_content_description),
                    )
                }
            },
        )
        // Local index, starting at 0, that each tab's onClick sets before reporting the option; it
        // positions the row's indicator. The indices follow tab order, 0 for QA_FLAGS through 4
        // for CALIBRATION, so reordering tabs means renumbering these writes.
        val selectedTabIndex = remember { mutableIntStateOf(0) }
        // Remembered so the row's horizontal scroll offset survives recompositions.
        val state = rememberScrollState()
        // edgePadding is 0.dp and the row gets padding of the m dimension on both sides instead,
        // so the first tab lines up with that inset.
        PrimaryScrollableTabRow(
            selectedTabIndex = selectedTabIndex.intValue,
            modifier = Modifier
                .padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m,
                )
                .testTag("DEBUG_MAIN_SCREEN_SCROLL_ROW"),
            scrollState = state,
            containerColor = LocalDomainColor.current().neutralBackgroundDefault,
            edgePadding = 0.dp,
            tabs = {
                Tab(
                    selected = selectedOption == DebugMenuOptions.QA_FLAGS,
                    onClick = {
                        selectedTabIndex.intValue = 0
                        onOptionSelected(DebugMenuOptions.QA_FLAGS)
                    },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // The accessibility description is fixed English text, while the
                            // visible label comes from the qa_flags string resource; tests find
                            // the tab by its test tag.
                            contentDescription = "Quality assurance Flags"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__QA_FLAGS"),
                    text = {
                        Text(
                            text = stringResource(R.string.qa_flags),
                            color = if (selectedOption == DebugMenuOptions.QA_FLAGS) {
                                // Only the tab whose option equals selectedOption gets the
                                // interactive colour; for example, with selectedOption set to
                                // ACTIONS, this QA_FLAGS label takes the neutral colour below.
                                LocalDomainColor.current().interactiveMediumDefault
                            } else {
                                LocalDomainColor.current().neutralMediumDefault
                            },
                            style = LocalDomainTypography.current().captionBold,
                        )
                    },
                )
                Tab(
                    selected = selectedOption == DebugMenuOptions.REMOTE_FLAGS,
                    onClick = {
                        selectedTabIndex.intValue = 1
                        onOptionSelected(DebugMenuOptions.REMOTE_FLAGS)
                    },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Same pattern as the first tab, with index 1 and REMOTE_FLAGS; a new
                            // tab would copy it with the next index, 5, and its own test tag.
                            contentDescription = "Remote flags"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__REMOTE_FLAGS"),
                    text = {
                        Text(
                            text = stringResource(R.string.remote_flags),
                            color = if (selectedOption == DebugMenuOptions.REMOTE_FLAGS) {
                                // Highlighted only while REMOTE_FLAGS is the chosen option.
                                LocalDomainColor.current().interactiveMediumDefault
                            } else {
                                LocalDomainColor.current().neutralMediumDefault
                            },
                            style = LocalDomainTypography.current().captionBold,
                        )
                    },
                )
                Tab(
                    selected = selectedOption == DebugMenuOptions.PREFERENCES,
                    onClick = {
                        selectedTabIndex.intValue = 2
                        onOptionSelected(DebugMenuOptions.PREFERENCES)
                    },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Index 2 maps to PREFERENCES; the description and the preferences
                            // string resource are set separately.
                            contentDescription = "Preferences"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__PREFERENCES"),
                    text = {
                        Text(
                            text = stringResource(R.string.preferences),
                            color = if (selectedOption == DebugMenuOptions.PREFERENCES) {
                                // Highlighted only while PREFERENCES is the chosen option.
                                LocalDomainColor.current().interactiveMediumDefault
                            } else {
                                LocalDomainColor.current().neutralMediumDefault
                            },
                            style = LocalDomainTypography.current().captionBold,
                        )
                    },
                )
                Tab(
                    selected = selectedOption == DebugMenuOptions.ACTIONS,
                    onClick = {
                        selectedTabIndex.intValue = 3
                        onOptionSelected(DebugMenuOptions.ACTIONS)
                    },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Index 3 maps to ACTIONS, matching its place as the fourth tab.
                            contentDescription = "Actions"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__ACTIONS"),
                    text = {
                        Text(
                            text = stringResource(R.string.actions),
                            color = if (selectedOption == DebugMenuOptions.ACTIONS) {
                                // Highlighted only while ACTIONS is the chosen option.
                                LocalDomainColor.current().interactiveMediumDefault
                            } else {
                                LocalDomainColor.current().neutralMediumDefault
                            },
                            style = LocalDomainTypography.current().captionBold,
                        )
                    },
                )
                Tab(
                    selected = selectedOption == DebugMenuOptions.CALIBRATION,
                    onClick = {
                        selectedTabIndex.intValue = 4
                        onOptionSelected(DebugMenuOptions.CALIBRATION)
                    },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Last tab, index 4 for CALIBRATION; the indicator index can reach at
                            // most 4 here.
                            contentDescription = "Calibration"
                        }
                        .testTag("DEBUG_MAIN_SCREEN__CALIBRATION"),
                    text = {
                        Text(
                            text = stringResource(R.string.calibration),
                            color = if (selectedOption == DebugMenuOptions.CALIBRATION) {
                                // Highlighted only while CALIBRATION is the chosen option; all
                                // five labels share the captionBold style.
                                LocalDomainColor.current().interactiveMediumDefault
                            } else {
                                LocalDomainColor.current().neutralMediumDefault
                            },
                            style = LocalDomainTypography.current().captionBold,
                        )
                    },
                )
            },
        )
    }
}
