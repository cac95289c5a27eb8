/*
 * Renders a centered error screen that stacks an illustration, a title, a description and a retry
 * button in one column. A full-size Box centers the column, and the column's width is capped only
 * when the window is not compact. The icon and texts default to resources and onRetry defaults to
 * a no-op, so callers can show the screen with no arguments. Spacing, colors, typography and
 * corner sizes come from theme composition locals.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.homeui.R

@Composable
fun HomeErrorLayout(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_home_error,
    title: String = stringResource(id = R.string.home_error_layout_title),
    desc: String = stringResource(id = R.string.home_error_layout_desc),
    retry: String = stringResource(id = R.string.error_layout_retry),
    onRetry: () -> Unit = {},
) {
    // Read during composition; it decides only whether the column below gets a maximum width.
    val isCompactWindow = DomainWindowWidthSizeClassProvider.isCompactWidth()
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .then(
                    // Caps the content width on non-compact windows
                    if (isCompactWindow) {
                        // The empty Modifier leaves the chain unchanged, so on compact windows the
                        // column is bounded only by its parent and the horizontal padding.
                        Modifier
                    } else {
                        // For example, on a 900dp-wide window the column is at most 656dp wide and
                        // the Box centers it, leaving blank space on both sides.
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    }
                )
                .wrapContentHeight()
                .padding(
                    vertical = 0.dp,
                    horizontal = LocalDomainDimension.current.m
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it, and the
            // icon always takes a fixed 180dp square.
            Icon(
                painterResource(icon),
                contentDescription = "icon",
                tint = Color.Unspecified,
                modifier = Modifier.size(180.dp)
            )
            Spacer(Modifier.height(LocalDomainDimension.current.m))
            Text(
                title,
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.heading,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(LocalDomainDimension.current.xs))
            Text(
                desc,
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.body,
                textAlign = TextAlign.Center
            )
            // The button's top padding separates it from the description by the theme's m spacing.
            // The shadow shape uses the same outer border radius as cornerSize, so the shadow's
            // outline follows the button's corners.
            ButtonDomain(
                Modifier
                    .padding(
                        top = LocalDomainDimension.current.m,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .shadowElevationTwo(
                        RoundedCornerShape(LocalDomainBorder.current.outer)
                    ),
                buttonLabel = retry,
                onClick = onRetry,
                cornerSize = LocalDomainBorder.current.outer,
            )
            // Adds m spacing below the button, so the column's height includes that space when the
            // Box centers it.
            Spacer(Modifier.height(LocalDomainDimension.current.m))
        }
    }
}

/**
 * Limits the content width only on non-compact windows.
 */
private val EXPANDED_MAX_WIDTH = 656.dp
