/*
 * Renders a titled modal sheet: a header row with the title text and a close button, then a
 * divider, then the caller's content, all inside BottomSheetOrDialogContainer. The sheet state is
 * created here and handed to the container. The container's own dismissal and the close button
 * both report through the same onDismissed callback, so the caller decides when the sheet is
 * shown.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.helper.BottomSheetOrDialogContainer
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A customized container for bottom sheet or dialog.
 *
 * @param modifier Modifier to be applied to the content.
 * @param onDismissed Callback function triggered when the user dismisses the bottom sheet.
 * @param titleRes String Resource ID of the title to be displayed in the header.
 * @param content The content to be displayed within the bottom sheet.
 */
@Composable
fun ResearchBottomSheet(
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    @StringRes titleRes: Int,
    content: @Composable () -> Unit,
) {
    // Skipping the partially expanded stop means the sheet has no half-height position and moves
    // only between hidden and fully expanded.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Status bar padding is added to the caller's modifier so the sheet stays below the system
    // status bar, and 480 dp is passed as the container's expanded width.
    BottomSheetOrDialogContainer(
        modifier = modifier.statusBarsPadding(),
        state = state,
        onDismissed = onDismissed,
        expandedWidth = 480.dp,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDomainDimension.current.m)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the title at the start and the close button at the end, both
            // centred vertically.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(titleRes),
                    color = LocalDomainColor.current.neutralHeavyDefault,
                    style = LocalDomainTypography.current.body,
                )

                // The test tag lets UI tests find this button, and a tap calls onDismissed
                // directly.
                FilledIconButton(
                    modifier = Modifier
                        .testTag("CLOSE_BOTTOM_SHEET")
                        .size(LocalDomainDimension.current.xl),
                    onClick = onDismissed,
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = LocalDomainColor.current.neutralSubduedDefault,
                    ),
                    content = `ComposableSingletons$ResearchBottomSheetKt`.`lambda$736456877`,
                )
            }

            // The extra-small gap above the divider and the small gap below it separate the header
            // from the content.
            Spacer(Modifier.height(LocalDomainDimension.current.xs))
            DividerDomain(Modifier)
            Spacer(Modifier.height(LocalDomainDimension.current.s))

            // Caller content comes last in the same column, so it gets the column's horizontal
            // padding and full width.
            content()
        }
    }
}
