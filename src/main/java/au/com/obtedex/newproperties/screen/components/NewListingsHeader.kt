/*
 * Draws a one-row header for a new-listings screen: a back button pinned top-start, a bell button
 * pinned top-end, and a one-line description stretched across the gap between them. The
 * description appears only when listingCount is nonzero and is formatted from a string resource
 * using the count and suburbDescription. The bell is always visible and reports every click as
 * AlertClickSource.BELL. isSavedSearch chooses the filled or outline bell, the icon's test tag,
 * and a semantics value under NewListingsHeaderTestTags.newListingHeaderBellKey, so tests can tell
 * which icon is showing.
 */
package au.com.obtedex.newproperties.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.obtedex.core.ui.R.drawable
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.R.string

/**
 * suburbDescription has no default, so every caller must pass it; with the default count of 0 the
 * description stays hidden.
 */
@Composable
fun NewListingsHeader(
    modifier: Modifier = Modifier,
    listingCount: Long = 0L,
    suburbDescription: String,
    isSavedSearch: Boolean = false,
    onBackButtonClicked: () -> Unit = {},
    onNotificationBellClick: (AlertClickSource) -> Unit = {}
) {
    // UI tests look elements up by these fixed strings, so renaming one breaks any test that
    // searches for it.
    val testTagBackButton = "New_Listing_Header_BackArrow"
    val testTagDescription = "New_Listing_Header_Description"
    val testTagSearchBell = "New_Listing_Header_SAVE_SEARCH_BELL_BUTTON"
    // These two tags go on the icon inside the bell button, while the button itself keeps
    // testTagSearchBell, so a test can find the button and also check which state it is in.
    val savedSearchBellTag = "New_Listing_Header_Saved_Search_Bell"
    val recentSearchBellTag = "New_Listing_Header_Recent_Search_Bell"

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(localDomainColor.current().neutralSurfaceDefault)
            .padding(localDomainDimension.current().xxs),
    ) {
        // All three refs are created up front, which lets the description link to searchBell
        // before the bell is declared.
        val (backButton, description, searchBell) = createRefs()
        // Back button
        IconButton(
            modifier = Modifier
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .testTag(testTagBackButton),
            onClick = onBackButtonClicked,
            content = {
                Icon(
                    painter = painterResource(drawable.arrow_left),
                    contentDescription = "back arrow",
                    tint = localDomainColor.current().interactiveLowDefault,
                )
            }
        )

        // Description
        AnimatedVisibility(
            modifier = Modifier.constrainAs(description) {
                // The description is centred vertically on the back button and fills the width
                // between the back button's end and the bell's start, so the text never overlaps
                // either button.
                top.linkTo(backButton.top)
                bottom.linkTo(backButton.bottom)
                start.linkTo(backButton.end)
                end.linkTo(searchBell.start)
                width = Dimension.fillToConstraints
            },
            visible = (listingCount != 0L)
        ) {
            // This repeats the visible check because AnimatedVisibility keeps its content composed
            // during the exit animation. When the count drops to 0, the text becomes empty rather
            // than formatting a zero count. For a count of 12, the resource is formatted with 12
            // and suburbDescription.
            val searchDescription = if (listingCount != 0L) {
                stringResource(
                    id = string.new_listings_heading,
                    listingCount,
                    suburbDescription
                )
            } else {
                ""
            }

            // One line with an ellipsis keeps the header one row tall, so long suburb text is cut
            // off instead of wrapping.
            Text(
                modifier = Modifier.testTag(testTagDescription),
                text = searchDescription,
                color = localDomainColor.current().neutralHeavyDefault,
                style = localDomainTypography.current().subheading,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Search bell image
        AnimatedVisibility(
            modifier = Modifier
                .constrainAs(searchBell) {
                    // Only the top and end are constrained, so the bell sits in the top-right
                    // corner, level with the back button.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            visible = true
        ) {
            // The click always sends BELL as its source, whatever the value of isSavedSearch.
            IconButton(
                modifier = Modifier.testTag(testTagSearchBell),
                onClick = {
                    onNotificationBellClick(AlertClickSource.BELL)
                },
                content = {
                    Icon(
                        modifier = Modifier
                            .semantics {
                                set(
                                    NewListingsHeaderTestTags.newListingHeaderBellKey,
                                    if (isSavedSearch) drawable.bell_filled else drawable.bell_outline
                                )
                            }
                            .testTag(if (isSavedSearch) {
                                savedSearchBellTag
                            } else {
                                recentSearchBellTag
                            }),
                        painter = painterResource(
                            id = if (isSavedSearch) {
                                // The painter, the semantics value and the test tag all switch on
                                // isSavedSearch, so changing one icon means updating all three to
                                // keep tests consistent.
                                drawable.bell_filled
                            } else {
                                drawable.bell_outline
                            }
                        ),
                        contentDescription = "notification icon",
                        tint = localDomainColor.current().interactiveMediumDefault,
                    )
                }
            )
        }
    }
}
