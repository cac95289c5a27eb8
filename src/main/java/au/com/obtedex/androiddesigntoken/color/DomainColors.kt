/*
 * Declares every colour token a theme must supply, as read-only Compose Color properties. A theme
 * implements each abstract property. The low interactive tint is derived from the base tint, and
 * invoking the interface returns the same instance. Callers read tokens by name from the current
 * implementation, so a new abstract property here must be supplied by every implementation.
 */
package au.com.obtedex.androiddesigntoken.color

import androidx.compose.ui.graphics.Color

/**
 * The colour tokens of a theme: [DomainLightColors] and [DomainDarkColors] implement it. Invoking a
 * DomainColors gives itself, so `LocalDomainColor.current` and `LocalDomainColor.current()` read alike.
 */
interface DomainColors {
    /**
     * Token names run group, then weight, then state; for example, accentFive, then Background,
     * then Hover. The accent groups are numbered One to Five; the other groups are critical, info,
     * interactive, neutral, primary, success and warning.
     */
    val accentFiveBackgroundHover: Color
    val accentFiveBaseDefault: Color
    val accentFiveBasePressed: Color
    val accentFiveHeavyDefault: Color
    val accentFiveSubduedDefault: Color
    val accentFiveSubduedHover: Color
    val accentFiveTrimDefault: Color
    val accentFiveTrimHover: Color
    /**
     * Not every group has every weight or state: accentFour has no Background or Subdued tokens,
     * so check that a token is declared before using it.
     */
    val accentFourBaseDefault: Color
    val accentFourBasePressed: Color
    val accentFourHeavyDefault: Color
    val accentFourTrimDefault: Color
    val accentFourTrimHover: Color
    val accentOneBaseDefault: Color
    val accentOneBasePressed: Color
    val accentOneHeavyDefault: Color
    val accentOneSubduedHover: Color
    val accentOneTrimDefault: Color
    val accentOneTrimPressed: Color
    val accentThreeHeavyDefault: Color
    val accentThreeSubduedHover: Color
    val accentThreeTrimDefault: Color
    val accentThreeTrimHover: Color
    val accentTwoBaseDefault: Color
    val accentTwoBasePressed: Color
    val accentTwoHeavyDefault: Color
    val accentTwoSubduedHover: Color
    val accentTwoTrimDefault: Color
    /**
     * The states are Default, Hover, Pressed, Selected and Disabled; critical has a Disabled state
     * only for Trim.
     */
    val criticalBaseDefault: Color
    val criticalMediumDefault: Color
    val criticalSubduedDefault: Color
    val criticalSurfaceDefault: Color
    val criticalTrimDefault: Color
    val criticalTrimDisabled: Color
    val infoBackgroundDefault: Color
    val infoBackgroundDisabled: Color
    val infoBaseDefault: Color
    val infoBaseDisabled: Color
    val infoHeavyDefault: Color
    val infoHeavyDisabled: Color
    val infoMediumDefault: Color
    val infoSubduedDefault: Color
    val interactiveBackgroundDefault: Color
    val interactiveBaseDefault: Color
    val interactiveBaseDisabled: Color
    val interactiveBaseHover: Color
    val interactiveBasePressed: Color
    val interactiveBaseSelected: Color
    val interactiveHeavyDefault: Color
    val interactiveMediumDefault: Color
    val interactiveMediumDisabled: Color
    val interactiveMediumPressed: Color
    val interactiveMediumSelected: Color

    /** Low-emphasis interactive tint (the new-listings header's back arrow); no theme table gives it, so it is the base tint. */
    val interactiveLowDefault: Color get() = interactiveBaseDefault

    /**
     * interactiveLowDefault, just above, has a getter body, so implementations may omit it; the
     * properties from here on are abstract again.
     */
    val interactiveSubduedDefault: Color
    val interactiveSubduedDisabled: Color
    val interactiveSubduedHover: Color
    val interactiveSubduedSelected: Color
    val interactiveSurfaceDefault: Color
    val interactiveSurfaceDisabled: Color
    val interactiveSurfacePressed: Color
    val interactiveTrimDefault: Color
    val interactiveTrimDisabled: Color
    val interactiveTrimPressed: Color
    val interactiveTrimSelected: Color
    /**
     * Among neutral tokens, only neutralSubduedPressed has a Pressed state.
     */
    val neutralBackgroundDefault: Color
    val neutralBackgroundDisabled: Color
    val neutralBackgroundHover: Color
    val neutralBaseDefault: Color
    val neutralBaseDisabled: Color
    val neutralBaseHover: Color
    val neutralHeavyDefault: Color
    val neutralHeavyDisabled: Color
    val neutralMediumDefault: Color
    val neutralMediumDisabled: Color
    val neutralSubduedDefault: Color
    val neutralSubduedHover: Color
    val neutralSubduedPressed: Color
    val neutralSurfaceDefault: Color
    val neutralTrimDefault: Color
    val neutralTrimDisabled: Color
    val neutralTrimHover: Color
    /**
     * primary, success and warning carry only a few tokens each, mostly Default ones.
     */
    val primaryBaseDefault: Color
    val primaryHeavyDefault: Color
    val primaryMediumDisabled: Color
    val primaryTrimDefault: Color
    val successBaseDefault: Color
    val successMediumDefault: Color
    val successSubduedDefault: Color
    val warningBaseDefault: Color
    val warningMediumDefault: Color
    val warningSubduedDefault: Color
    val warningTrimHover: Color

    /**
     * Returns this very object, not a copy, so both read forms see the same values.
     */
    operator fun invoke(): DomainColors = this
}
