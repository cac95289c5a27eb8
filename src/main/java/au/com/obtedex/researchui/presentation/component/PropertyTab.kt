/*
 * Renders a selectable filter chip for a property tab and, as a sibling, a fading placeholder box
 * with the chip's default height, shape and border. The chip appears only when text is non-empty,
 * while the placeholder depends only on visible, so both, either or neither can show at once. No
 * wrapping layout is emitted, so how the two are arranged is up to the caller's container.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * Shared width: the chip may be narrower but never wider than this, while the placeholder is
 * always exactly this wide.
 */
val propertyTabMaxWidthInDp = 200.dp

@Composable
fun PropertyTab(
    modifier: Modifier = Modifier,
    text: String = "",
    selected: Boolean = false,
    enabled: Boolean = true,
    visible: Boolean = false,
    onClick: () -> Unit = {},
    testTag: String = "PROPERTY_TAB"
) {
    val colors = LocalDomainColor.current()
    // An empty text, which is the default, skips the chip entirely instead of drawing a blank
    // chip.
    if (text.isNotEmpty()) {
        // The label is a single line with ellipsis, so long names are truncated within the width
        // cap rather than wrapping. Unselected chips use neutral surface and medium colours,
        // selected ones interactive colours, and the 1 dp border switches between neutral and
        // interactive trim based on enabled and selected.
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = {
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = text,
                    style = DomainTypography.compactCaptionBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            modifier = modifier
                .widthIn(max = propertyTabMaxWidthInDp)
                .testTag(
                    tag = testTag
                ),
            enabled = enabled,
            colors = FilterChipDefaults.filterChipColors(
                containerColor = colors.neutralSurfaceDefault,
                labelColor = colors.neutralMediumDefault,
                selectedContainerColor = colors.interactiveBackgroundDefault,
                selectedLabelColor = colors.interactiveMediumDefault
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = enabled,
                selected = selected,
                borderColor = colors.neutralTrimDefault,
                selectedBorderColor = colors.interactiveTrimDefault,
                borderWidth = 1.dp
            )
        )
    }

    // Changes to visible fade the placeholder in or out instead of making it appear or vanish
    // abruptly.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // domainPlaceholder is passed true unconditionally, so only AnimatedVisibility decides
        // whether the box is shown. The vertical xs padding is applied before the size, adding
        // space outside the chip-sized box.
        Box(
            modifier = Modifier
                .padding(vertical = LocalDomainDimension.current().xs)
                .width(propertyTabMaxWidthInDp)
                .height(FilterChipDefaults.Height)
                .clip(FilterChipDefaults.shape)
                .border(1.dp, colors.neutralTrimDefault, FilterChipDefaults.shape)
                .domainPlaceholder(true)
                .testTag(
                    tag = "${testTag}_PLACEHOLDER"
                )
        )
    }
}
