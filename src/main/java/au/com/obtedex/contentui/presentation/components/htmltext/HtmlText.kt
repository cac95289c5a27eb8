/*
 * Renders one piece of an article's HTML in Compose. HtmlText maps each HtmlTextType to a layout.
 * Pull quotes, messages and lists go to their own composables; headings, paragraphs, captions,
 * disclaimers and table text go to HtmlTextView with a theme style and colour. HtmlTextView parses
 * the HTML into an AnnotatedString and sends tapped URL links to the caller's callback. The second
 * HtmlTextView overload only reorders the parameters and forwards them.
 */
package au.com.obtedex.contentui.presentation.components.htmltext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * One piece of an article's HTML text, styled by what it is. Quotes, lists and messages have
 * their own layouts; the rest is styled text. Without a [modifier] the text keeps the article's
 * side margin. A tapped link is passed to [onTextClick].
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier.indepthContentHorizontalPadding(),
    htmlTextType: HtmlTextType,
    onTextClick: (String) -> Unit = {},
) {
    // Both theme values are read as functions of the composition locals and called once per
    // composition.
    val typography = LocalDomainTypography.current()
    val colors = LocalDomainColor.current()
    // Pull quotes, messages and lists receive only the click handler, so the modifier, including
    // its default side padding, is not applied to them. Each other case picks a style and colour
    // for HtmlTextView; TableText switches to captionBold when isHeader is set.
    when (htmlTextType) {
        is HtmlTextType.PullQuote -> PullQuoteContent(htmlTextType, onTextClick)
        is HtmlTextType.Message -> MessageContent(htmlTextType, onTextClick)
        is HtmlTextType.HtmlList -> HtmlListContent(htmlTextType.title, htmlTextType.items, onTextClick)
        is HtmlTextType.Heading.H1 -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.displayMedium, colors.neutralHeavyDefault)
        is HtmlTextType.Heading.H2 -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.heading, colors.neutralHeavyDefault)
        is HtmlTextType.Heading.H3 -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.subheading, colors.neutralHeavyDefault)
        is HtmlTextType.Paragraph -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.body, colors.neutralHeavyDefault)
        is HtmlTextType.Caption -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.caption, colors.neutralMediumDefault)
        is HtmlTextType.Disclaimer -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.caption, colors.neutralMediumDefault)
        is HtmlTextType.TableTitle -> HtmlTextView(modifier, htmlTextType.text, onTextClick, typography.bodyBold, colors.neutralHeavyDefault)
        is HtmlTextType.TableText -> HtmlTextView(
            modifier,
            htmlTextType.text,
            onTextClick,
            if (htmlTextType.isHeader) typography.captionBold else typography.caption,
            colors.neutralHeavyDefault,
        )
    }
}

/** HTML shown as styled text; its links are underlined and a tapped one is given to [onLinkClick]. */
@Composable
fun HtmlTextView(
    modifier: Modifier = Modifier,
    htmlText: String,
    onLinkClick: (String) -> Unit,
    textStyle: TextStyle,
    textColor: Color,
) {
    // Keyed on both inputs, so the HTML is parsed again when either the text or the callback
    // changes. A caller that passes a new lambda on every recomposition causes a new parse each
    // time.
    val text = remember(htmlText, onLinkClick) {
        // fromHtml turns tags into styles and link annotations. The listener forwards only
        // LinkAnnotation.Url targets, so other link kinds do nothing when tapped.
        AnnotatedString.fromHtml(
            htmlString = htmlText,
            linkInteractionListener = LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } },
        )
    }
    // Style and colour come from the caller; the modifier is applied to the Text as given.
    Text(text = text, modifier = modifier, style = textStyle, color = textColor)
}

/**
 * The same view with the style, colour and callback in a different order and under other names; it
 * only forwards to the overload above.
 */
@Composable
fun HtmlTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color,
    onLinkClick: (String) -> Unit,
) = HtmlTextView(modifier = modifier, htmlText = text, onLinkClick = onLinkClick, textStyle = style, textColor = color)
