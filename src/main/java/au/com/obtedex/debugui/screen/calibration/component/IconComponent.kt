/*
 * Draws a static reference panel for checking on-screen sizes by eye. It shows a heading and
 * caption, then three empty outlined boxes of 24, 32 and 40 dp in one row, each under its own
 * label. After that it shows a second heading and caption and a row of four drawable icons, so the
 * icons can be compared against the boxes above. The panel has no state or callbacks, and every
 * color, text style and spacing comes from the domain theme locals.
 */
package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.R

/**
 * Takes no parameters. Every size, color and string is fixed here or read from theme and resource
 * lookups.
 */
@Composable
fun IconComponent() {
    // The same theme value `m` is used for start and end padding, so both sections are inset
    // symmetrically. Top alignment keeps the panel pinned to the top when `fillMaxSize` leaves
    // extra height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Section headings use the heavier neutral color and body style. Captions use the base
        // color and caption style, which sets the two levels apart.
        Text(
            text = stringResource(id = R.string.boxes),
            modifier = Modifier.padding(
                top = LocalDomainDimension.current().xxs,
                bottom = LocalDomainDimension.current().xxs,
            ),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().body
        )
        // Only bottom padding is applied here, because the heading above already adds `xxs` below
        // itself, so the gap between heading and caption is not doubled.
        Text(
            text = stringResource(R.string.box_description),
            modifier = Modifier.padding(
                bottom = LocalDomainDimension.current().xxs
            ),
            color = LocalDomainColor.current().neutralBaseDefault,
            style = LocalDomainTypography.current().caption
        )


        // SpaceEvenly divides the leftover width into one more gap than there are children. With
        // three columns in a 360 dp row whose columns total 180 dp, each of the four gaps is 45
        // dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each column has a label above its box with an `xs` gap. Because the row aligns to
            // the top, all labels sit on one line even though the boxes differ in height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.dip24),
                    color = LocalDomainColor.current().neutralBaseDefault,
                    style = LocalDomainTypography.current().caption
                )

                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

                // Modifier.border draws inside the layout bounds, so the outer edge of the red
                // outline is exactly 24 dp. The empty content lambda leaves only the outline, and
                // `contentAlignment` has no effect.
                Box(
                    modifier = Modifier.size(24.dp).border(1.dp, Color.Red),
                    contentAlignment = Alignment.TopStart
                ) {}
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.dip32),
                    color = LocalDomainColor.current().neutralBaseDefault,
                    style = LocalDomainTypography.current().caption
                )

                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

                // Same pattern at 32 dp, with a blue outline to tell it apart from the other two.
                Box(
                    modifier = Modifier.size(32.dp).border(1.dp, Color.Blue),
                    contentAlignment = Alignment.TopStart
                ) {}
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.dip40),
                    color = LocalDomainColor.current().neutralBaseDefault,
                    style = LocalDomainTypography.current().caption
                )

                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

                // Largest reference size, 40 dp, with a green outline.
                Box(
                    modifier = Modifier.size(40.dp).border(1.dp, Color.Green),
                    contentAlignment = Alignment.TopStart
                ) {}
            }
        }

        // The larger `m` gap separates the boxes section from the icons section.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

        Text(
            text = stringResource(id = R.string.icons),
            modifier = Modifier.padding(
                top = LocalDomainDimension.current().xxs,
                bottom = LocalDomainDimension.current().xxs,
            ),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().body
        )
        Text(
            text = stringResource(R.string.icon_description),
            modifier = Modifier.padding(
                bottom = LocalDomainDimension.current().xxs
            ),
            color = LocalDomainColor.current().neutralBaseDefault,
            style = LocalDomainTypography.current().caption
        )

        // The icons row gets an extra `xs` gap after its caption, which the boxes row does not
        // have.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

        // With four icons, SpaceEvenly creates five equal gaps across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // No size modifier is given, so Icon sizes itself from the painter's intrinsic size
            // and falls back to 24 dp only when none is defined. The drawable's own dimensions are
            // what get compared to the boxes.
            Icon(
                painter = painterResource(R.drawable.mode_sold_outline),
                contentDescription = "Mode sold outline",
            )

            Icon(
                painter = painterResource(R.drawable.bed_outline),
                contentDescription = "Bed outline",
            )

            Icon(
                painter = painterResource(R.drawable.warning_outline),
                contentDescription = "Warning outline",
            )

            // The content descriptions are hard-coded literals rather than string resources like
            // the labels above.
            Icon(
                painter = painterResource(R.drawable.mode_rent_outline),
                contentDescription = "Mode rent outline",
            )
        }
    }
}
