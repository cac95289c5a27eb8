/*
 * Renders a message callout (note, warning or takeaway) as a full-width, square-cornered card
 * whose border, background and left accent bar take their colors from the subtype. The subtype is
 * mapped to a color pair first, and that pair then drives both the card border and the accent bar.
 * The HTML body always uses the caption style and the info-heavy text color, whatever the subtype.
 * Link taps go straight to the caller's onLinkClick.
 */
package au.com.obtedex.contentui.presentation.components.htmltext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * Holds one border color and one background color, so each message subtype resolves to one pair
 * that the card and the accent bar share.
 */
private data class MessageContentColor(val borderColor: Color, val backgroundColor: Color)

@Composable
fun MessageContent(htmlTextType: HtmlTextType.Message, onLinkClick: (link: String) -> Unit) {
    /**
     * The when is used as a value, so a new HtmlTextType.Message subtype needs its own branch here
     * before this compiles.
     */
    val messageContentColor = when (htmlTextType) {
        is HtmlTextType.Message.Note -> {
            MessageContentColor(
                borderColor = LocalDomainColor.current.invoke().infoBaseDefault,
                backgroundColor = LocalDomainColor.current.invoke().infoBackgroundDefault,
            )
        }
        is HtmlTextType.Message.Warning -> {
            MessageContentColor(
                borderColor = LocalDomainColor.current.invoke().criticalMediumDefault,
                backgroundColor = LocalDomainColor.current.invoke().criticalSubduedDefault,
            )
        }
        is HtmlTextType.Message.Takeaway -> {
            MessageContentColor(
                borderColor = LocalDomainColor.current.invoke().successBaseDefault,
                backgroundColor = LocalDomainColor.current.invoke().successSubduedDefault,
            )
        }
    }
    Card(
        modifier = indepthContentHorizontalPadding(Modifier)
            .padding(bottom = LocalDomainDimension.current.invoke().m)
            .fillMaxWidth()
            .border(width = 1.dp, color = messageContentColor.borderColor),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = messageContentColor.backgroundColor),
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height, which
        // in practice is the text. That bound is what lets the accent bar's fillMaxHeight stretch
        // to match the text instead of having no bounded height.
        Row(verticalAlignment = Alignment.Top, modifier = Modifier.height(IntrinsicSize.Max)) {
            // A vertical accent bar, xxs wide, in the border color, running the full height of the
            // row.
            Spacer(
                Modifier.width(LocalDomainDimension.current.invoke().xxs)
                    .fillMaxHeight()
                    .background(messageContentColor.borderColor),
            )
            // Only the border and background vary by subtype. The text color here stays the same
            // for note, warning and takeaway.
            HtmlTextView(
                modifier = Modifier.padding(
                    horizontal = LocalDomainDimension.current.invoke().m,
                    vertical = LocalDomainDimension.current.invoke().s,
                ),
                htmlText = htmlTextType.text,
                onLinkClick = onLinkClick,
                textStyle = LocalDomainTypography.current.invoke().caption,
                textColor = LocalDomainColor.current.invoke().infoHeavyDefault,
            )
        }
    }
}
