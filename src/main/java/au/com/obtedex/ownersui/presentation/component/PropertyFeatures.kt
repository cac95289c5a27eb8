/*
 * Renders a property summary: an optional address line above a single row of bed, bath and parking
 * counts, each drawn with an icon, followed by an optional property-type caption. Spacing and
 * colours come from the LocalDomainDimension and LocalDomainColor composition locals.
 * PropertyFeature builds the layout and hands each count to FeatureItem, which shows "-" when the
 * count is null.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.presentation.state.PropertyTypeState

/**
 * Only an explicit null address hides the address line; the default empty string still renders an
 * empty Text. The testTag is applied to the outer Column, so it covers the whole block.
 */
@Composable
fun PropertyFeature(
    modifier: Modifier = Modifier,
    address: String?="",
    bed: Int? = null,
    bath: Int? = null,
    parking: Int? = null,
    propertyType: PropertyTypeState? = null,
    testTag: String = ""
) {
    val domainDimension = LocalDomainDimension.current
    val colors = LocalDomainColor.current
    Column(
        modifier = modifier
            .padding(vertical = domainDimension.m, horizontal = 0.dp)
            .fillMaxWidth()
            .testTag(testTag)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        address?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = address,
                color = colors.neutralHeavyDefault,
                style = DomainTypography.compactBody
            )
        }

        // This spacer is added even when the address is null, so the row always sits
        // domainDimension.xs below the top padding.
        Spacer(modifier = Modifier.height(domainDimension.xs))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Each FeatureItem emits its icon, spacer, text and trailing spacer directly into this
            // Row, so the items sit side by side in the order bed, bath, parking.
            FeatureItem(
                drawableIcon = R.drawable.ic_bed_filter,
                contentDescription = "bed icon",
                label = bed
            )

            FeatureItem(
                drawableIcon = R.drawable.ic_bath_filter,
                contentDescription = "bath icon",
                label = bath
            )

            FeatureItem(
                drawableIcon = R.drawable.ic_parking_filter,
                contentDescription = "parking icon",
                label = parking
            )

            propertyType?.let {
                // A null propertyType omits the caption entirely, while a blank value shows "-",
                // so a value of "  " renders as "-".
                val label = if(propertyType.value.isBlank()) "-" else propertyType.value
                // fillMaxWidth lets the caption take the width left over after the three feature
                // items.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = label,
                    color = colors.neutralMediumDefault,
                    style = DomainTypography.compactCaption
                )
            }
        }
    }
}

/**
 * FeatureItem has no container of its own, so the caller's Row decides how its four children are
 * laid out.
 */
@Composable
private fun FeatureItem(drawableIcon: Int, contentDescription: String, label: Int?) {
    val domainDimension = LocalDomainDimension.current
    val colors = LocalDomainColor.current
    Icon(
        painter = painterResource(drawableIcon),
        contentDescription = contentDescription,
        modifier = Modifier
            .height(16.5.dp)
            .width(18.dp),
        tint = colors.neutralMediumDefault
    )

    Spacer(modifier = Modifier.width(domainDimension.xxs))

    // A null count shows "-", while zero is still shown as "0".
    label?.let {
        Text(
            text = label.toString(),
            color = colors.neutralMediumDefault,
            style = DomainTypography.compactCaption
        )
    } ?: run {
        Text(
            text = "-",
            color = colors.neutralMediumDefault,
            style = DomainTypography.compactCaption
        )
    }

    // The trailing spacer of width s separates this item from the next one, and the last item from
    // the property-type caption.
    Spacer(modifier = Modifier.width(domainDimension.s))
}
