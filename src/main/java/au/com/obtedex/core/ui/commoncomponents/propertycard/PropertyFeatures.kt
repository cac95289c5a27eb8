/*
 * Draws one line of property facts: bed, bath and parking counts, an optional area figure, and a
 * property type label. PropertyFeature first picks the area value and its icon, then passes each
 * fact to FeatureItem, which draws a tinted icon, a small gap, the value text and a wider trailing
 * gap. Every value text and the type label share the showPlaceholder flag through
 * domainPlaceholder. Each test tag is built from the caller's testTag plus a suffix.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
fun PropertyFeature(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    bedrooms: Int? = null,
    bathrooms: Int? = null,
    carSpaces: Int? = null,
    floorSize: Int? = null,
    landSize: Int? = null,
    preferFloorSize: Boolean? = null,
    propertyType: String? = null,
    color: Color = LocalDomainColor.current.neutralHeavyDefault,
    testTag: String = "PROPERTY_FEATURE",
) {
    // Land sizes of 9999 or more are not shown; floor size replaces land size when preferred
    var sizeIcon = R.drawable.size_land_outline
    // A null landSize also gives null here. For example, 650 stays 650, but 12000 becomes null.
    var sizeValue: Int? = if (landSize != null && landSize < 9999) landSize else null
    // Only an explicit true switches to floor size, because preferFloorSize is nullable. The
    // switch runs after the 9999 filter, so preferFloorSize true, floorSize 120 and landSize 12000
    // still shows "120 m²" with the floor icon.
    if (preferFloorSize == true && floorSize != null) {
        sizeIcon = R.drawable.size_floor_outline
        sizeValue = floorSize
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing count shows "-" instead of dropping the item, so bed, bath and parking
            // always keep their places. For example, bedrooms 3 shows "3" and null shows "-".
            FeatureItem(
                showPlaceholder = showPlaceholder,
                iconRes = R.drawable.bed_outline,
                contentDescription = "bed icon",
                value = bedrooms?.toString() ?: "-",
                color = color,
                testTag = "${testTag}_BED"
            )
            FeatureItem(
                showPlaceholder = showPlaceholder,
                iconRes = R.drawable.bath_outline,
                contentDescription = "bath icon",
                value = bathrooms?.toString() ?: "-",
                color = color,
                testTag = "${testTag}_BATH"
            )
            FeatureItem(
                showPlaceholder = showPlaceholder,
                iconRes = R.drawable.car_outline,
                contentDescription = "parking icon",
                value = carSpaces?.toString() ?: "-",
                color = color,
                testTag = "${testTag}_PARKING"
            )
            // Unlike the counts, the size item is left out entirely when no area value survives
            // the checks above.
            if (sizeValue != null) {
                FeatureItem(
                    showPlaceholder = showPlaceholder,
                    iconRes = sizeIcon,
                    contentDescription = if (sizeIcon == R.drawable.size_floor_outline) "floor size icon" else "land size icon",
                    value = "$sizeValue m\u00B2",
                    color = color,
                    testTag = "${testTag}_SIZE"
                )
            }

            // A null propertyType renders as empty text, but it still gets the placeholder shape.
            // Long types are cut to one ellipsized line.
            Text(
                text = propertyType ?: "",
                modifier = Modifier
                    .domainPlaceholder(
                        visible = showPlaceholder,
                        shape = LocalDomainBorder.current.mini
                    )
                    .testTag("${testTag}_TYPE"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DomainTypography.compactCaption
            )
        }
    }
}

/**
 * FeatureItem has no layout of its own, so its icon, spacers and text go straight into the
 * caller's Row in order.
 */
@Composable
private fun FeatureItem(
    showPlaceholder: Boolean,
    @DrawableRes
    iconRes: Int,
    contentDescription: String,
    value: String,
    color: Color,
    testTag: String = "",
) {
    val painter = painterResource(iconRes)
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier
            .height(16.5.dp)
            .width(18.dp),
        tint = color
    )
    Spacer(modifier = Modifier.width(LocalDomainDimension.current.xxs))
    Text(
        text = value,
        modifier = Modifier
            .domainPlaceholder(
                visible = showPlaceholder,
                shape = LocalDomainBorder.current.mini
            )
            .testTag("${testTag}_COUNT"),
        color = color,
        maxLines = 1,
        style = DomainTypography.compactCaption
    )
    // Every item ends with this gap, including the last one before the type label, so items never
    // touch their neighbours.
    Spacer(modifier = Modifier.width(LocalDomainDimension.current.s))
}
