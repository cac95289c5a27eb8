/*
 * Defines the app's Material typography by pairing fixed sizes, weights and line heights with font
 * families taken from the DomainTypography design tokens. Only the font families come from the
 * tokens. Sizes and weights are set here, so changing a token's size won't change these styles.
 * Styles not listed keep Material's defaults, rendered in defaultFontFamily.
 */
package au.com.obtedex.core.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography

/**
 * button and h5 are identical. subtitle1 and subtitle2 differ only in font family. h6, overline
 * and body1 all pair 14sp with a 20sp line height, and body1 is the only one of them that is not
 * bold.
 */
val typography = Typography(
    button = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactBodyBold.fontFamily,
        lineHeight = 24.sp
    ),
    h6 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactCaptionBold.fontFamily,
        lineHeight = 20.sp
    ),
    body2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = DomainTypography.compactCaption.fontFamily,
        lineHeight = 16.sp
    ),
    h4 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactDisplayMedium.fontFamily,
        lineHeight = 24.sp
    ),
    h5 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactBodyBold.fontFamily,
        lineHeight = 24.sp
    ),
    overline = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactOverline.fontFamily,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = DomainTypography.compactCaption.fontFamily,
        lineHeight = 20.sp
    ),
    subtitle1 = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.regularSubheading.fontFamily,
        lineHeight = 24.sp
    ),
    subtitle2 = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DomainTypography.compactBodyBold.fontFamily,
        lineHeight = 24.sp
    ),
    defaultFontFamily = DomainTypography.fontFamily
)
