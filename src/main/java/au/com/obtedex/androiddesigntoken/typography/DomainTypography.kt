/*
 * Defines a fixed set of Compose text styles, all drawing on one font family built from two
 * bundled font files, one regular and one bold. Each style is an immutable value that sets family,
 * weight, upright style, font size and line height, so callers pass it straight to text
 * composables. All values sit in a companion object and are created once, on first access, with
 * initializers running top to bottom. That order is why fontFamily comes first: every style reads
 * it. Many of the names share the same numeric settings.
 */
package au.com.obtedex.androiddesigntoken.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import au.com.obtedex.androiddesigntoken.R

/**
 * The class has no instance members, so all values are reached through its companion, as in
 * DomainTypography.largeBody.
 */
class DomainTypography {

    /**
     * Each value here is created once and shared by every caller, so a style is never a fresh
     * instance; use TextStyle.copy or merge to vary one for a single use.
     */
    companion object {

        /**
         * Only Normal and Bold have their own font file, and every style below asks for one of
         * those two. A style asking for another weight, such as Medium, would have it matched or
         * synthesized by Compose rather than read from a file. Both resource ids must exist in the
         * module's font resources or the build fails.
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

        val text12Regular16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val text12Bold16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * It has the same weight, size and line height as regularCaption and compactBody, but the
         * three are separate objects, so editing one leaves the others unchanged.
         */
        val largeCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val largeCaptionBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        /**
         * It has the same settings as regularBody: 18sp text on 28sp lines, a line height about
         * 1.56 times the size, which is looser than the 18-over-24 of text18Regular24 and
         * compactLead.
         */
        val largeBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        /**
         * This is the bold twin of largeBody and matches regularBodyBold; only fontWeight differs,
         * so regular and bold lines of this size take the same height.
         */
        val text18Bold28 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        val text24Regular32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        /**
         * It is tighter than text14Bold20, which has the same size and weight but 20sp lines. For
         * example, three wrapped lines take 48sp here instead of 60sp.
         */
        val text14Bold16 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 16.sp
        )

        val text24Bold32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        /**
         * It matches regularSubheading, compactLead and compactHeading in every field.
         */
        val text18Regular24 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        val text32Regular40 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 40.sp
        )

        val text28Regular32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        val text40Regular48 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 40.sp,
            lineHeight = 48.sp
        )

        /**
         * This is the largest size here: each line takes 72sp, so two wrapped lines need 144sp of
         * height before any padding.
         */
        val text64Regular72 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 64.sp,
            lineHeight = 72.sp
        )

        /**
         * It has the same settings as text12Regular16 and compactMini. Its bold counterparts at
         * this size are regularMiniBold, text12Bold16, compactMiniBold and compactOverline.
         */
        val regularMini = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val regularMiniBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val regularCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val text16Bold24 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val regularBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        val regularBodyBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 28.sp
        )

        /**
         * It has the same fields as text24Regular32, text24Regular32Plain and
         * compactDisplayMedium; nothing in the style sets it apart, so any difference would have
         * to be added here explicitly.
         */
        val text24Regular32Secondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val text14Bold20 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        /**
         * It has the same fields as text24Bold32, and no letter spacing is set, so its width on
         * screen follows the font's own metrics just as that style's does.
         */
        val text24BoldWide32 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val regularSubheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        val text28Regular32Plain = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        val text24Regular32Plain = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val text32Regular36 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp
        )

        /**
         * 36sp text on 40sp lines gives the smallest ratio of line height to size in this set,
         * about 1.11.
         */
        val text36Regular40 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 36.sp,
            lineHeight = 40.sp
        )

        val compactMini = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val compactMiniBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * Where regularCaption is 16sp over 24sp, this one is 14sp over 20sp, matching
         * text14Bold20 in everything but weight.
         */
        val compactCaption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        val compactCaptionBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        val compactBody = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val compactBodyBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        val compactLead = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        /**
         * It is set in Bold, not Normal, so it matches compactMiniBold field for field; no letter
         * spacing is set, so glyphs keep the font's default spacing.
         */
        val compactOverline = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        /**
         * Among the compact display and heading styles, only this one is Bold; at 18sp over 24sp
         * it is the bold counterpart of compactLead and compactHeading.
         */
        val compactDisplaySmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        /**
         * 16sp text on 20sp lines is a pairing that no other style in this set uses.
         */
        val compactSubheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        )

        /**
         * It is larger than compactDisplaySmall (24sp against 18sp) yet Normal weight, so it is
         * not simply that style scaled up.
         */
        val compactDisplayMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        )

        val compactHeading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )

        /**
         * It has the same fields as text28Regular32 and text28Regular32Plain.
         */
        val compactPageheading = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 32.sp
        )

        /**
         * It has the same fields as text32Regular36, so either can stand in for the other;
         * changing the size of one leaves the other unchanged.
         */
        val text32Regular36Alt = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp
        )
    }
}
