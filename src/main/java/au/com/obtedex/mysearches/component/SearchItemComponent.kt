/*
 * Draws one entry of a searches list as a composable: a heading, a one-line parameter summary and
 * a bell icon button, with a full-width divider underneath. The outer column reacts to taps with
 * onClick, while the bell button routes its own taps to onBellClick. isSaved only chooses which
 * bell is shown. Colours and spacing are read from the domain theme composition locals, so the
 * composable must run inside a composition that provides them. Each part carries a test tag so UI
 * tests can locate it.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.homeui.R

/**
 * The caller's modifier is applied to the inner content row, not the outer column, so caller
 * padding or sizing shapes the row but not the divider or the clickable area.
 */
@Composable
fun SearchItemComponent(
    modifier: Modifier = Modifier,
    heading: String,
    parameters: String,
    isSaved: Boolean = false,
    onBellClick: () -> Unit = {}, // Separate callback for bell icon click
    onClick: () -> Unit = {},
) {
    // The click handler sits on the outer column, so the heading, parameters and divider all call
    // onClick. The IconButton handles its own taps, so a tap on the bell calls onBellClick
    // instead.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main content row with text columns and icon aligned at top
        Row(
            modifier
                .fillMaxWidth()
                .background(LocalDomainColor.current().neutralSurfaceDefault),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Column for text content (heading and parameters)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading has a full m gap on top but only xxs below, so it sits tight against
                // the parameters line, whose own bottom padding of m closes the block.
                Text(
                    text = heading,
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current().m,
                            top = LocalDomainDimension.current().m,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().xxs
                        )
                        .testTag("MY_SEARCHES_SEARCH_ITEM_HEADING"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactCaption
                )
                // Limited to one line with an ellipsis, so a long parameter string is cut off and
                // does not make the row taller. The weight(1f) column gives the text whatever
                // width the bell button leaves.
                Text(
                    text = parameters,
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current().m,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().m
                        )
                        .testTag("MY_SEARCHES_SEARCH_ITEM_PARAMETERS"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DomainTypography.compactMini
                )
            }
            // Icon button aligned to top
            IconButton(
                onClick = onBellClick,
                modifier = Modifier
                    .testTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")
            ) {
                // Both branches use the same 20.dp size and tint. They differ only in drawable,
                // content description and test tag.
                if (isSaved) {
                    Icon(
                        painter = painterResource(id = R.drawable.bell_filled),
                        contentDescription = stringResource(id = R.string.bell_filled_description),
                        modifier = Modifier
                            .size(20.dp)
                            .testTag("MY_SEARCHES_SEARCH_ITEM_SAVED_ICON"),
                        tint = LocalDomainColor.current().interactiveMediumDefault
                    )
                } else {
                    // Tests can tell an unsaved row from a saved one by which of the two icon tags
                    // is present.
                    Icon(
                        painter = painterResource(id = R.drawable.bell_outline),
                        contentDescription = stringResource(id = R.string.bell_crossed_out_description),
                        modifier = Modifier
                            .size(20.dp)
                            .testTag("MY_SEARCHES_SEARCH_ITEM_RECENT_ICON"),
                        tint = LocalDomainColor.current().interactiveMediumDefault
                    )
                }
            }
        }
        
        // Divider at the bottom
        DividerDomain(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
