/*
 * Draws one recent-search entry for the type-ahead list: a divider, then a row with a title and a
 * one-line description beside a trailing icon, then a bottom spacer. Spacing, colours and text
 * styles come from the domain theme's composition locals, and the whole block forwards taps to
 * onClick.
 */
package au.com.obtedex.searchui.typeahead.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.mapper.TypeAheadMapper

/**
 * The caller's modifier comes first and is then extended, so the click area and test tag are added
 * on top of it. testTagPrefix only names the inner tags, and the outer tag stays the same for
 * every item.
 */
@Composable
fun RecentSearchItem(
    modifier: Modifier,
    title: String,
    description: String,
    onClick: () -> Unit = {},
    testTagPrefix: String = "RecentSearchItem"
) {
    // clickable is on the outer Column, so taps on the divider, padding and bottom spacer also
    // call onClick.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .testTag("TYPE_AHEAD_RECENT_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider uses the same m inset as the row below, so its edges line up with the text
        // and icon.
        DividerDomain(
            modifier =
                Modifier
                    .testTag("${testTagPrefix}_Divider")
                    .padding(
                        start = LocalDomainDimension.current.m,
                        end = LocalDomainDimension.current.m
                    )
        )
        Row(
            modifier =
                Modifier.padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.s,
                    end = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.s
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column the width the icon leaves, so long text shrinks and
            // does not push the icon off screen.
            Column(
                modifier = Modifier.weight(1f).padding(top = LocalDomainDimension.current.s),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has no line limit and can wrap, unlike the description.
                Text(
                    title,
                    modifier = Modifier.testTag("${testTagPrefix}_Title"),
                    color = LocalDomainColor.current.neutralHeavyDefault,
                    style = LocalDomainTypography.current.body
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
                Text(
                    text = description,
                    modifier = Modifier.testTag("${testTagPrefix}_Description"),
                    color = LocalDomainColor.current.neutralMediumDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalDomainTypography.current.caption
                )
            }
            // The icon is always looked up for RECENT_ITEM, so every row shows the same one. Its
            // top padding matches the text column.
            Icon(
                painter = painterResource(id = TypeAheadMapper.getActionIcon(SuggestionType.RECENT_ITEM)),
                contentDescription = "suggestionType",
                modifier = Modifier.padding(top = LocalDomainDimension.current.s),
                tint = LocalDomainColor.current.neutralMediumDefault
            )
        }
        // Adds space below the Row's own bottom padding.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.s))
    }
}
