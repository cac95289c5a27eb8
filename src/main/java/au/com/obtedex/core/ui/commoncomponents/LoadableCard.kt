package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * A Composable function that represents a loadable card with optional shadow and click action.
 * When elevated is set to true, the card will have a shadow of elevation three.
 * When elevated is set to false, the card will have a border with the neutral trim default color.
 * The card can be clickable and its click action can be set using the onClick parameter.
 *
 * @param modifier The Modifier to apply to the card.
 * @param isLoading Indicates whether the card is in a loading state. Defaults to false.
 * @param enabled Indicates whether the card is clickable. Defaults to true.
 * @param elevated Indicates whether the card should have a shadow of elevation three. Defaults to true.
 * @param interactiveBorder Indicates whether the card should have a border with the interactive trim default color. Defaults to false.
 * @param onClick The click action to perform when the card is clicked. Defaults to an empty action.
 * @param testTag The test tag to be used for testing purposes. Defaults to "LOADABLE_CARD".
 * @param content A Composable content to display within the card.
 */
@Composable
fun LoadableCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    elevated: Boolean = true,
    interactiveBorder: Boolean = false,
    onClick: () -> Unit = {},
    testTag: String = "LOADABLE_CARD",
    content: @Composable () -> Unit
) {
    // The same s corner radius is used for the Surface, the shadow and both borders, so their
    // outlines line up.
    val shape = RoundedCornerShape(LocalDomainDimension.current().s)
    // Keyed on isLoading and onClick so the wrapper is rebuilt when either changes. While loading,
    // taps are dropped here as well as by enabled.
    val onClickHandler = remember(isLoading, onClick) {
        {
            if (!isLoading) {
                onClick()
            }
        }
    }
    // An unelevated card gets a 0.5dp neutral border instead, so the card keeps a visible edge
    // either way.
    val shadowModifier = if (elevated) {
        Modifier.shadowElevationThree(shape = RoundedCornerShape(LocalDomainDimension.current().s))
    } else {
        Modifier.border(
            0.5.dp,
            LocalDomainColor.current().neutralTrimDefault,
            RoundedCornerShape(LocalDomainDimension.current().s)
        )
    }
    // This is set apart from elevated. When both borders apply, the interactive one is chained
    // last and draws over the neutral one.
    val borderModifier = if (interactiveBorder) {
        Modifier.border(
            0.5.dp,
            LocalDomainColor.current().interactiveTrimDefault,
            RoundedCornerShape(LocalDomainDimension.current().s)
        )
    } else {
        Modifier
    }

    // shadowElevation is 0.dp because the shadow comes from shadowElevationThree. Enabled is false
    // while loading, whatever the enabled argument says.
    Surface(
        modifier = modifier
            .domainPlaceholder(visible = isLoading)
            .testTag(testTag)
            .then(shadowModifier)
            .then(borderModifier),
        enabled = enabled && !isLoading,
        onClick = onClickHandler,
        shape = shape,
        shadowElevation = 0.dp,
        color = LocalDomainColor.current().neutralSurfaceDefault,
        content = content
    )
}
