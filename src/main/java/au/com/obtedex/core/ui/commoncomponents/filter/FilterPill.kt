/*
 * Renders a Material3 filter chip styled from the theme. It has a fixed 36dp height, small rounded
 * corners, and a surface or interactive background depending on selection. The expired flag
 * disables both the chip and its border styling. The optional leading and trailing icons are
 * resource ids drawn at 18dp in the medium neutral colour, and the test tag goes on the chip.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A selectable pill with an icon and a name; with [showInfoText] it shows [headerText] over
 * [bodyText] instead of the name. An expired pill takes no taps.
 */
@Composable
fun FilterPill(
    modifier: Modifier = Modifier,
    isExpired: Boolean,
    isSelected: Boolean,
    filterName: String,
    @DrawableRes leadingIcon: Int?,
    headerText: String?,
    bodyText: String?,
    @DrawableRes trailingIcon: Int?,
    showInfoText: Boolean,
    tag: String,
    function: () -> Unit,
) {
    val colors = LocalDomainColor.current
    // The click goes straight to function, and selection is not toggled here, so the caller must
    // flip isSelected itself.
    FilterChip(
        selected = isSelected,
        enabled = !isExpired,
        onClick = function,
        label = {
            if (showInfoText) {
                // Either text may be null and is then skipped; with both null the label is empty.
                Column {
                    headerText?.let { Text(it, style = LocalDomainTypography.current.captionBold) }
                    bodyText?.let { Text(it, style = LocalDomainTypography.current.caption) }
                }
            } else {
                // In plain mode the name uses the caption style, while in info mode only the
                // header is bold.
                Text(filterName, style = LocalDomainTypography.current.caption)
            }
        },
        leadingIcon = leadingIcon?.let {
            { Icon(painterResource(it), null, Modifier.size(18.dp), colors.neutralMediumDefault) }
        },
        trailingIcon = trailingIcon?.let {
            { Icon(painterResource(it), null, Modifier.size(18.dp), colors.neutralMediumDefault) }
        },
        shape = RoundedCornerShape(LocalDomainDimension.current.s),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.neutralSurfaceDefault,
            selectedContainerColor = colors.interactiveBackgroundDefault,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = !isExpired,
            selected = isSelected,
            borderColor = colors.neutralTrimDefault,
            selectedBorderColor = colors.interactiveTrimSelected,
        ),
        modifier = modifier.height(36.dp).testTag(tag),
    )
}
