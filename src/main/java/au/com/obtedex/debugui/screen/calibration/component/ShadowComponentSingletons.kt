/*
 * Holds the preview and card content used by the shadow calibration screen. The preview function
 * returns a composable lambda that calls ShadowComponent. The card content draws a filled, padded
 * block with a heading and a description, both taken from string resources.
 */
package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.debugui.R

/**
 * Returns a lambda rather than emitting UI, so ShadowComponent only runs once the result is
 * invoked in a composition.
 */
private fun shadowComponentPreview() = @Composable {
    ShadowComponent()
}

/**
 * Typed as a ColumnScope extension, so it can only be invoked with a ColumnScope receiver. The
 * background comes before the padding in the modifier chain, so the surface colour also fills the
 * padded area.
 */
internal val elevationCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(localDomainColor.current().neutralSurfaceDefault)
            .fillMaxWidth()
            .padding(localDomainDimension.current().m)
    ) {
        // The xs bottom padding separates the heading from the description below it.
        Text(
            text = stringResource(id = R.string.elevation_0),
            style = localDomainTypography.current().heading,
            color = localDomainColor.current().neutralHeavyDefault,
            modifier = Modifier
                .padding(bottom = localDomainDimension.current().xs)
        )
        // Caption style in the medium neutral colour sets the description below the heavy heading.
        Text(
            text = stringResource(id = R.string.elevation_0_description),
            style = localDomainTypography.current().caption,
            color = localDomainColor.current().neutralMediumDefault,
        )
    }
}
