/*
 * Draws a full-width column holding a heading text, a smaller description text and a divider, with
 * every colour, spacing and text style read from the current domain theme values.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.homeui.R

/**
 * The caller's modifier comes first in the chain, so fillMaxWidth and the theme background are
 * always added on top of whatever the caller passes.
 */
@Composable
fun SavedSearchHeading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = localDomainColor.current.neutralBackgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading has start, top and end padding of size m but no bottom padding, so its gap
        // to the description comes only from the description's xxs top padding.
        Text(
            text = stringResource(id = R.string.my_searches_saved_search_heading),
            modifier = Modifier
                .padding(
                    start = localDomainDimension.current.m,
                    top = localDomainDimension.current.m,
                    end = localDomainDimension.current.m
                )
                .testTag("MY_SEARCHES_SAVED_HEADING_TEXT"),
            color = localDomainColor.current.neutralHeavyDefault,
            style = localDomainTypography.current.lead
        )
        // Only the description has bottom padding, which puts m of space between the texts and the
        // divider.
        Text(
            text = stringResource(id = R.string.my_searches_saved_search_description),
            modifier = Modifier
                .padding(
                    start = localDomainDimension.current.m,
                    top = localDomainDimension.current.xxs,
				    end = localDomainDimension.current.m,
                    bottom = localDomainDimension.current.m,
                )
                .testTag("MY_SEARCHES_SAVED_HEADING_DESCRIPTION"),
            color = localDomainColor.current.neutralMediumDefault,
            style = localDomainTypography.current.caption
        )
        // The divider has no padding, so it runs edge to edge under the indented texts.
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
