package au.com.obtedex.androiddesigntoken.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import au.com.obtedex.androiddesigntoken.R

/**
 * Holds no instance state. Every style lives in the companion, so callers read DomainTypography.X
 * without creating an instance.
 */
class DomainTypography {

    /**
     * Companion properties are initialised once, in declaration order, the first time any of them
     * is read.
     */
    companion object {

        /**
         * This must stay above the styles, because each style reads it while being initialised.
         * Only Normal and Bold have font files. A style asking for another weight or for italic
         * gets the nearest of these two, with the difference synthesised by Compose.
         */
        val fontFamily = FontFamily(
            Font(
                resId = R.font.f37_bolton_regular,
                weight = FontWeight.Normal,
            ),
            Font(
                resId = R.font.f37_bolton_bold,
                weight = FontWeight.Bold,
            )
        )

        /**
         * Names shaped like TextSizeWeightLine give the font size and line height in sp, here 12
         * and 16, which leaves 4sp of leading per line. Both values are in sp, so they scale
         * together with the user's font size setting. The values equal RegularMini and
         * CompactMini. Each is its own instance, so editing one leaves the others unchanged.
         */
        val Text12Regular16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * Same values as RegularMiniBold, CompactMiniBold and CompactOverline.
         */
        val Text12Bold16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * 16sp on a 24sp line is a 1.5 line-height ratio. Same values as RegularCaption and
         * CompactBody.
         */
        val LargeCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        /**
         * Same values as Text16Bold24 and CompactBodyBold.
         */
        val LargeCaptionBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        /**
         * Same values as RegularBody.
         */
        val LargeBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        /**
         * Same values as RegularBodyBold.
         */
        val Text18Bold28 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        /**
         * Same values as Text24Regular32Secondary, Text24Regular32Plain and CompactDisplayMedium.
         * Their suffixes change nothing in the style.
         */
        val Text24Regular32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        /**
         * Only 2sp of leading over the 14sp size. That is tighter than Text14Bold20 and
         * CompactCaptionBold, which share its size and weight.
         */
        val Text14Bold16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 16.sp
        )

        /**
         * Same values as Text24BoldWide32, which sets no letter spacing.
         */
        val Text24Bold32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        /**
         * Same values as RegularSubheading, CompactLead and CompactHeading.
         */
        val Text18Regular24 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        val Text32Regular40 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 40.sp
        )

        /**
         * Same values as Text28Regular32Plain and CompactPageheading.
         */
        val Text28Regular32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        val Text40Regular48 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 40.sp,
            lineHeight = 48.sp
        )

        /**
         * 64sp on a 72sp line is a 1.125 ratio, much tighter than the 1.5 of the 16sp styles.
         */
        val Text64Regular72 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 64.sp,
            lineHeight = 72.sp
        )

        val RegularMini = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val RegularMiniBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val RegularCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val Text16Bold24 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val RegularBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        val RegularBodyBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        val Text24Regular32Secondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val Text14Bold20 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        val Text24BoldWide32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val RegularSubheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        val Text28Regular32Plain = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        val Text24Regular32Plain = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        /**
         * Same values as Text32Regular36Alt.
         */
        val Text32Regular36 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp
        )

        val Text36Regular40 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 36.sp,
            lineHeight = 40.sp
        )

        val CompactMini = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val CompactMiniBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val CompactCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        val CompactCaptionBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        val CompactBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val CompactBodyBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val CompactLead = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        /**
         * Unlike most Compact styles this one is Bold. Its values match CompactMiniBold.
         */
        val CompactOverline = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * Bold at 18/24. CompactLead and CompactHeading are the Normal weight at the same size.
         */
        val CompactDisplaySmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        /**
         * A 16sp size on a 20sp line, unlike the 24sp line of the other 16sp styles.
         */
        val CompactSubheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        )

        val CompactDisplayMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val CompactHeading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        val CompactPageheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        val Text32Regular36Alt = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp
        )
    }
}
