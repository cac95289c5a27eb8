/*
 * Wraps the shared ExpandingBottomSheet in a fixed owners layout: a header row with a title and a
 * close button, a thin divider, then the caller's content. The close button and the sheet's own
 * dismissal both call the same onDismissed callback, so the caller handles closing in one place.
 * Spacing and colours come from the domain theme locals.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheet
import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheetCallback
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension

/**
 * The title parameter is a string resource id, not text, and is resolved with stringResource. An
 * id that does not exist throws at composition.
 */
@Composable
fun OwnersExpandingBottomSheet(
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    title: Int,
    content: @Composable () -> Unit,
) {
    // The caller's modifier sits at the start of the inner Column's chain, so anything it sets
    // applies outside the theme padding added after it.
    ExpandingBottomSheet(
        onDismissed = { onDismissed() },
        callback = ExpandingBottomSheetCallback(),
        content = {
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = localDomainDimension.current().m,
                            vertical = localDomainDimension.current().l,
                        ).wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween on a full-width row keeps the title at the start edge and the close
                // button at the end edge, whatever the title's length.
                Row(
                    Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(title),
                        style = DomainTypography.compactDisplaySmall,
                    )

                    // The CLOSE_BOTTOM_SHEET test tag lets UI tests find this button. Its onClick
                    // is the same onDismissed that the sheet receives, so tapping it and
                    // dismissing the sheet reach the caller the same way.
                    FilledIconButton(
                        modifier = Modifier
                            .testTag("CLOSE_BOTTOM_SHEET")
                            .size(localDomainDimension.current().xl),
                        onClick = onDismissed,
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = localDomainColor.current().neutralSubduedDefault
                        ),
                        content = {
                            Icon(Icons.Filled.Close, contentDescription = "Close")
                        }
                    )
                }
                // An xs gap separates the header from the divider, and the later m gap separates
                // the divider from the content.
                Spacer(modifier = Modifier.height(localDomainDimension.current().xs))
                // The 0.5.dp thickness draws a hairline rule that spans the padded width.
                Divider(
                    thickness = 0.5.dp,
                    modifier = Modifier.fillMaxWidth(),
                    color = localDomainColor.current().neutralTrimDefault,
                )

                Spacer(modifier = Modifier.height(localDomainDimension.current().m))
                // The content is drawn last inside the Column, so it keeps the Column's horizontal
                // padding and start alignment.
                content()
            }
        },
    )
}
