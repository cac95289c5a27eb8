/*
 * Renders a scrollable debug page that previews shadow elevation levels. The page shows a heading
 * card, then a divider, then five sample cards labelled by string resources. Four of the samples
 * carry an elevation extension modifier, and the elevation 0 sample carries none. ShadowComponent
 * lays out the page and calls ShadowCard once per sample, passing a string resource id and, for
 * elevated samples, a modifier. Colours, spacing and typography all come from the domain theme
 * locals, and the only state is the scroll position.
 */
package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.extension.shadowElevationFour
import au.com.obtedex.core.ui.extension.shadowElevationOne
import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.R

@Composable
fun ShadowComponent() {

    // Remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()

    // The outer column fills the screen and scrolls vertically. Its background is applied before
    // the bottom padding, so the padded strip is painted in the background colour too.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(LocalDomainColor.current().neutralBackgroundDefault)
            .padding(
                bottom = LocalDomainDimension.current().m
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header strip uses the surface colour with vertical m padding around the title card.
        Column(
            modifier = Modifier
                .background(LocalDomainColor.current().neutralSurfaceDefault)
                .padding(
                    vertical = LocalDomainDimension.current().m
                )

        ) {
            // The title card has the same 1dp trim border and padded heading text as ShadowCard,
            // but no elevation modifier.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalDomainColor.current().neutralSurfaceDefault),
                border = BorderStroke(1.dp, LocalDomainColor.current().neutralTrimDefault)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalDomainColor.current().neutralSurfaceDefault)
                        .padding(LocalDomainDimension.current().m)
                ) {
                    Text(
                        text = stringResource(R.string.shadow),
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().heading
                    )
                }
            }
        }
        // The xl bottom padding on the divider spaces the header away from the first sample card.
        DividerDomain(
            modifier = Modifier
                .padding(
                    bottom = LocalDomainDimension.current().xl
                )
        )
        // Sample cards are stacked top to bottom, with an xl-height spacer between each pair.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().neutralBackgroundDefault)
        ) {
            // Passes no modifier, so this card keeps the default Modifier and serves as the flat
            // baseline for the elevated cards below.
            ShadowCard(text = R.string.elevation_0)
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
            // Each elevated sample passes the same 12dp rounded shape to its extension, so the
            // only thing that changes between samples is which elevation extension is used.
            ShadowCard(
                modifier = Modifier.shadowElevationOne(shape = RoundedCornerShape(12.dp)),
                text = R.string.elevation_1
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
            ShadowCard(
                modifier = Modifier.shadowElevationTwo(shape = RoundedCornerShape(12.dp)),
                text = R.string.elevation_2
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
            ShadowCard(
                modifier = Modifier.shadowElevationThree(shape = RoundedCornerShape(12.dp)),
                text = R.string.elevation_3
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
            ShadowCard(
                modifier = Modifier.shadowElevationFour(shape = RoundedCornerShape(12.dp)),
                text = R.string.elevation_4
            )
        }
    }
}

/**
 * The text parameter is a string resource id, resolved with stringResource inside the card. The
 * caller's modifier starts the chain, so fillMaxWidth and the surface background are appended
 * after any elevation modifier passed in.
 */
@Composable
fun ShadowCard(
    modifier: Modifier = Modifier,
    text: Int
) {
    // Holds the padded, full-width label column as a composable lambda that is invoked inside the
    // card body.
    val content = @Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalDomainColor.current().neutralSurfaceDefault)
                .padding(LocalDomainDimension.current().m)
        ) {
            Text(
                text = stringResource(id = text),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = LocalDomainTypography.current().heading
            )
        }
    }
    // The 1dp trim-coloured border is applied to every sample, so the baseline and the elevated
    // cards differ only in the modifier passed in.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current().neutralSurfaceDefault),
        border = BorderStroke(1.dp, LocalDomainColor.current().neutralTrimDefault),
    ) {
        content()
    }
}
