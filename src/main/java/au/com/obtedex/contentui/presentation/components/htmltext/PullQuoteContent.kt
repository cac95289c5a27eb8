/*
 * Renders a pull quote as a column with a quote icon, the quoted HTML text, an optional author
 * line and a short colored divider under it. Accessibility is handled on the column: it merges its
 * children and sets one description built from the text and author. The text and author children
 * clear their own semantics, so a screen reader reads the quote once rather than piece by piece.
 * Link taps in the quote go to the caller's onLinkClick.
 */
package au.com.obtedex.contentui.presentation.components.htmltext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun PullQuoteContent(htmlTextType: HtmlTextType.PullQuote, onLinkClick: (link: String) -> Unit) {
    Column(
        modifier = indepthContentHorizontalPadding(Modifier)
            .padding(bottom = LocalDomainDimension.current.invoke().m)
            // The whole quote is read as one description; children clear their own semantics.
            .semantics(mergeDescendants = true) {
                // Joins the text and author with a single space. For example, text "Stay curious"
                // with author "Editor" gives "Stay curious Editor", and a null author gives just
                // "Stay curious". The visible em dash is not part of this description.
                contentDescription = htmlTextType.text + (htmlTextType.author?.let { " $it" } ?: "")
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_quote_filled),
            contentDescription = "",
            modifier = Modifier.padding(top = LocalDomainDimension.current.invoke().s),
            tint = LocalDomainColor.current.invoke().primaryBaseDefault,
        )
        // Clearing semantics here stops the quote text being announced a second time on top of the
        // column's merged description.
        HtmlTextView(
            modifier = Modifier.padding(top = LocalDomainDimension.current.invoke().xs)
                .clearAndSetSemantics {  },
            htmlText = htmlTextType.text,
            onLinkClick = onLinkClick,
            textStyle = LocalDomainTypography.current.invoke().callout,
            textColor = LocalDomainColor.current.invoke().neutralHeavyDefault,
        )
        // When the author is null, no author line is composed and the divider follows the text
        // directly.
        htmlTextType.author?.let {
            // The em dash is shown on screen only; this node's semantics are cleared, so the dash
            // is never spoken.
            Text(
                text = "— $it",
                modifier = Modifier.padding(top = LocalDomainDimension.current.invoke().xs)
                    .clearAndSetSemantics { },
                color = LocalDomainColor.current.invoke().neutralMediumDefault,
                style = LocalDomainTypography.current.invoke().mini
            )
        }
        // A decorative divider. Padding comes before width, height and background, so the color
        // fills only the 100 by 2 dp box, with l of space above it and s below.
        Spacer(
            modifier = Modifier.padding(
                top = LocalDomainDimension.current.invoke().l,
                bottom = LocalDomainDimension.current.invoke().s,
            )
                .width(100.dp)
                .height(2.dp)
                .background(color = LocalDomainColor.current.invoke().primaryBaseDefault),
        )
    }
}
