/*
 * Compose controls for a map screen: a round icon button whose background and border colours
 * switch when it is selected, and a rounded panel of three text buttons that each report one
 * map-type choice through its own callback. A second MapCircularButton overload takes a caller
 * modifier and renamed parameters and forwards to the first. Colours and sizes are read from the
 * LocalDomainColor and LocalDomainDimension composition locals.
 */
package au.com.obtedex.core.ui.commoncomponents.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
fun MapCircularButton(
    @DrawableRes image: Int,
    buttonIsSelected: Boolean = false,
    contentDescription: String,
    testTag: String?,
    onClick: () -> Unit
) {
    val icon = painterResource(image)
    // A null testTag becomes an empty tag. clip comes before clickable so the press ripple is
    // drawn inside the circle rather than in the square bounds.
    val circularButtonModifier = Modifier.testTag(testTag ?: "")
        .clip(CircleShape)
        .clickable { onClick() }

    // Modifier order sets the size. Background and border cover the whole element, padding xs
    // insets the icon, and width and height l size only the icon, so the outer diameter is l plus
    // twice xs. For example, xs = 4dp and l = 24dp give 32dp. ContentScale.Inside only scales a
    // drawable down when it is larger than that box.
    Image(
        painter = icon,
        contentDescription = contentDescription,
        modifier = circularButtonModifier
            .background(
                if (buttonIsSelected) LocalDomainColor.current.interactiveMediumDefault
                else LocalDomainColor.current.neutralSurfaceDefault,
                shape = CircleShape
            )
            .border(
                1.dp,
                if (buttonIsSelected) LocalDomainColor.current.interactiveMediumPressed
                else LocalDomainColor.current.neutralTrimDefault,
                shape = CircleShape
            )
            .padding(LocalDomainDimension.current.xs)
            .width(LocalDomainDimension.current.l)
            .height(LocalDomainDimension.current.l),
        alignment = Alignment.Center,
        contentScale = ContentScale.Inside
    )
}

@Composable
private fun MapTypeItem(
    @StringRes title: Int,
    testTag: String,
    onClick: () -> Unit
) {
    // Each item is a separate TextButton, so each gets its own touch target, ripple and test tag.
    TextButton(
        onClick = onClick,
        modifier = Modifier.testTag(testTag)
    ) {
        Text(
            text = stringResource(title),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = DomainTypography.compactCaption
        )
    }
}

@Composable
fun MapTypes(
    onStandardClick: () -> Unit,
    onSatelliteClick: () -> Unit,
    onHybridClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(LocalDomainDimension.current.s),
    ) {
        // The Surface clips to its rounded shape, so this background gets rounded corners. Padding
        // is m at the sides and xs at the top and bottom.
        Column(
            modifier = Modifier.background(color = LocalDomainColor.current.neutralSurfaceDefault)
                .padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.xs,
                    end = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.xs
                )
                .testTag("MAP_TYPES"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items are stacked top to bottom in this fixed order, and each has a distinct tag so
            // tests can pick one.
            MapTypeItem(R.string.standard, "STANDARD_MAP_TYPE", onStandardClick)
            MapTypeItem(R.string.satellite, "SATELLITE_MAP_TYPE", onSatelliteClick)
            MapTypeItem(R.string.hybrid, "HYBRID_MAP_TYPE", onHybridClick)
        }
    }
}

/**
 * The same button under the names the shortlist map's controls pass: [icon], [showSelector],
 * [action], with a [modifier] (their accessibility semantics) around it.
 */
@Composable
fun MapCircularButton(
    modifier: Modifier,
    @DrawableRes icon: Int,
    showSelector: Boolean = false,
    testTag: String?,
    action: () -> Unit,
    contentDescription: String = "",
) {
    // The caller's modifier applies to this Box, not to the inner button's own chain, so the
    // button's size, colours and click handling stay as the first overload sets them.
    // contentDescription defaults to an empty string here.
    androidx.compose.foundation.layout.Box(modifier = modifier) {
        MapCircularButton(
            image = icon,
            buttonIsSelected = showSelector,
            contentDescription = contentDescription,
            testTag = testTag,
            onClick = action,
        )
    }
}
