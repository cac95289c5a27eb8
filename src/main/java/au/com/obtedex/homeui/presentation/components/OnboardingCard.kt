/*
 * Renders a dismissible onboarding card with a title, a description and an illustration. Taps
 * anywhere on the card go to onClick, while the close icon at the top right has its own clickable
 * that calls onCloseClick. Caller padding is applied outside the card, so the card and its shadow
 * are inset by it. Every test tag is built from tagPrefix, so several cards on one screen can be
 * told apart in UI tests.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.homeui.R

/**
 * The material Card overload that takes onClick is marked experimental, so this opt-in is needed
 * to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnboardingCard(
    onClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    padding: PaddingValues = PaddingValues(localDomainDimension.current.none),
    tagPrefix: String = "ONBOARDING",
) {
    // Padding comes after fillMaxWidth, so it shrinks the card inside the full width rather than
    // adding to it, and it defaults to the theme's none dimension.
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(padding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The shape is kept in one value so that the card's corners and the shadow outline from
        // shadowElevationTwo always match.
        val cardShape = RoundedCornerShape(localDomainDimension.current.s)
        // The close icon's own clickable takes taps on the icon, so only taps elsewhere on the
        // card reach onClick.
        Card(
            onClick = { onClick() },
            shape = cardShape,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
            modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .shadowElevationTwo(cardShape)
                    .testTag("${tagPrefix}_CARD"),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Padding comes before clickable, so the tap target is only the s-sized icon and
                // not its m margins; align(End) puts it at the column's right edge. Unspecified
                // tint keeps the drawable's own colours.
                Icon(
                    painter = painterResource(R.drawable.ic_close_outline),
                    modifier =
                        Modifier.padding(
                            top = localDomainDimension.current.m,
                            end = localDomainDimension.current.m,
                        ).clickable(onClick = { onCloseClick() }).align(Alignment.End)
                            .size(localDomainDimension.current.s)
                            .testTag("${tagPrefix}_CARD_CLOSE_BUTTON"),
                    tint = Color.Unspecified,
                    contentDescription = "close button",
                )
                // The weighted text column takes whatever width remains after the m spacer and the
                // 108dp illustration, so long text wraps instead of pushing the illustration off
                // the card.
                Row(
                    modifier =
                        Modifier.padding(
                            horizontal = localDomainDimension.current.m,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.onboarding_card_title),
                            color = localDomainColor.current.neutralHeavyDefault,
                            style = localDomainTypography.current.captionBold,
                            modifier = Modifier.testTag("${tagPrefix}_CARD_TITLE"),
                        )
                        // An xs gap separates the title from the description.
                        Spacer(modifier = Modifier.height(localDomainDimension.current.xs))
                        Text(
                            text = stringResource(R.string.onboarding_card_desc),
                            color = localDomainColor.current.neutralMediumDefault,
                            style = localDomainTypography.current.caption,
                            modifier = Modifier.testTag("${tagPrefix}_CARD_DESCRIPTION"),
                        )
                    }
                    // An m gap keeps the text clear of the illustration.
                    Spacer(modifier = Modifier.width(localDomainDimension.current.m))
                    // The size is a fixed 108dp rather than a theme dimension, and Unspecified
                    // tint draws the drawable in its own colours.
                    Icon(
                        painter = painterResource(R.drawable.ic_setup_home),
                        contentDescription = "",
                        modifier =
                            Modifier.size(108.dp)
                                .testTag("${tagPrefix}_CARD_ICON"),
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}
