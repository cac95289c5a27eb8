/*
 * Renders a scrolling list of property listings on the theme background, with one card per entry
 * followed by a tinted spacer. Card clicks pass that card's listing to onItemClick, while
 * shortlist taps call onShortlistClick with no argument.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.core.ui.state.PropertyListingState

@Composable
public fun PropertyListUi(
    modifier: Modifier = Modifier,
    propertyList: List<PropertyListingState>,
    onItemClick: (PropertyListingState) -> Unit = {},
    onShortlistClick: () -> Unit = {},
) {
    // Remembered across recompositions, so the scroll position survives when propertyList changes.
    val state = rememberLazyListState()

    Column(
        modifier = modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            state = state
        ) {
            // Each item is keyed by its listing id, so Compose keeps item state when entries
            // reorder; LazyColumn requires these keys to be unique and throws on duplicates.
            items(
                count = propertyList.size,
                key = {
                    propertyList[it].id
                }
            ) { index ->
                val item = propertyList[index]
                PropertyItemCard(
                    propertyListingState = item,
                    onClick = { onItemClick(item) },
                    onShortlistClick = { onShortlistClick() }
                )
                // Added after every card, including the last, so the list also ends with a gap of
                // height M.
                Spacer(
                    modifier = Modifier
                        .height(DomainCompactDimensions.M)
                        .background(DomainLightColors.neutralSubduedDefault)
                )
            }
        }
    }
}
