/*
 * Renders a compact "Map" pill: a Material 3 assist chip with a folded-map icon and a one-line
 * label. It is styled from the app's design tokens, read through composition locals, and hands
 * each tap to a caller-supplied callback.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * Callers control only the outer modifier and the click handler. With the default empty lambda the
 * chip is still clickable and shows its press feedback, but nothing happens.
 */
@Composable
fun MapViewPill(
    modifier: Modifier = Modifier,
    onMapViewPillClick: () -> Unit = {},
) {
    // requiredHeight is chained after the caller's modifier, so the chip measures exactly 40 dp
    // tall even when the parent's constraints ask for a different height. The label gets xxs
    // padding above and below and is kept to a single centred line. The icon is inset by xs from
    // the start edge. The border uses the neutral trim colour at 1 dp.
    AssistChip(
        onClick = { onMapViewPillClick() },
        label = {
            Text(
                modifier = Modifier
                    .padding(
                        top = LocalDomainDimension.current.xxs,
                        bottom = LocalDomainDimension.current.xxs
                    )
                    .wrapContentWidth(),
                text = "Map",
                color = LocalDomainColor.current.interactiveMediumDefault,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = DomainTypography.compactCaptionBold,
            )
        },
        modifier = modifier.requiredHeight(40.dp),
        leadingIcon = {
            Icon(
                modifier = Modifier.padding(start = LocalDomainDimension.current.xs),
                painter = painterResource(R.drawable.map_outline),
                contentDescription = "folded map icon",
                tint = LocalDomainColor.current.interactiveMediumDefault
            )
        },
        trailingIcon = null,
        shape = RoundedCornerShape(LocalDomainDimension.current.xxl),
        colors = AssistChipDefaults.assistChipColors(
            containerColor = LocalDomainColor.current.neutralSurfaceDefault,
            labelColor = LocalDomainColor.current.neutralHeavyDefault,
            leadingIconContentColor = LocalDomainColor.current.neutralHeavyDefault,
        ),
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = LocalDomainColor.current.neutralTrimDefault,
            borderWidth = 1.dp,
        )
    )
}
