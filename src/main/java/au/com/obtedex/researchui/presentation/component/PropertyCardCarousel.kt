/*
 * Shows either an empty-state caption or a lazy row of fixed-width cards. While loading, the row
 * stays on screen and the cards draw as placeholders. A remembered set of positions makes each
 * position's view callback fire at most once while the composable stays in composition.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState

/**
 * A row of property cards, or [emptyStateMessage] once loading has ended with no property. A tap gives the card's
 * position and state; each card reports its position once when it is first shown.
 */
@Composable
fun PropertyCardCarousel(
    isLoading: Boolean,
    properties: List<PropertyCardState>,
    testTag: String,
    emptyStateMessage: String,
    onItemClick: (Int, PropertyCardState) -> Unit,
    onCardViewed: (Int) -> Unit,
) {
    // This set is not observed by Compose. It survives recomposition but not leaving composition,
    // and it is keyed by position, so a new list in the same positions is not reported again.
    val viewedIndices = remember { mutableSetOf<Int>() }
    // An empty list that is still loading falls through to an empty row, so the caption appears
    // only after loading ends.
    if (!isLoading && properties.isEmpty()) {
        Text(
            text = emptyStateMessage,
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current().m)
                .testTag("${testTag}_EMPTY"),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption,
        )
        // Returning here means the row is never composed alongside the caption.
        return
    }
    LazyRow(
        modifier = Modifier.testTag(testTag),
        contentPadding = PaddingValues(horizontal = LocalDomainDimension.current().m),
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().s),
    ) {
        // Lazy items leave composition when scrolled away and relaunch this effect on return, but
        // add then returns false. For example, scrolling through 0 to 3 and back reports 0, 1, 2
        // and 3 once each.
        itemsIndexed(properties) { index, property ->
            LaunchedEffect(index) { if (viewedIndices.add(index)) onCardViewed(index) }
            // Placeholder mode and loading both follow isLoading; the test tag gains the position,
            // for example "TAG_2".
            PropertyCard(
                modifier = Modifier.width(240.dp),
                showPlaceholder = isLoading,
                state = property,
                onClick = { onItemClick(index, property) },
                isLoading = isLoading,
                testTagPrefix = "${testTag}_$index",
            )
        }
    }
}
