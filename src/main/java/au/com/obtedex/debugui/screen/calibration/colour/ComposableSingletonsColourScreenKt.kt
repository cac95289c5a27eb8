/*
 * Holds composable lambdas for the colour screen as top-level values, so each lambda object is
 * built once and the same instance is passed wherever it is used. Two internal ones fill a search
 * field's placeholder and clear-icon slots. Two private ones render the screen content and a
 * single colour item with fixed sample inputs.
 */
package au.com.obtedex.debugui.screen.calibration.colour

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.drawableTestTag
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.debugui.R

internal val colourSearchPlaceholderLambda: @Composable () -> Unit =
    {
        Text(
            text = stringResource(
                id = R.string.colour_search_placeholder
            ),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactBody
        )
    }

internal val clearSearchIconLambda: @Composable () -> Unit = {
    val iconResourceId = R.drawable.ic_clear_round
    Icon(
        painter = painterResource(id = iconResourceId),
        contentDescription = stringResource(R.string.clear_text_content_description),
        modifier = Modifier.drawableTestTag(
            tag = "COLOUR_SCREEN_CLEAR_SEARCH",
            iconResourceId
        )
    )
}

private val colourScreenContentLambda: @Composable () -> Unit = {
    ColourScreenContent(state = ColourScreenState())
}
private val colourItemLambda: @Composable () -> Unit = {
    ColourItem("Colour name", Color.Red)
}
