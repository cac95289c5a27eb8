package au.com.obtedex.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.androiddesigntoken.color.DomainDarkColors
import au.com.obtedex.androiddesigntoken.color.DomainLightColors

/** The colour tokens of the current theme. */
val LocalDomainColor = staticCompositionLocalOf<DomainColors> { DomainLightColors }

/** The text styles of the current theme, by window width. */
val LocalDomainTypography = staticCompositionLocalOf { DomainTextStyles.compact }

/** The spacing scale of the current theme. */
val LocalDomainDimension = staticCompositionLocalOf { DomainDimension() }

/** The corner radii of the current theme. */
val LocalDomainBorder = staticCompositionLocalOf { DomainBorder }

/** The width class of the window, as the theme computed it. */
val LocalDomainWindowWidthSizeClass = staticCompositionLocalOf { DomainWindowWidthSizeClass.COMPACT }

// The same locals under the lower-case names some screens use.
@get:JvmName("localDomainColor")
val localDomainColor = LocalDomainColor
@get:JvmName("localDomainTypography")
val localDomainTypography = LocalDomainTypography
@get:JvmName("localDomainDimension")
val localDomainDimension = LocalDomainDimension
@get:JvmName("localDomainBorder")
val localDomainBorder = LocalDomainBorder
@get:JvmName("localDomainWindowWidthSizeClass")
val localDomainWindowWidthSizeClass = LocalDomainWindowWidthSizeClass

/** The dimmed backdrop behind a bottom sheet: black at 40%. */
val disabledBackgroundColour = Color.Black.copy(alpha = 0.4f)


/**
 * The app's Compose theme: the design tokens (colours, text styles, spacing, corners and the
 * window's width class) through the `LocalDomain*` locals, over a Material theme with the same
 * colours and the app's [typography].
 */
@Composable
fun DomainTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors: DomainColors = if (darkTheme) DomainDarkColors else DomainLightColors
    val widthSizeClass = DomainWindowWidthSizeClassProvider.widthSizeClass()
    val textStyles = if (widthSizeClass == DomainWindowWidthSizeClass.COMPACT) {
        DomainTextStyles.compact
    } else {
        DomainTextStyles.regular
    }
    val materialColors = if (darkTheme) {
        darkColors(
            primary = colors.interactiveBaseDefault,
            background = colors.neutralBackgroundDefault,
            surface = colors.neutralSurfaceDefault,
            onBackground = colors.neutralHeavyDefault,
            onSurface = colors.neutralHeavyDefault,
        )
    } else {
        lightColors(
            primary = colors.interactiveBaseDefault,
            background = colors.neutralBackgroundDefault,
            surface = colors.neutralSurfaceDefault,
            onBackground = colors.neutralHeavyDefault,
            onSurface = colors.neutralHeavyDefault,
        )
    }
    CompositionLocalProvider(
        LocalDomainColor provides colors,
        LocalDomainTypography provides textStyles,
        LocalDomainDimension provides DomainDimension(),
        LocalDomainBorder provides DomainBorder,
        LocalDomainWindowWidthSizeClass provides widthSizeClass,
    ) {
        MaterialTheme(colors = materialColors, typography = typography, content = content)
    }
}
