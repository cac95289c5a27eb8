/*
 * Draws a horizontally scrollable row of five tabs (size, icon, font, shadow and colour) for
 * choosing a calibration screen. The caller passes in the current screen and a callback. A tap
 * moves the indicator through local state and reports the chosen screen through the callback. Each
 * tab's selected flag and label colour read only the selectedButton parameter, so they change only
 * when the caller passes the new screen back in.
 */
package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.R
import au.com.obtedex.debugui.screen.calibration.CalibrationSelectedScreen

/**
 * onScreenSelected defaults to a no-op, so without a callback a tap moves only the indicator,
 * while the selected flags and label colours stay on the screen passed in.
 */
@Composable
fun ButtonBarComponent(
    selectedButton: CalibrationSelectedScreen,
    onScreenSelected: (CalibrationSelectedScreen) -> Unit = {}
) {
    // The scroll offset starts at 0 and is remembered without a key, so the row keeps its
    // horizontal scroll position when selectedButton changes.
    val scrollState = rememberScrollState(0)
    // The indicator position comes from this index, which starts at the tab for selectedButton,
    // resets whenever selectedButton changes, and also moves when a tab is tapped. Each Tab's
    // selected flag and text colour come from selectedButton. The numbers here and in the onClick
    // blocks must match the order of the Tab calls, 0 to 4.
    val tabIndex = remember(selectedButton) {
        // The initial index is worked out from the enum; for example, FONT gives 2, which puts the
        // indicator under the third Tab call below.
        mutableIntStateOf(
            when (selectedButton) {
                // SIZE has no branch of its own and falls to the else branch, as does any other
                // enum value, so every unlisted screen starts the indicator on the first tab.
                CalibrationSelectedScreen.ICON -> 1
                CalibrationSelectedScreen.FONT -> 2
                CalibrationSelectedScreen.SHADOW -> 3
                CalibrationSelectedScreen.COLOUR -> 4
                else -> 0
            }
        )
    }

    // edgePadding of 0 lets the first tab start flush with the row's edge, and the background
    // colour comes from the theme held in the composition local.
    SecondaryScrollableTabRow(
        selectedTabIndex = tabIndex.intValue,
        scrollState = scrollState,
        containerColor = LocalDomainColor.current().neutralBackgroundDefault,
        edgePadding = 0.dp,
        tabs = {
            Tab(
                selected = selectedButton == CalibrationSelectedScreen.SIZE,
                onClick = {
                    tabIndex.intValue = 0
                    onScreenSelected(CalibrationSelectedScreen.SIZE)
                },
                modifier = Modifier.semantics {
                    // This accessibility label is a fixed literal, separate from the string
                    // resource shown as the visible text below, so the two are maintained
                    // independently.
                    contentDescription = "Size"
                },
                text = {
                    Text(
                        text = stringResource(R.string.size),
                        color = if (selectedButton == CalibrationSelectedScreen.SIZE) {
                            // The selected tab's label uses the interactive colour and the others
                            // use the neutral one, as chosen by the comparison with the parameter
                            // above.
                            LocalDomainColor.current().interactiveMediumDefault
                        } else {
                            LocalDomainColor.current().neutralMediumDefault
                        },
                        style = LocalDomainTypography.current().captionBold
                    )
                }
            )

            Tab(
                selected = selectedButton == CalibrationSelectedScreen.ICON,
                onClick = {
                    tabIndex.intValue = 1
                    onScreenSelected(CalibrationSelectedScreen.ICON)
                },
                modifier = Modifier.semantics {
                    // As with every tab here, onClick sets the index before calling the callback,
                    // so the indicator moves even if the caller never passes back a new
                    // selectedButton.
                    contentDescription = "Icon"
                },
                text = {
                    Text(
                        text = stringResource(R.string.icon),
                        color = if (selectedButton == CalibrationSelectedScreen.ICON) {
                            LocalDomainColor.current().interactiveMediumDefault
                        } else {
                            LocalDomainColor.current().neutralMediumDefault
                        },
                        style = LocalDomainTypography.current().captionBold
                    )
                }
            )

            Tab(
                selected = selectedButton == CalibrationSelectedScreen.FONT,
                onClick = {
                    tabIndex.intValue = 2
                    onScreenSelected(CalibrationSelectedScreen.FONT)
                },
                modifier = Modifier.semantics {
                    // This label, like the others, must stay in step with the FONT branch of the
                    // when expression, which also gives index 2.
                    contentDescription = "Font"
                },
                text = {
                    Text(
                        text = stringResource(R.string.font),
                        color = if (selectedButton == CalibrationSelectedScreen.FONT) {
                            LocalDomainColor.current().interactiveMediumDefault
                        } else {
                            LocalDomainColor.current().neutralMediumDefault
                        },
                        style = LocalDomainTypography.current().captionBold
                    )
                }
            )

            Tab(
                selected = selectedButton == CalibrationSelectedScreen.SHADOW,
                onClick = {
                    tabIndex.intValue = 3
                    onScreenSelected(CalibrationSelectedScreen.SHADOW)
                },
                modifier = Modifier.semantics {
                    // SHADOW uses index 3 in both its onClick and the when expression above, and
                    // that index is its position in this row.
                    contentDescription = "Shadow"
                },
                text = {
                    Text(
                        text = stringResource(R.string.shadow),
                        color = if (selectedButton == CalibrationSelectedScreen.SHADOW) {
                            LocalDomainColor.current().interactiveMediumDefault
                        } else {
                            LocalDomainColor.current().neutralMediumDefault
                        },
                        style = LocalDomainTypography.current().captionBold
                    )
                }
            )

            Tab(
                selected = selectedButton == CalibrationSelectedScreen.COLOUR,
                onClick = {
                    tabIndex.intValue = 4
                    onScreenSelected(CalibrationSelectedScreen.COLOUR)
                },
                modifier = Modifier.semantics {
                    // COLOUR is the last tab, at index 4. A tab added after it needs a matching
                    // index in its onClick and a branch in the when expression above.
                    contentDescription = "Colour"
                },
                text = {
                    Text(
                        text = stringResource(R.string.colour),

                        color = if (selectedButton == CalibrationSelectedScreen.COLOUR) {
                            // The colour is resolved again on each recomposition, so a theme
                            // change through the composition local reaches this label.
                            LocalDomainColor.current().interactiveMediumDefault
                        } else {
                            LocalDomainColor.current().neutralMediumDefault
                        },
                        style = LocalDomainTypography.current().captionBold
                    )
                }
            )
        }
    )
}
