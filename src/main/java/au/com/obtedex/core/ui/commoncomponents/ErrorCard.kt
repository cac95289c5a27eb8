/*
 * Draws a full-width, tappable error card with a refresh icon, the given message and a
 * call-to-action line, all styled from the domain theme locals. The outer Box applies the caller's
 * padding, and the Card inside handles taps. The Card also replaces its children's semantics with
 * a single button node, so screen readers hear "Error: " plus the message and are offered
 * actionLabel as the click action. Both paths call the same onClick lambda.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag as semanticsTestTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * height is only a minimum for both the card and its column, so a long message makes the card
 * taller. With the default no-op onClick, the card is still announced and tappable as a button.
 */
@Composable
fun ErrorCard(
    errorMessage: String,
    height: Dp = 120.dp,
    onClick: () -> Unit = {},
    padding: PaddingValues = PaddingValues(LocalDomainDimension.current.none),
    actionLabel: String = "try again"
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // Corner radius comes from the theme's s dimension. The shadow modifier builds its own
        // RoundedCornerShape with the same radius, so its outline matches this card shape.
        val shape = RoundedCornerShape(LocalDomainDimension.current.s)
        Card(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = height)
                .shadowElevationTwo(RoundedCornerShape(LocalDomainDimension.current.s))
                // The whole card is exposed to accessibility as a single button
                .clearAndSetSemantics {
                    // The test tag is set inside clearAndSetSemantics because that block replaces
                    // the semantics of this node and its descendants.
                    semanticsTestTag = "ERROR_CARD"
                    role = Role.Button
                    contentDescription = "Error: $errorMessage"
                    // The action returns true to report that the click was handled. actionLabel is
                    // what the screen reader speaks for the action, for example "try again" by
                    // default.
                    onClick(label = actionLabel, action = {
                        onClick()
                        true
                    })
                },
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = LocalDomainColor.current.neutralSubduedDefault
            )
        ) {
            // Giving the column the same minimum height lets Arrangement.Center vertically centre
            // a short icon-and-text stack within a card that is 120.dp tall by default.
            Column(
                modifier = Modifier
                    .heightIn(min = height)
                    .padding(
                        horizontal = LocalDomainDimension.current.m,
                        vertical = LocalDomainDimension.current.xl
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative (null description), and Color.Unspecified draws it in the
                // drawable's own colours.
                Icon(
                    painter = painterResource(R.drawable.ic_refresh_outline),
                    contentDescription = null,
                    modifier = Modifier.testTag("ERROR_CARD_RELOAD_ICON"),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xs))
                // fillMaxWidth with centred alignment keeps a message that wraps onto several
                // lines centred across the card.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ERROR_CARD_MESSAGE"),
                    color = LocalDomainColor.current.neutralMediumDefault,
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current.caption
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
                // The call-to-action text has no click handler of its own, so a tap on it reaches
                // the card's onClick.
                Text(
                    text = stringResource(R.string.error_cta_text),
                    modifier = Modifier.testTag("ERROR_CARD_CTA"),
                    color = LocalDomainColor.current.interactiveHeavyDefault,
                    style = LocalDomainTypography.current.captionBold
                )
            }
        }
    }
}
