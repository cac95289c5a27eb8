/*
 * Holds the two sets of text styles that DomainTheme picks between by window width: a full compact
 * set built from the design-token typography, and a regular set that copies it and swaps in larger
 * tokens for only some roles. DomainTheme provides compact only when the width class is COMPACT,
 * below 600dp, and regular otherwise. Any role that regular does not override stays the compact
 * style on wide windows too.
 */
package au.com.obtedex.core.ui.theme

import androidx.compose.ui.text.TextStyle
import au.com.obtedex.androiddesigntoken.typography.DomainTypography

/**
 * The text styles the theme provides through [LocalDomainTypography]: the compact set on phone
 * widths, the regular set on wider windows. Invoking it gives itself, so
 * `LocalDomainTypography.current` and `LocalDomainTypography.current()` read alike.
 */
data class DomainTextStyles(
    val mini: TextStyle,
    val miniBold: TextStyle,
    val caption: TextStyle,
    val captionBold: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val lead: TextStyle,
    val overline: TextStyle,
    val callout: TextStyle,
    val subheading: TextStyle,
    val heading: TextStyle,
    val pageHeading: TextStyle,
    val displaySmall: TextStyle,
    val displayMedium: TextStyle,
    val displayLarge: TextStyle,
    val largeMini: TextStyle,
    val largeCaption: TextStyle,
) {
    operator fun invoke(): DomainTextStyles = this

    companion object {
        /**
         * Declared first because regular is derived from it: companion properties initialise in
         * declaration order, so moving regular above compact would make the copy read compact
         * before it is set.
         */
        val compact = DomainTextStyles(
            mini = DomainTypography.compactMini,
            miniBold = DomainTypography.compactMiniBold,
            caption = DomainTypography.compactCaption,
            captionBold = DomainTypography.compactCaptionBold,
            body = DomainTypography.compactBody,
            bodyBold = DomainTypography.compactBodyBold,
            lead = DomainTypography.compactLead,
            overline = DomainTypography.compactOverline,
            callout = DomainTypography.text14Bold20,
            subheading = DomainTypography.compactSubheading,
            heading = DomainTypography.compactHeading,
            pageHeading = DomainTypography.compactPageheading,
            displaySmall = DomainTypography.compactDisplaySmall,
            displayMedium = DomainTypography.compactDisplayMedium,
            displayLarge = DomainTypography.text40Regular48,
            largeMini = DomainTypography.text14Bold16,
            largeCaption = DomainTypography.largeCaption,
        )

        /**
         * Overrides seven of the seventeen roles. The other ten keep their compact styles:
         * captionBold, lead, overline, callout, heading, pageHeading, displaySmall, displayMedium,
         * largeMini and largeCaption.
         */
        val regular = compact.copy(
            mini = DomainTypography.regularMini,
            miniBold = DomainTypography.regularMiniBold,
            caption = DomainTypography.regularCaption,
            body = DomainTypography.regularBody,
            bodyBold = DomainTypography.regularBodyBold,
            subheading = DomainTypography.regularSubheading,
            displayLarge = DomainTypography.text64Regular72,
        )
    }
}
