/*
 * Draws the header for the recent-searches section: a top gap, a heading and a full-width divider,
 * stacked on the neutral default background. The caller's modifier comes first in the chain, so
 * its effects apply outside the width fill and the background. All sizes, colours and the text
 * style come from the LocalDomain theme locals.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.homeui.R

@Composable
fun RecentSearchHeading(modifier: Modifier = Modifier) {
    // fillMaxWidth comes before background, so the neutral colour spans the full width even when
    // the heading is short.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LocalDomainColor.current().neutralBackgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The xl spacer sits inside the background, so this gap takes the section colour rather
        // than whatever is behind the column.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
        Text(
            text = stringResource(R.string.my_searches_recent_search_heading),
            color = LocalDomainColor.current().neutralHeavyDefault,
            modifier = Modifier
                .padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m,
                    bottom = LocalDomainDimension.current().m,
                )
                .testTag("MY_SEARCHES_RECENT_HEADING_TEXT"),
            style = LocalDomainTypography.current().lead,
        )
        // The divider has no padding of its own and spans edge to edge, while the heading above
        // keeps its m inset.
        DividerDomain(modifier = Modifier.fillMaxWidth())
    }
}
