/*
 * Renders an optional H3 heading followed by a vertical list whose items show either a number or a
 * round bullet before their HTML text. HtmlListContent wraps HtmlList, which passes each entry to
 * HtmlListItem. HtmlListItem picks OrderedItem or UnOrderedItem by the ListData subtype, then
 * calls HtmlList again for data.header, so nested lists render recursively. The same onLinkClick
 * callback is passed unchanged through every level, so link taps at any depth reach the caller.
 */
package au.com.obtedex.contentui.presentation.components.htmltext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import au.com.obtedex.contentclient.businesslogic.state.ListData
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

@Composable
internal fun HtmlListContent(
    text: String?,
    listData: List<ListData>,
    onLinkClick: (String) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading appears only when text is non-null; an empty string still produces an
        // (empty) heading.
        if (null != text) {
            HtmlText(
                htmlTextType = HtmlTextType.Heading.H3(text),
                onTextClick = onLinkClick
            )
        }
        // The negative y offset of size s pulls the list up toward the heading; absoluteOffset
        // moves only the drawing and leaves the measured size unchanged.
        HtmlList(
            modifier = Modifier.absoluteOffset(y = -localDomainDimension.current().s).indepthContentHorizontalPadding()
                .padding(bottom = localDomainDimension.current().m),
            listData = listData,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
internal fun HtmlList(modifier: Modifier = Modifier, listData: List<ListData>, onLinkClick: (String) -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is the position within this list only, so a nested list restarts its numbering
        // at 1; the third entry gets index 2 and shows "3.".
        listData.forEachIndexed { index, data ->
            HtmlListItem(data, index, onLinkClick)
        }
    }
}

@Composable
internal fun HtmlListItem(
    data: ListData,
    index: Int,
    onLinkClick: (String) -> Unit
) {
    // This spacer comes before every item, including the first, so each list begins with a gap of
    // size s.
    Spacer(Modifier.height(localDomainDimension.current().s))
    when (data) {
        is ListData.UnOrderedData -> {
            UnOrderedItem(data.text, index, onLinkClick)
        }
        is ListData.OrderedData -> {
            OrderedItem(data.text, index, onLinkClick)
        }
    }
    // Nested lists are indented below their parent item
    if (data.header.isNotEmpty()) {
        // Each nesting level adds another xl of start padding, so an item two levels deep is
        // indented by 2 × xl; the recursion stops at items whose header is empty.
        HtmlList(
            modifier = Modifier.padding(start = localDomainDimension.current().xl),
            listData = data.header,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
internal fun OrderedItem(text: String, index: Int, onLinkClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "${index + 1}.",
            modifier = Modifier.semantics {
                // For index 0 the description is "1 List start"; for index 1 it is "2 " with a
                // trailing space and no marker text.
                contentDescription = "${index + 1} " + if (index == 0) "List start" else ""
            },
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().body
        )
        Spacer(Modifier.width(localDomainDimension.current().s))
        HtmlTextView(
            Modifier.semantics {
                // The whole text string is set as the description for the text view.
                contentDescription = text
            },
            text = text,
            style = localDomainTypography.current().body,
            color = localDomainColor.current().neutralHeavyDefault,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
internal fun UnOrderedItem(text: String, index: Int, onLinkClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(localDomainDimension.current().xs)
                .background(color = localDomainColor.current().neutralHeavyDefault, shape = CircleShape)
                .semantics {
                    // The first bullet reads "Bullet List start"; every later bullet reads "Bullet
                    // " with a trailing space.
                    contentDescription = "Bullet " + if (index == 0) "List start" else ""
                }
        )
        Spacer(Modifier.width(localDomainDimension.current().s))
        HtmlTextView(
            Modifier.semantics {
                contentDescription = text
            },
            text = text,
            style = localDomainTypography.current().body,
            color = localDomainColor.current().neutralHeavyDefault,
            onLinkClick = onLinkClick
        )
    }
}
