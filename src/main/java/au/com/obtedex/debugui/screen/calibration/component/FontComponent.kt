/*
 * Renders a scrollable debug sheet with one sample line for each style in the domain typography,
 * so every style can be checked by eye against the design. The styles are laid out top to bottom
 * in a single Column with start and end padding taken from the domain dimensions. Spacers put a
 * small xs gap between related variants and a larger m gap where a new family of styles begins.
 * The screen has no parameters and no state other than its scroll position.
 */
package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

@Composable
internal fun FontComponent() {
    // The scroll state is remembered so the scroll position is kept across recompositions;
    // verticalScroll lets the sixteen samples scroll when they are taller than the viewport.
    val scrollState = rememberScrollState()
    // Padding is applied only at start and end, so the first sample sits against the top edge and
    // the last m spacer gives the only space at the bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(
                start = localDomainDimension.current().m,
                end = localDomainDimension.current().m
            )
    ) {
        // Each label names the style it is drawn with, so when a style reference is changed its
        // label must be changed too, or the sheet will mislabel what it shows.
        Text(
            text = "This font style is display large",
            style = localDomainTypography.current().displayLarge
        )

        // An xs gap keeps variants of the same family together, here display large, medium and
        // small.
        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is display medium",
            style = localDomainTypography.current().displayMedium
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is display small",
            style = localDomainTypography.current().displaySmall
        )

        // An m gap marks the start of a new group; the groups run display trio, body pair, caption
        // pair, mini pair, large mini with large caption, heading trio, then overline with lead.
        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is body",
            style = localDomainTypography.current().body
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is body bold",
            style = localDomainTypography.current().bodyBold
        )

        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is caption",
            style = localDomainTypography.current().caption
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is caption bold",
            style = localDomainTypography.current().captionBold
        )

        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is mini",
            style = localDomainTypography.current().mini
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is mini bold",
            style = localDomainTypography.current().miniBold
        )

        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is large mini",
            style = localDomainTypography.current().largeMini
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is large caption",
            style = localDomainTypography.current().largeCaption
        )

        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is page heading",
            style = localDomainTypography.current().pageHeading
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is heading",
            style = localDomainTypography.current().heading
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is sub heading",
            style = localDomainTypography.current().subheading
        )

        Spacer(Modifier.height(localDomainDimension.current().m))

        Text(
            text = "This font style is over line",
            style = localDomainTypography.current().overline
        )

        Spacer(Modifier.height(localDomainDimension.current().xs))

        Text(
            text = "This font style is lead",
            style = localDomainTypography.current().lead
        )

        // The trailing m spacer leaves room under the last sample when the list is scrolled to its
        // end.
        Spacer(Modifier.height(localDomainDimension.current().m))
    }
}
