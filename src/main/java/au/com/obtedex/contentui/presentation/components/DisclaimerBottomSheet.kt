/*
 * Shows a list of disclaimer paragraphs in a modal bottom sheet whose visibility follows a flag
 * and a SheetState, both owned by the caller. A launched effect animates the sheet open or closed
 * whenever the flag changes, and the sheet stays composed until its hide animation ends. Each
 * string is rendered as HTML text, and link taps go back through onLinkClick. Nothing here clears
 * showSheet; dismissal only calls onDismiss, so the caller decides what happens next.
 */
package au.com.obtedex.contentui.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlText
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlTextType
import au.com.obtedex.core.ui.extension.clearSemanticsButKeepTestTag
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * showSheet is the value the sheet follows. An empty disclaimerText still shows the title row and
 * both spacers.
 */
@Composable
fun DisclaimerBottomSheet(
    sheetState: SheetState,
    disclaimerText: List<String>,
    showSheet: Boolean = false,
    onDismiss: () -> Unit = {},
    onLinkClick: (url: String) -> Unit,
    tag: String = "DISCLAIMER_BOTTOM_SHEET",
) {
    // Read on every composition and used only to pick the bottom spacing at the end of the column.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Remembered outside the conditional sheet, so the scroll position is kept when the sheet is
    // hidden and shown again while this composable stays composed.
    val scrollState = rememberScrollState()

    // Keep the sheet's state in step with showSheet
    LaunchedEffect(showSheet) {
        // show() and hide() suspend while they animate. Because the effect is keyed on showSheet,
        // a new value cancels any running animation and starts the opposite one.
        if (showSheet) sheetState.show() else sheetState.hide()
    }

    // Checking isVisible as well keeps the sheet composed while hide() runs. For example, when
    // showSheet becomes false, isVisible stays true until the sheet is fully hidden, and only then
    // does the sheet leave composition. Checking showSheet lets the sheet compose before show()
    // has made it visible.
    if (sheetState.isVisible || showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            dragHandle = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalDomainColor.current.neutralSurfaceDefault)
                        .semantics {
                            // Exposes the handle to accessibility services as a dismiss button,
                            // because BottomSheetDefaults.DragHandle alone offers only dragging.
                            contentDescription = "Drag handle"
                            role = Role.Button
                            // Calls onDismiss directly without hiding sheetState. Returning true
                            // reports that the action was handled.
                            onClick(
                                label = "dismiss disclaimer sheet",
                                action = {
                                    onDismiss()
                                    true
                                }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BottomSheetDefaults.DragHandle()
                }
            },
            content = {
                val disclaimerTitle = stringResource(R.string.in_depth_content_disclaimer_title)
                Column(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .background(LocalDomainColor.current.neutralSurfaceDefault)
                        .padding(horizontal = LocalDomainDimension.current.m)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Setting mergeDescendants to true makes the row one accessibility node that
                    // reads the title. The icon has no description, and the text's semantics are
                    // cleared except for its test tag, so the title is read once.
                    Row(
                        modifier = Modifier.semantics(true) {
                            contentDescription = disclaimerTitle
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info_black),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .testTag("${tag}_ICON"),
                            tint = LocalDomainColor.current.neutralHeavyDefault,
                        )
                        Spacer(Modifier.width(LocalDomainDimension.current.xs))
                        Text(
                            modifier = Modifier.clearSemanticsButKeepTestTag("${tag}_TITLE"),
                            text = disclaimerTitle,
                            color = LocalDomainColor.current.neutralHeavyDefault,
                            style = LocalDomainTypography.current.lead,
                        )
                    }
                    Spacer(Modifier.height(LocalDomainDimension.current.l))
                    // Renders one HtmlText per string, in list order.
                    disclaimerText.forEach {
                        HtmlText(
                            htmlTextType = HtmlTextType.Disclaimer(it),
                            onTextClick = onLinkClick
                        )
                    }
                    // Adds xl bottom space on compact widths and m on wider ones.
                    Spacer(
                        Modifier.height(
                            if (isCompact) LocalDomainDimension.current.xl else LocalDomainDimension.current.m
                        )
                    )
                }
            }
        )
    }
}
