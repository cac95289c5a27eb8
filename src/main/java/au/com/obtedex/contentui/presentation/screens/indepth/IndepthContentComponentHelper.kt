/*
 * Turns each in-depth content element into a composable renderer and works out the horizontal
 * padding for that content from the window width class. The padding modifier reads its value
 * during composition, because the value depends on composition locals. getContentComponent routes
 * link taps from every text-bearing element to the single onLinkClicked callback. The other
 * callbacks reach only property cards, images and tables.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.HeadingType
import au.com.obtedex.contentclient.businesslogic.state.MessageType
import au.com.obtedex.contentui.presentation.components.ContentTable
import au.com.obtedex.contentui.presentation.components.PropertyCard
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlText
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlTextType
import au.com.obtedex.contentui.presentation.components.image.ContentImage
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainDimension

fun Modifier.indepthContentHorizontalPadding() = composed {
    this.padding(
        horizontal = getIndepthContentHorizontalPaddingValue()
    )
}

@Composable
fun getIndepthContentHorizontalPaddingValue(): Dp {
    // screenWidthDp is an Int in dp, and only the expanded branch uses it.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isExpandedWidth = DomainWindowWidthSizeClassProvider.isExpandedWidth()
    // Compact is tested before expanded, so if both checks were true the compact padding would
    // win. Any width that is neither compact nor expanded gets the xxl padding.
    return when {
        // Both the m and xxl paddings come from LocalDomainDimension.current(), so they follow the
        // provided theme dimensions rather than fixed numbers.
        isCompactWidth -> LocalDomainDimension.current().m
        // On expanded screens the content keeps a 656dp width and the rest is split evenly on both sides
        isExpandedWidth -> ((screenWidth - 656) / 2).dp
        else -> LocalDomainDimension.current().xxl
    }
}

/**
 * Returns a lambda instead of emitting UI directly, so nothing renders until the caller invokes it
 * inside a composition. All callbacks are captured when the lambda is created. In the table
 * branch, a null title or footer is passed on as an empty string.
 */
@Composable
fun getContentComponent(
    contentElement: ContentElement,
    onPropertyDriverClick: (ContentElement.PropertyDriver) -> Unit = {},
    onPropertyDriverAction: (ContentElement.PropertyDriver) -> Unit = {},
    onImageClick: (String, String) -> Unit = { _, _ -> },
    onTableClick: (String) -> Unit = {},
    onLinkClicked: (String) -> Unit
): @Composable () -> Unit = {
    when (contentElement) {
        is ContentElement.Heading -> when (contentElement.headingType) {
            // Only H1 and H2 get their own styles. Every other heading type falls through to the
            // else branch and renders as H3.
            HeadingType.H1 -> HtmlText(
                htmlTextType = HtmlTextType.Heading.H1(contentElement.text),
                onTextClick = onLinkClicked
            )

            // The heading text goes to HtmlText as it is, so any links inside it also report
            // through onLinkClicked.
            HeadingType.H2 -> HtmlText(
                htmlTextType = HtmlTextType.Heading.H2(contentElement.text),
                onTextClick = onLinkClicked
            )

            else -> HtmlText(
                htmlTextType = HtmlTextType.Heading.H3(contentElement.text),
                onTextClick = onLinkClicked
            )
        }

        is ContentElement.Paragraph -> HtmlText(
            htmlTextType = HtmlTextType.Paragraph(contentElement.text), onTextClick = onLinkClicked
        )

        is ContentElement.Quote -> HtmlText(
            htmlTextType = HtmlTextType.PullQuote(
                contentElement.text, contentElement.author
            ), onTextClick = onLinkClicked
        )

        is ContentElement.Message -> when (contentElement.messageType) {
            // TAKEAWAY and WARNING are matched explicitly. Every other message type renders as a
            // Note.
            MessageType.TAKEAWAY -> HtmlText(
                htmlTextType = HtmlTextType.Message.Takeaway(contentElement.text), onTextClick = onLinkClicked
            )

            // Warning text is wrapped in HtmlTextType.Message.Warning, and its link taps go to
            // onLinkClicked like every other text element.
            MessageType.WARNING -> HtmlText(
                htmlTextType = HtmlTextType.Message.Warning(contentElement.text), onTextClick = onLinkClicked
            )

            else -> HtmlText(htmlTextType = HtmlTextType.Message.Note(contentElement.text), onTextClick = onLinkClicked)
        }

        is ContentElement.Image -> ContentImage(
            imageUrl = contentElement.url,
            caption = contentElement.caption,
            label = contentElement.credit,
            isWide = contentElement.isLandScape,
            onImageClick = onImageClick,
            onLinkClick = onLinkClicked
        )

        is ContentElement.Table -> ContentTable(
            title = contentElement.title ?: "",
            footer = contentElement.footer ?: "",
            header = contentElement.header,
            rows = contentElement.rows,
            onShowAllClick = onTableClick,
            onLinkClick = onLinkClicked
        )

        is ContentElement.ListElement -> HtmlText(
            htmlTextType = HtmlTextType.HtmlList(contentElement.title, contentElement.items), onTextClick = onLinkClicked
        )

        is ContentElement.PropertyDriver -> PropertyCard(
            propertyDriver = contentElement,
            onClick = onPropertyDriverClick,
            onShortlistClick = onPropertyDriverAction
        )

        is ContentElement.CTADriver -> CTAPromotedDriverElementView(contentElement = contentElement, onCtaClick = onLinkClicked)
    }
}
