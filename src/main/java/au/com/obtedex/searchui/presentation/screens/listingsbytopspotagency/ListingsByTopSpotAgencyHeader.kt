/*
 * Draws a full-width header bar on the domain neutral surface colour, with the agency name on the
 * left and a cancel text button on the right. The name column takes the width the button leaves,
 * so a long name shrinks to one ellipsised line instead of pushing the button aside. The header
 * keeps no state, and a tap on the button goes straight to the caller's dismiss callback.
 */
package au.com.obtedex.searchui.presentation.screens.listingsbytopspotagency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchui.R

/**
 * A null agencyName shows an empty line. Callers must pass false for showMoreFromText to hide the
 * caption above the name.
 */
@Composable
fun ListingsByTopSpotAgencyHeader(
    agencyName: String?,
    showMoreFromText: Boolean = true,
    onScreenDismissed: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalDomainColor.current.neutralSurfaceDefault)
    ) {
        val (
            headerContainer,
        ) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(headerContainer) {
                    // The row is anchored to the parent's start, top and bottom but not its end,
                    // and fillMaxWidth sets its width.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.xxs,
                    end = LocalDomainDimension.current.xs,
                    bottom = LocalDomainDimension.current.xxs
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the column the width the button leaves, and the end padding keeps a
            // gap before the button.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .padding(end = LocalDomainDimension.current.xs),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                if (showMoreFromText) {
                    Text(
                        text = stringResource(R.string.listings_by_top_spot_agency_more_from_text),
                        textAlign = TextAlign.Start,
                        style = LocalDomainTypography.current.caption
                    )
                }
                // A name wider than the column ends in an ellipsis instead of wrapping to a second
                // line.
                Text(
                    text = agencyName ?: "",
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalDomainTypography.current.displaySmall
                )
            }

            // Dismissal logic lives with the caller, because the click is handed straight to
            // onScreenDismissed.
            TextButtonDomain(
                text = stringResource(R.string.listings_by_top_spot_agency_cancel_button_title),
                onClick = onScreenDismissed,
                textAlign = TextAlign.End
            )
        }
    }
}
