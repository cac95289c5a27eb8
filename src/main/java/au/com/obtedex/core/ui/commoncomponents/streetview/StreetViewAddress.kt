/*
 * Draws an address caption for a street view as a padded text line over a vertical gradient that
 * fades from translucent dark at the top to fully transparent at the bottom. The text joins the
 * display address and state name from StreetViewState.
 */
package au.com.obtedex.core.ui.commoncomponents.streetview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun StreetViewAddress(streetViewState: StreetViewState) {
    // Stops run top to bottom: two dark colours at 64% alpha, then grey at zero alpha, so the band
    // fades out downward.
    val gradientColors = listOf(
        LocalDomainColor.current().neutralHeavyDefault.copy(alpha = 0.64f),
        Color(0xFF303030).copy(alpha = 0.64f),
        Color(0xFF666666).copy(alpha = 0.0f)
    )

    // With no size modifier, the box and its gradient wrap the padded text.
    Box(
        modifier = Modifier.background(
            brush = Brush.verticalGradient(
                colors = gradientColors
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The two paddings add up: start is 2m, end is m plus xl, top and bottom are m.
        Column(
            modifier = Modifier
                .padding(LocalDomainDimension.current().m)
                .padding(
                    start = LocalDomainDimension.current().m,
                    top = 0.dp,
                    end = LocalDomainDimension.current().xl,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null addressState leaves a single space. A null state leaves a trailing space
            // after the address.
            Text(
                text = "${streetViewState.addressState?.displayAddress ?: ""} ${streetViewState.addressState?.state?.name.orEmpty()}",
                modifier = Modifier.testTag("STREET_VIEW_ADDRESS"),
                color = LocalDomainColor.current().neutralSurfaceDefault,
                style = LocalDomainTypography.current().body
            )
        }
    }
}
