/*
 * Draws one filter criterion as a clickable Material chip whose colours, border and text follow
 * the given FilterCriteriaItemState. The criteriaSet flag switches the background, content and
 * border between the interactive and neutral design-token palettes. The text is chosen by matching
 * the filter type's label against known names, and a down-arrow icon always closes the chip.
 * Clicks go straight to onPillClick, and a leading icon is drawn only when it is requested and a
 * painter is supplied.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.state.FilterCriteriaItemState

/**
 * The leading icon needs both leadingIconVisible set to true and a non-null painter, and it is
 * never drawn when the filter type's label is "Search Mode", whatever the other arguments are.
 */
@Composable
fun FilterPill(
    chip: FilterCriteriaItemState,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    leadingIconVisible: Boolean = false,
    leadingIconContentDescription: String = "",
    testTag: String = "",
    onPillClick: () -> Unit = {},
) {

    Chip(
        onClick = onPillClick,
        modifier = modifier
            .testTag(testTag),
        shape = RoundedCornerShape(DomainCompactDimensions.s),
        colors = ChipDefaults.chipColors(
            backgroundColor = if (chip.criteriaSet) {
                // When criteriaSet is true, the background, content and border all take
                // interactive tokens, so an applied filter stands out from unset ones. The leading
                // icon keeps the neutral heavy colour in both states.
                DomainLightColors.interactiveBackgroundDefault
            } else {
                DomainLightColors.neutralSurfaceDefault
            },
            contentColor = if (chip.criteriaSet) {
                DomainLightColors.interactiveMediumDefault
            } else {
                DomainLightColors.neutralHeavyDefault
            },
            leadingIconContentColor = DomainLightColors.neutralHeavyDefault
        ),
        border = BorderStroke(
            width = 0.5.dp,
            color = if (chip.criteriaSet) {
                DomainLightColors.interactiveTrimDefault
            } else {
                DomainLightColors.neutralTrimDefault
            },
        ),
        leadingIcon = {
            if (chip.filterType.label != "Search Mode" && leadingIconVisible) {
                // With a null painter the leading slot stays empty even when leadingIconVisible is
                // true, so the caller must pass both to get an icon.
                painter?.let {
                    Icon(painter = painter,
                        leadingIconContentDescription,
                        modifier = Modifier.padding(start = DomainCompactDimensions.m, top = DomainCompactDimensions.xs, end = 0.dp, bottom = DomainCompactDimensions.xs)
                    )
                }
            }
        },
    ) {
        // A blank pill label falls back to the filter's default name; a missing one shows no text
        val label = when (chip.filterType.label) {
            "Search Mode" -> chip.filterPillLabel?.ifBlank {
                // For example, a blank filterPillLabel on the "Search Mode" pill shows the buy
                // string, while a non-blank label is shown unchanged.
                stringResource(R.string.buy)
            }

            "Price" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.price)
            }

            "Bed Count" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.beds)
            }

            "Bath Count" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.baths)
            }

            "Parking" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.parking)
            }

            "Property Type" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.property_types)
            }

            "More Filters" -> chip.filterPillLabel?.ifBlank {
                stringResource(R.string.more_filters)
            }

            else -> chip.searchModeLabel
        }

        // For any type label not listed above, the text comes from searchModeLabel, with no blank
        // fallback. The label is null when that value is null, or when filterPillLabel is null for
        // a listed type. In either case the pill shows only its icons.
        if (label != null) {
            // maxLines = 1 keeps the pill one row high, so text that does not fit is cut off
            // rather than wrapped.
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = DomainCompactDimensions.xxs, top = DomainCompactDimensions.xs, end = DomainCompactDimensions.xs, bottom = DomainCompactDimensions.xs)
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = DomainTypography.compactCaptionBold.fontFamily
                )
            )
        }

        // The arrow is added for every pill, whether or not a criterion is set. Its zero
        // horizontal padding places it right after the label's end padding.
        Icon(Icons.Default.KeyboardArrowDown, "keyboard arrow down icon",
            modifier = Modifier.padding(start = 0.dp, top = DomainCompactDimensions.xs, end = 0.dp, bottom = DomainCompactDimensions.xs))
    }
}
