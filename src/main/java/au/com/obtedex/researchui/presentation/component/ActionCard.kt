/*
 * Draws a clickable card from an ActionCardState: a 60 dp image, a title with an optional
 * external-link icon, and a description, stacked top to bottom. LoadableCard wraps everything and
 * receives the loading flag, click handler and test tag as passed in. When state is null, no inner
 * content is emitted.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.owners.ActionCardState

/**
 * The test tags of the image and the icon are built by adding a suffix to testTag. With the
 * default tag they become "ACTION_CARD_IMAGE" and "ACTION_CARD_EXTERNAL_LINK_ICON", so tests that
 * look up these elements depend on this naming.
 */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    state: ActionCardState? = null,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
    testTag: String = "ACTION_CARD",
) {
    // The 300 by 150 dp default minimum is added after the caller's modifier, so it comes later in
    // that chain.
    LoadableCard(
        modifier = modifier.defaultMinSize(minWidth = 300.dp, minHeight = 150.dp),
        isLoading = isLoading,
        onClick = onClick,
        testTag = testTag,
    ) {
        // A null state still renders the card with its loading flag and click handler, but with no
        // inner content.
        if (state != null) {
            // animateContentSize animates this column's size when it changes, for example when the
            // description text or the external-icon flag changes.
            Column(
                modifier = Modifier
                    .padding(LocalDomainDimension.current().m)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title doubles as the image's content description, so both share the same
                // text.
                Image(
                    painter = state.painter,
                    contentDescription = state.title,
                    modifier = Modifier
                        .size(60.dp)
                        .testTag(testTag + "_IMAGE"),
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = state.title,
                        color = LocalDomainColor.current().interactiveMediumDefault,
                        style = DomainTypography.compactCaption,
                    )
                    // The icon is present only when showExternalIcon is true. It uses the title's
                    // colour and sits xxs apart from it because of the row's spacedBy.
                    if (state.showExternalIcon) {
                        Icon(
                            painter = painterResource(id = R.drawable.link_external_outline),
                            contentDescription = "External Link Icon",
                            modifier = Modifier
                                .size(16.dp)
                                .testTag(testTag + "_EXTERNAL_LINK_ICON"),
                            tint = LocalDomainColor.current().interactiveMediumDefault,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
                // The description is drawn in a neutral colour, separated from the title row by an
                // xxs spacer.
                Text(
                    text = state.description,
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBody,
                )
            }
        }
    }
}
