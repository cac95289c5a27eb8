/*
 * Renders an action card by passing the modifier, loading flag, click handler and test tag to
 * LoadableCard. When an ActionCardState is given, the card's content is an image, a title row with
 * an optional external-link icon, and a description. With a null state the content lambda draws
 * nothing, so the card shows only what LoadableCard itself draws.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.ActionCardState

/**
 * Every parameter has a default, so callers can show an empty placeholder card without building a
 * state, e.g. ActionCard(isLoading = true).
 */
@Composable
internal fun ActionCard(
    modifier: Modifier = Modifier,
    state: ActionCardState? = null,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
    testTag: String = "ACTION_CARD"
) = LoadableCard(
    modifier = modifier,
    isLoading = isLoading,
    onClick = onClick,
    testTag = testTag,
    content = {
        state?.let {
            // Padding uses the theme's m dimension. animateContentSize animates size changes, such
            // as the description changing length or the icon appearing.
            Column(
                modifier = Modifier
                    .padding(LocalDomainDimension.current.m)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title also serves as the image's content description. Child test tags add a
                // suffix to the card's tag, so the default tag gives ACTION_CARD_IMAGE.
                Image(
                    painter = it.painter,
                    contentDescription = it.title,
                    modifier = Modifier
                        .size(60.dp)
                        .testTag(testTag + "_IMAGE")
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current.xxs),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = it.title,
                        style = DomainTypography.compactCaption,
                        color = LocalDomainColor.current.interactiveMediumDefault
                    )
                    // The icon is drawn only when the state asks for it. It shares the title's
                    // colour and sits xxs apart from it through spacedBy.
                    if (it.showExternalIcon) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_external_link),
                            contentDescription = "External Link Icon",
                            modifier = Modifier
                                .size(16.dp)
                                .testTag(testTag + "_EXTERNAL_LINK_ICON"),
                            tint = LocalDomainColor.current.interactiveMediumDefault
                        )
                    }
                }
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
                // The description uses the neutral colour, which sets it apart from the
                // interactive colour of the title above.
                Text(
                    text = it.description,
                    style = DomainTypography.compactBody,
                    color = LocalDomainColor.current.neutralHeavyDefault
                )
            }
        }
    }
)
