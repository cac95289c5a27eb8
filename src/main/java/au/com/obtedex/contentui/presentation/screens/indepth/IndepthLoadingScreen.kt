/*
 * Draws a fixed loading skeleton for the in-depth content screen, stacked in a scrolling column.
 * It shows a three-line title block, two caption lines, a wide image box and ten paragraph blocks.
 * Each element is a Text or Box given the placeholder modifier, so sizes come from the theme's
 * typography and dimensions rather than from loaded data. The two private helpers only shape
 * groups of lines, and IndepthLoadingScreen orders them and spaces them with the theme's m and xs
 * gaps.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun IndepthLoadingScreen() {
    val scrollState = rememberScrollState()
    val dimens = LocalDomainDimension.current()
    // Padding comes before verticalScroll, so the insets stay fixed outside the scrolling area
    // while the content moves inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .indepthContentHorizontalPadding()
            .padding(vertical = dimens.m)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleLoadingPlaceHolder()

        Spacer(Modifier.height(LocalDomainDimension.current().m))

        // The caption text is filler that gives the placeholder a realistic width and one caption
        // line of height.
        Text(modifier = Modifier.domainPlaceholder(true), text = "By Domain User", style = LocalDomainTypography.current().caption)
        Spacer(Modifier.height(LocalDomainDimension.current().xs))

        Text(modifier = Modifier.domainPlaceholder(true), text = "Jane 23, 2025", style = LocalDomainTypography.current().caption)

        Spacer(Modifier.height(LocalDomainDimension.current().m))

        // A width-to-height ratio of 1.5 stands in for the image; a 360dp-wide column makes it
        // 240dp tall.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).domainPlaceholder(true))


        Spacer(Modifier.height(LocalDomainDimension.current().m))
        // Ten paragraph blocks, each followed by an m gap, can make the column taller than the
        // viewport, which is why it scrolls.
        repeat(10) {
            ParagraphLoadingPlaceHolder()
            Spacer(Modifier.height(LocalDomainDimension.current().m))
        }
    }
}

@Composable
private fun TitleLoadingPlaceHolder() {
    // This is half the screen width, using integer division, so 411dp gives 205dp; the short last
    // line mimics a title that wraps partway.
    val title1Width = (LocalConfiguration.current.screenWidthDp / 2).dp
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        horizontalAlignment = Alignment.Start
    ) {

        // An empty string in the heading style still measures one line of that style's height, and
        // fillMaxWidth gives the bar the full width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().pageHeading,
            maxLines = 1,
            text = ""
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().pageHeading,
            maxLines = 1,
            text = ""
        )
        Text(
            modifier = Modifier
                .width(title1Width)
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().pageHeading,
            text = ""
        )
    }

}

@Composable
private fun ParagraphLoadingPlaceHolder() {
    // As in the title block, the last line is half the screen width to suggest a paragraph that
    // ends mid-line.
    val title1Width = (LocalConfiguration.current.screenWidthDp / 2).dp
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        horizontalAlignment = Alignment.Start
    ) {

        // Three full-width body lines with xxs spacing, followed by the short line, make up one
        // paragraph shape.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().body,
            maxLines = 1,
            text = ""
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().body,
            maxLines = 1,
            text = ""
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().body,
            maxLines = 1,
            text = ""
        )
        Text(
            modifier = Modifier
                .width(title1Width)
                .domainPlaceholder(true),
            style = LocalDomainTypography.current().body,
            text = ""
        )
    }

}
