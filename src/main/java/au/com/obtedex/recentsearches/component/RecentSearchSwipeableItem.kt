/*
 * Lays out a clickable column with a row of texts, an optional new-listings button and an optional
 * bell button, followed by an optional divider. The composable keeps no state; every value comes
 * from parameters. Each tap goes to one of three callbacks: onSwipeAction for the row, onDismiss
 * for the new-listings button and onEditClick for the bell.
 */
package au.com.obtedex.recentsearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.state.DisplaySource
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * One saved or recent search row: its place and summary (a tap runs it), its count of new listings
 * (a tap opens them) and the bell of its alert, filled for a saved search.
 */
@Composable
fun RecentSearchSwipeableItem(
    locationText: String,
    searchText: String,
    index: Int,
    newListingCount: Int?,
    showDivider: Boolean,
    isSavedSearch: Boolean,
    isAnimatedBackground: Boolean,
    onSwipeAction: () -> Unit,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    contentPadding: PaddingValues,
    displaySource: DisplaySource,
    showIcon: Boolean,
) {
    // The colour scheme is read once and reused for both background choices.
    val colors = LocalDomainColor.current
    // clickable comes before background, so the whole column, divider included, reacts to taps.
    // isAnimatedBackground switches the surface colour to the trim colour.
    Column(
        Modifier
            .clickable(onClick = onSwipeAction)
            .background(if (isAnimatedBackground) colors.interactiveTrimDefault else colors.neutralSurfaceDefault),
    ) {
        Row(Modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the texts take the leftover width, which keeps the button and bell
            // against the end edge.
            Column(Modifier.weight(1f)) {
                Text(locationText)
                Text(searchText)
            }
            // A null count counts as 0, so both null and 0 hide the button, while for example 3
            // shows it.
            if ((newListingCount ?: 0) > 0) {
                // The null fallback is repeated because the check above does not smart-cast
                // newListingCount; the row index drives the button's animation.
                NewPropertiesButtonIcon(
                    listingCount = newListingCount ?: 0,
                    animationIndex = index,
                    skipInitialAnimation = false,
                    onClick = onDismiss,
                    isLoading = false,
                    source = displaySource,
                )
            }
            // On MY_SEARCHES the bell is shown whatever showIcon says.
            if (showIcon || displaySource == DisplaySource.MY_SEARCHES) {
                IconButton(onClick = onEditClick) {
                    // The bell is filled for a saved search and outlined otherwise; it has no
                    // content description.
                    Icon(
                        painter = painterResource(if (isSavedSearch) R.drawable.bell_filled else R.drawable.bell_outline),
                        contentDescription = null,
                    )
                }
            }
        }
        // The divider sits under the row, inside the same clickable column.
        if (showDivider) HorizontalDivider()
    }
}
