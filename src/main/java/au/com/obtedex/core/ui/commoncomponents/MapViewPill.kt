/*
 * Shows a fading map-switch chip and reports when it is hidden. The chip's look comes from theme
 * locals read inside the animated content, and taps go straight to onClick. The caller drives both
 * the fade and the dismiss callback through the one isVisible flag; onDismiss is only called from
 * the effect keyed on that flag.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import com.valdavio.domain.R

/**
 * The "Map" pill over a list that switches to the map. It fades out when [isVisible] turns false,
 * and [onDismiss] is called then.
 */
@Composable
fun MapViewPill(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Keyed on isVisible, so it runs on first composition and again on each change. It calls
    // onDismiss when the flag becomes false, at the moment the fade-out starts rather than when it
    // ends. A pill first composed with isVisible false calls onDismiss at once, and a change back
    // to true calls nothing.
    LaunchedEffect(isVisible) {
        if (!isVisible) onDismiss()
    }
    AnimatedVisibility(visible = isVisible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        val colors = LocalDomainColor.current
        val dimension = LocalDomainDimension.current
        AssistChip(
            onClick = onClick,
            label = {
                Text(
                    text = stringResource(R.string.map_view_pill_label),
                    color = colors.interactiveMediumDefault,
                    maxLines = 1,
                    style = DomainTypography.compactCaptionBold,
                )
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.map_outline),
                    contentDescription = null,
                    tint = colors.interactiveMediumDefault,
                )
            },
            shape = RoundedCornerShape(dimension.xxl),
            colors = AssistChipDefaults.assistChipColors(containerColor = colors.neutralSurfaceDefault),
            border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = colors.neutralTrimDefault, borderWidth = 1.dp),
        )
    }
}
