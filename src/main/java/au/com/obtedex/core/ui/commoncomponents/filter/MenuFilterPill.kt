/*
 * Renders a filter pill as a Material3 FilterChip whose only content is an 18 dp drawable icon.
 * Shape, colours and border come from the domain theme locals, and the selected flag switches the
 * border and container colours. The caller's modifier is extended with an optional shadow, a fixed
 * 36 dp height, a test tag, and either the caller's icon modifier or a default content
 * description.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension

@Composable
fun MenuFilterPill(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    elevated: Boolean = true,
    @DrawableRes icon: Int = R.drawable.filter_outline,
    testTag: String = "",
    iconModifier: Modifier? = null
) {
    // The corner radius is the theme dimension s, and the same shape is passed to the shadow, so
    // the shadow outline matches the chip's.
    val shapes = localDomainDimension.current().run {
        RoundedCornerShape(s)
    }
    // The shadow is appended after the caller's modifier, so the caller's modifiers are applied
    // first. When elevated is false, the chain is left unchanged.
    val shadowModifier = modifier.then(
        if (elevated) {
            Modifier.shadowElevationTwo(shapes)
        }
        else {
            Modifier
        }
    )

    val modifierWithInteraction = shadowModifier.height(36.dp).testTag(testTag)

    // A non-null iconModifier replaces this default semantics block entirely, so callers who
    // supply one lose the built-in content description.
    val modifierWithIconHandle = iconModifier ?: Modifier.semantics {
        contentDescription = "filter  menu icon"
    }

    val chipModifier =
        modifierWithInteraction.then(modifierWithIconHandle)

    val lastModifier: Modifier =
        modifier.run {
            if (elevated) {
                shadowElevationTwo(shapes)
            }
            else {
                this
            }
        }

    val modifierWithInteractionForCurrentChip = chipModifier

    val colors = localDomainColor.current()
    // Both border widths are 1 dp, so selection changes only the border colour, not its thickness.
    val borderStrokes = FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = selected,
        borderColor = colors.neutralTrimDefault,
        selectedBorderColor = colors.interactiveTrimSelected,
        borderWidth = 1.dp,
        selectedBorderWidth = 1.dp
    )

    val colorScheme = InputChipDefaults.inputChipColors(
        containerColor = colors.neutralSurfaceDefault,
        selectedContainerColor = colors.interactiveBackgroundDefault,
    )
    // The caller's onClick runs only while enabled is true. Because enabled is not passed to the
    // chip itself, a disabled pill still takes clicks and ignores them, and enabled otherwise
    // affects only the border. The icon's tag is derived from testTag, so "SORT" gives
    // "SORT_ICON".
    FilterChip(
        selected = selected,
        onClick = {
            if (enabled)
                onClick()
        },
        label = {
            Icon(
                painter = painterResource(id = icon), null,
                Modifier
                    .width(18.dp)
                    .height(18.dp)
                    .testTag("${testTag}_ICON"), localDomainColor.current().neutralMediumDefault,
            )
        },
        shape = shapes,
        colors = colorScheme,
        border = borderStrokes,
        modifier = modifierWithInteractionForCurrentChip,
    )
}
