/*
 * Draws the top app bar of the searches screen on Material3's MediumTopAppBar, which shrinks from
 * medium to small height as the given scroll behavior's collapsedFraction rises. Collapse only
 * tracks scrolling when the caller attaches the same behavior's nestedScrollConnection to the
 * scrolling content. The title swaps to a smaller style once the bar is more than half collapsed.
 * The back icon forwards taps to onBackClick. The bar uses the same container color whether or not
 * content is scrolled under it, and a shadow with zIndex 1 draws it above sibling content.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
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
 * Because of the experimental annotation, callers must also opt in to the Material3 API. The
 * default exitUntilCollapsed behavior collapses the bar as content scrolls.
 */
@ExperimentalMaterial3Api
@Composable
fun MySearchesToolbar(
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
    onBackClick: () -> Unit = {},
) {
    // collapsedFraction runs from 0 (fully expanded) to 1 (fully collapsed). For example, 0.6
    // selects heading, while exactly 0.5 still selects pageHeading because the comparison is
    // strict.
    val appBarFraction = 0.5f

    // The fraction is read during composition, so the title recomposes with the new style as the
    // bar collapses or expands.
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    MediumTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.my_searches_title),
                modifier =
                    Modifier
                        .padding(end = localDomainDimension.current().m)
                        .testTag("MY_SEARCHES_TOOLBAR_TITLE"),
                color = localDomainColor.current().neutralHeavyDefault,
                style =
                    if (collapsedFraction > appBarFraction) {
                        localDomainTypography.current().heading
                    } else {
                        localDomainTypography.current().pageHeading
                    },
            )
        },
        modifier =
            Modifier
                .fillMaxWidth()
                .shadowElevationTwo(shape = RoundedCornerShape(0.dp))
                .zIndex(1f)
                .testTag("MY_SEARCHES_APP_BAR"),
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.chevron_left_outline),
                contentDescription = stringResource(R.string.chevron_left_description),
                modifier =
                    Modifier
                        .clickable(onClick = onBackClick)
                        .padding(start = localDomainDimension.current().m)
                        .testTag("MY_SEARCHES_BACK_BUTTON"),
            )
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = localDomainColor.current().neutralSurfaceDefault,
                scrolledContainerColor = localDomainColor.current().neutralSurfaceDefault,
            ),
        scrollBehavior = scrollBehavior,
    )
}
