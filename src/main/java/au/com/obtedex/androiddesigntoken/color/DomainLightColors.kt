/*
 * Maps each light-theme colour token to a palette constant and exposes part of that mapping
 * through the DomainColors interface. All data lives in the companion object and is set once, in
 * declaration order, when the companion is first used. The internal fields come first and store
 * the token-to-palette assignments. The getters at the end each return one of those fields, so a
 * caller holding a DomainColors reference only sees the tokens that are overridden here. Changing
 * a colour means changing the internal field; the getter picks it up with no further edit.
 */
package au.com.obtedex.androiddesigntoken.color

import androidx.compose.ui.graphics.Color

/**
 * The instance itself declares no members, so creating one gives nothing useful. The internal
 * constructor limits creation to this module, and all colours are reached through the companion
 * instead.
 */
class DomainLightColors internal constructor() {
    /**
     * Because the companion implements DomainColors, the expression DomainLightColors can be
     * passed wherever a DomainColors value is expected. This lets callers switch palettes by
     * swapping that object rather than reading fields by name.
     */
    companion object : DomainColors {
        // Each colour family has heavy, medium, base, trim, subdued, background and surface
        // groups, each with default, hover, pressed, selected and disabled states.
        internal val neutralHeavyDefaultColor = neutralGrey800
        internal val neutralHeavyHoverColor = domainGreen550
        internal val neutralHeavyPressedColor = domainGreen650
        internal val neutralHeavySelectedColor = domainGreen700
        /**
         * Every heavy, medium and base group in every family uses neutralGrey300 as its disabled
         * colour, and so does every trim group except neutral trim. That gives disabled controls
         * one shared grey regardless of family.
         */
        internal val neutralHeavyDisabledColor = neutralGrey300
        /**
         * sandOak600 is also the secondary medium default, but the two are separate fields.
         * Editing one leaves the other unchanged, so a change meant for both must be made twice.
         */
        internal val neutralMediumDefaultColor = sandOak600
        /**
         * Hover, pressed and selected here (legacyDomainGreen500, domainGreen600, domainGreen650)
         * match the interactive medium group exactly. Only the default differs between the two
         * groups.
         */
        internal val neutralMediumHoverColor = legacyDomainGreen500
        internal val neutralMediumPressedColor = domainGreen600
        internal val neutralMediumSelectedColor = domainGreen650
        internal val neutralMediumDisabledColor = neutralGrey300
        /**
         * neutralGrey500 is the default, and hover, pressed and selected (domainGreen450, 550,
         * 600) match the interactive base group. The same sharing holds for the heavy and medium
         * groups of these two families.
         */
        internal val neutralBaseDefaultColor = neutralGrey500
        internal val neutralBaseHoverColor = domainGreen450
        internal val neutralBasePressedColor = domainGreen550
        internal val neutralBaseSelectedColor = domainGreen600
        internal val neutralBaseDisabledColor = neutralGrey300
        /**
         * Unlike the heavy, medium and base groups, neutral trim stays in the grey scale for every
         * state: 150 by default, 300 on hover, 400 when pressed and 700 when selected.
         */
        internal val neutralTrimDefaultColor = neutralGrey150
        internal val neutralTrimHoverColor = neutralGrey300
        internal val neutralTrimPressedColor = neutralGrey400
        internal val neutralTrimSelectedColor = neutralGrey700
        /**
         * This is the one trim disabled value that is not neutralGrey300. neutralTrimDisabled
         * (getter near the end) returns this field and therefore yields neutralGrey100.
         */
        internal val neutralTrimDisabledColor = neutralGrey100
        /**
         * Neutral is the only family whose subdued and background groups differ. They differ only
         * in the default: sandOak100 here versus sandOak050 for background. Hover, pressed,
         * selected and disabled are identical in both groups.
         */
        internal val neutralSubduedDefaultColor = sandOak100
        internal val neutralSubduedHoverColor = neutralGrey100
        internal val neutralSubduedPressedColor = neutralGrey200
        /**
         * Selected is set to neutralGrey050, which is lighter-named than the pressed value. This
         * group therefore does not step in one direction across states.
         */
        internal val neutralSubduedSelectedColor = neutralGrey050
        /**
         * Every subdued, background and surface group in every family uses white as its disabled
         * colour, instead of the neutralGrey300 used by the stronger groups.
         */
        internal val neutralSubduedDisabledColor = white
        internal val neutralBackgroundDefaultColor = sandOak050
        internal val neutralBackgroundHoverColor = neutralGrey100
        internal val neutralBackgroundPressedColor = neutralGrey200
        internal val neutralBackgroundSelectedColor = neutralGrey050
        internal val neutralBackgroundDisabledColor = white
        /**
         * Surface default, selected and disabled are all white in every family. Only hover and
         * pressed pick up a tint; here those are neutralGrey050 and neutralGrey100.
         */
        internal val neutralSurfaceDefaultColor = white
        internal val neutralSurfaceHoverColor = neutralGrey050
        internal val neutralSurfacePressedColor = neutralGrey100
        internal val neutralSurfaceSelectedColor = white
        internal val neutralSurfaceDisabledColor = white
        /**
         * Interactive heavy defaults to domainGreen600, which is also the primary medium default
         * and the interactive base selected colour. These are separate fields, so each must be
         * updated on its own.
         */
        internal val interactiveHeavyDefaultColor = domainGreen600
        internal val interactiveHeavyHoverColor = domainGreen550
        internal val interactiveHeavyPressedColor = domainGreen650
        internal val interactiveHeavySelectedColor = domainGreen700
        internal val interactiveHeavyDisabledColor = neutralGrey300
        internal val interactiveMediumDefaultColor = domainGreen550
        internal val interactiveMediumHoverColor = legacyDomainGreen500
        internal val interactiveMediumPressedColor = domainGreen600
        internal val interactiveMediumSelectedColor = domainGreen650
        internal val interactiveMediumDisabledColor = neutralGrey300
        /**
         * The base default mixes the legacyDomainGreen500 constant with the domainGreen scale used
         * by the other states. Both are referenced unqualified from this package, so renaming
         * either constant touches many fields across families.
         */
        internal val interactiveBaseDefaultColor = legacyDomainGreen500
        internal val interactiveBaseHoverColor = domainGreen450
        internal val interactiveBasePressedColor = domainGreen550
        internal val interactiveBaseSelectedColor = domainGreen600
        internal val interactiveBaseDisabledColor = neutralGrey300
        /**
         * Pressed and selected both resolve to domainGreen300, so the trim group shows no visible
         * difference between those two states.
         */
        internal val interactiveTrimDefaultColor = domainGreen250
        internal val interactiveTrimHoverColor = domainGreen150
        internal val interactiveTrimPressedColor = domainGreen300
        internal val interactiveTrimSelectedColor = domainGreen300
        internal val interactiveTrimDisabledColor = neutralGrey300
        /**
         * Default and hover both resolve to domainGreen150, so hovering gives no colour change in
         * this group. The interactive background group below repeats the same five values.
         */
        internal val interactiveSubduedDefaultColor = domainGreen150
        internal val interactiveSubduedHoverColor = domainGreen150
        internal val interactiveSubduedPressedColor = domainGreen200
        internal val interactiveSubduedSelectedColor = domainGreen050
        internal val interactiveSubduedDisabledColor = white
        /**
         * Background is a field-for-field copy of the subdued group above. This holds for every
         * family except neutral, so a change to one of these groups usually needs the same change
         * in the other.
         */
        internal val interactiveBackgroundDefaultColor = domainGreen150
        internal val interactiveBackgroundHoverColor = domainGreen150
        internal val interactiveBackgroundPressedColor = domainGreen200
        internal val interactiveBackgroundSelectedColor = domainGreen050
        internal val interactiveBackgroundDisabledColor = white
        /**
         * Four of the five surface states are white. Only pressed is tinted (domainGreen150), so
         * hover gives no feedback on interactive surfaces.
         */
        internal val interactiveSurfaceDefaultColor = white
        internal val interactiveSurfaceHoverColor = white
        internal val interactiveSurfacePressedColor = domainGreen150
        internal val interactiveSurfaceSelectedColor = white
        internal val interactiveSurfaceDisabledColor = white
        /**
         * Primary heavy uses domainGreen800 by default and domainGreen900 for hover, pressed and
         * selected alike. The success family below repeats every one of primary's thirty-five
         * values, so the two families currently render identically.
         */
        internal val primaryHeavyDefaultColor = domainGreen800
        internal val primaryHeavyHoverColor = domainGreen900
        internal val primaryHeavyPressedColor = domainGreen900
        internal val primaryHeavySelectedColor = domainGreen900
        internal val primaryHeavyDisabledColor = neutralGrey300
        /**
         * Medium steps through consecutive palette values: 600 by default, 700 on hover, 800
         * pressed and 900 selected. The info, warning, critical and accent families follow the
         * same 600/700/800/900 pattern in their own scales.
         */
        internal val primaryMediumDefaultColor = domainGreen600
        internal val primaryMediumHoverColor = domainGreen700
        internal val primaryMediumPressedColor = domainGreen800
        internal val primaryMediumSelectedColor = domainGreen900
        internal val primaryMediumDisabledColor = neutralGrey300
        /**
         * Base starts at legacyDomainGreen500, then uses 600 on hover and 700 when pressed,
         * skipping 800 to land on 900 when selected. The other coloured families follow the same
         * skip.
         */
        internal val primaryBaseDefaultColor = legacyDomainGreen500
        internal val primaryBaseHoverColor = domainGreen600
        internal val primaryBasePressedColor = domainGreen700
        internal val primaryBaseSelectedColor = domainGreen900
        internal val primaryBaseDisabledColor = neutralGrey300
        /**
         * Trim pressed reuses legacyDomainGreen500, the same value as primary base default. A
         * pressed trim therefore matches a resting base element.
         */
        internal val primaryTrimDefaultColor = domainGreen300
        internal val primaryTrimHoverColor = domainGreen400
        internal val primaryTrimPressedColor = legacyDomainGreen500
        internal val primaryTrimSelectedColor = domainGreen700
        internal val primaryTrimDisabledColor = neutralGrey300
        /**
         * In every family except neutral, subdued and background use the same value for selected
         * as for default (here domainGreen050). Only hover and pressed change, stepping to 150 and
         * 200.
         */
        internal val primarySubduedDefaultColor = domainGreen050
        internal val primarySubduedHoverColor = domainGreen150
        internal val primarySubduedPressedColor = domainGreen200
        internal val primarySubduedSelectedColor = domainGreen050
        internal val primarySubduedDisabledColor = white
        internal val primaryBackgroundDefaultColor = domainGreen050
        internal val primaryBackgroundHoverColor = domainGreen150
        internal val primaryBackgroundPressedColor = domainGreen200
        internal val primaryBackgroundSelectedColor = domainGreen050
        internal val primaryBackgroundDisabledColor = white
        /**
         * Surface hover equals the background default (domainGreen050), and surface pressed equals
         * the background hover (domainGreen150). Surface states therefore sit one step behind the
         * background states.
         */
        internal val primarySurfaceDefaultColor = white
        internal val primarySurfaceHoverColor = domainGreen050
        internal val primarySurfacePressedColor = domainGreen150
        internal val primarySurfaceSelectedColor = white
        internal val primarySurfaceDisabledColor = white
        /**
         * Secondary maps the same structure onto the sandOak scale. Heavy hover, pressed and
         * selected all resolve to sandOak900.
         */
        internal val secondaryHeavyDefaultColor = sandOak800
        internal val secondaryHeavyHoverColor = sandOak900
        internal val secondaryHeavyPressedColor = sandOak900
        internal val secondaryHeavySelectedColor = sandOak900
        internal val secondaryHeavyDisabledColor = neutralGrey300
        /**
         * Medium jumps from sandOak700 on hover straight to sandOak900 for both pressed and
         * selected. This differs from the 800/900 split in the other coloured medium groups.
         */
        internal val secondaryMediumDefaultColor = sandOak600
        internal val secondaryMediumHoverColor = sandOak700
        internal val secondaryMediumPressedColor = sandOak900
        internal val secondaryMediumSelectedColor = sandOak900
        internal val secondaryMediumDisabledColor = neutralGrey300
        /**
         * Base defaults to sandOak450, and hover resolves to sandOak600, which is the secondary
         * medium default. This is the only base default in the file built on a 450 step.
         */
        internal val secondaryBaseDefaultColor = sandOak450
        internal val secondaryBaseHoverColor = sandOak600
        internal val secondaryBasePressedColor = sandOak700
        internal val secondaryBaseSelectedColor = sandOak900
        internal val secondaryBaseDisabledColor = neutralGrey300
        /**
         * Trim default is sandOak150, and hover skips to sandOak400. Secondary trim therefore
         * jumps further between default and hover than the primary trim group does.
         */
        internal val secondaryTrimDefaultColor = sandOak150
        internal val secondaryTrimHoverColor = sandOak400
        internal val secondaryTrimPressedColor = sandOak500
        internal val secondaryTrimSelectedColor = sandOak700
        internal val secondaryTrimDisabledColor = neutralGrey300
        /**
         * sandOak050 here is the same value as the neutral background default. A neutral page
         * background and a secondary subdued fill therefore render alike.
         */
        internal val secondarySubduedDefaultColor = sandOak050
        internal val secondarySubduedHoverColor = sandOak100
        internal val secondarySubduedPressedColor = sandOak200
        internal val secondarySubduedSelectedColor = sandOak050
        internal val secondarySubduedDisabledColor = white
        internal val secondaryBackgroundDefaultColor = sandOak050
        internal val secondaryBackgroundHoverColor = sandOak100
        internal val secondaryBackgroundPressedColor = sandOak200
        internal val secondaryBackgroundSelectedColor = sandOak050
        internal val secondaryBackgroundDisabledColor = white
        internal val secondarySurfaceDefaultColor = white
        internal val secondarySurfaceHoverColor = sandOak050
        internal val secondarySurfacePressedColor = sandOak100
        internal val secondarySurfaceSelectedColor = white
        internal val secondarySurfaceDisabledColor = white
        /**
         * Info uses the legacyOcean scale. The accentThree family below matches it in every field
         * except trim default, so the two can drift apart silently if only one is edited.
         */
        internal val infoHeavyDefaultColor = legacyOcean800
        internal val infoHeavyHoverColor = legacyOcean900
        internal val infoHeavyPressedColor = legacyOcean900
        internal val infoHeavySelectedColor = legacyOcean900
        internal val infoHeavyDisabledColor = neutralGrey300
        internal val infoMediumDefaultColor = legacyOcean600
        internal val infoMediumHoverColor = legacyOcean700
        internal val infoMediumPressedColor = legacyOcean800
        internal val infoMediumSelectedColor = legacyOcean900
        internal val infoMediumDisabledColor = neutralGrey300
        internal val infoBaseDefaultColor = legacyOcean500
        internal val infoBaseHoverColor = legacyOcean600
        internal val infoBasePressedColor = legacyOcean700
        internal val infoBaseSelectedColor = legacyOcean900
        internal val infoBaseDisabledColor = neutralGrey300
        /**
         * Info trim defaults to legacyOcean300, whereas accentThree trim defaults to
         * legacyOcean100. This single field is the only difference between those two families.
         */
        internal val infoTrimDefaultColor = legacyOcean300
        internal val infoTrimHoverColor = legacyOcean400
        internal val infoTrimPressedColor = legacyOcean500
        internal val infoTrimSelectedColor = legacyOcean700
        internal val infoTrimDisabledColor = neutralGrey300
        /**
         * The lightest legacyOcean step is referenced as legacyOcean50, and legacyAqua50 likewise,
         * while the other scales use a 050 suffix. References must match the declared names
         * exactly or the file will not compile.
         */
        internal val infoSubduedDefaultColor = legacyOcean50
        internal val infoSubduedHoverColor = legacyOcean100
        internal val infoSubduedPressedColor = legacyOcean200
        internal val infoSubduedSelectedColor = legacyOcean50
        internal val infoSubduedDisabledColor = white
        internal val infoBackgroundDefaultColor = legacyOcean50
        internal val infoBackgroundHoverColor = legacyOcean100
        internal val infoBackgroundPressedColor = legacyOcean200
        internal val infoBackgroundSelectedColor = legacyOcean50
        internal val infoBackgroundDisabledColor = white
        internal val infoSurfaceDefaultColor = white
        internal val infoSurfaceHoverColor = legacyOcean50
        internal val infoSurfacePressedColor = legacyOcean100
        internal val infoSurfaceSelectedColor = white
        internal val infoSurfaceDisabledColor = white
        /**
         * Success is a value-for-value copy of the primary family: domainGreen800/900 for heavy,
         * legacyDomainGreen500 for base, domainGreen050 for subdued and background, and so on.
         * Editing one family does not update the other.
         */
        internal val successHeavyDefaultColor = domainGreen800
        internal val successHeavyHoverColor = domainGreen900
        internal val successHeavyPressedColor = domainGreen900
        internal val successHeavySelectedColor = domainGreen900
        internal val successHeavyDisabledColor = neutralGrey300
        internal val successMediumDefaultColor = domainGreen600
        internal val successMediumHoverColor = domainGreen700
        internal val successMediumPressedColor = domainGreen800
        internal val successMediumSelectedColor = domainGreen900
        internal val successMediumDisabledColor = neutralGrey300
        internal val successBaseDefaultColor = legacyDomainGreen500
        internal val successBaseHoverColor = domainGreen600
        internal val successBasePressedColor = domainGreen700
        internal val successBaseSelectedColor = domainGreen900
        internal val successBaseDisabledColor = neutralGrey300
        internal val successTrimDefaultColor = domainGreen300
        internal val successTrimHoverColor = domainGreen400
        internal val successTrimPressedColor = legacyDomainGreen500
        internal val successTrimSelectedColor = domainGreen700
        internal val successTrimDisabledColor = neutralGrey300
        internal val successSubduedDefaultColor = domainGreen050
        internal val successSubduedHoverColor = domainGreen150
        internal val successSubduedPressedColor = domainGreen200
        internal val successSubduedSelectedColor = domainGreen050
        internal val successSubduedDisabledColor = white
        internal val successBackgroundDefaultColor = domainGreen050
        internal val successBackgroundHoverColor = domainGreen150
        internal val successBackgroundPressedColor = domainGreen200
        internal val successBackgroundSelectedColor = domainGreen050
        internal val successBackgroundDisabledColor = white
        internal val successSurfaceDefaultColor = white
        internal val successSurfaceHoverColor = domainGreen050
        internal val successSurfacePressedColor = domainGreen150
        internal val successSurfaceSelectedColor = white
        internal val successSurfaceDisabledColor = white
        /**
         * Warning maps the structure onto the sunshine scale. The accentFour family below repeats
         * all thirty-five values, including the trim pressed value below.
         */
        internal val warningHeavyDefaultColor = sunshine800
        internal val warningHeavyHoverColor = sunshine900
        internal val warningHeavyPressedColor = sunshine900
        internal val warningHeavySelectedColor = sunshine900
        internal val warningHeavyDisabledColor = neutralGrey300
        internal val warningMediumDefaultColor = sunshine600
        internal val warningMediumHoverColor = sunshine700
        internal val warningMediumPressedColor = sunshine800
        internal val warningMediumSelectedColor = sunshine900
        internal val warningMediumDisabledColor = neutralGrey300
        internal val warningBaseDefaultColor = sunshine500
        internal val warningBaseHoverColor = sunshine600
        internal val warningBasePressedColor = sunshine700
        internal val warningBaseSelectedColor = sunshine900
        internal val warningBaseDisabledColor = neutralGrey300
        internal val warningTrimDefaultColor = sunshine300
        internal val warningTrimHoverColor = sunshine400
        /**
         * Trim pressed resolves to sunshine050, the same value as warning subdued default. Within
         * this trim group, default 300 and hover 400 are followed by a pressed value from the far
         * end of the scale.
         */
        internal val warningTrimPressedColor = sunshine050
        internal val warningTrimSelectedColor = sunshine700
        internal val warningTrimDisabledColor = neutralGrey300
        internal val warningSubduedDefaultColor = sunshine050
        internal val warningSubduedHoverColor = sunshine150
        internal val warningSubduedPressedColor = sunshine200
        internal val warningSubduedSelectedColor = sunshine050
        internal val warningSubduedDisabledColor = white
        /**
         * As in the other coloured families, background copies subdued exactly: sunshine050 by
         * default and when selected, sunshine150 on hover and sunshine200 when pressed.
         */
        internal val warningBackgroundDefaultColor = sunshine050
        internal val warningBackgroundHoverColor = sunshine150
        internal val warningBackgroundPressedColor = sunshine200
        internal val warningBackgroundSelectedColor = sunshine050
        internal val warningBackgroundDisabledColor = white
        internal val warningSurfaceDefaultColor = white
        internal val warningSurfaceHoverColor = sunshine050
        internal val warningSurfacePressedColor = sunshine150
        internal val warningSurfaceSelectedColor = white
        internal val warningSurfaceDisabledColor = white
        /**
         * Critical maps the structure onto the dustyPink scale. The accentFive family below
         * repeats every value, including the dustyPink050 trim pressed colour.
         */
        internal val criticalHeavyDefaultColor = dustyPink800
        internal val criticalHeavyHoverColor = dustyPink900
        internal val criticalHeavyPressedColor = dustyPink900
        internal val criticalHeavySelectedColor = dustyPink900
        internal val criticalHeavyDisabledColor = neutralGrey300
        internal val criticalMediumDefaultColor = dustyPink600
        internal val criticalMediumHoverColor = dustyPink700
        internal val criticalMediumPressedColor = dustyPink800
        internal val criticalMediumSelectedColor = dustyPink900
        internal val criticalMediumDisabledColor = neutralGrey300
        internal val criticalBaseDefaultColor = dustyPink500
        internal val criticalBaseHoverColor = dustyPink600
        internal val criticalBasePressedColor = dustyPink700
        internal val criticalBaseSelectedColor = dustyPink900
        internal val criticalBaseDisabledColor = neutralGrey300
        internal val criticalTrimDefaultColor = dustyPink300
        internal val criticalTrimHoverColor = dustyPink400
        /**
         * Trim pressed resolves to dustyPink050, the subdued default, mirroring the warning trim
         * group. The values run 300, 400, 050, 700 across default, hover, pressed and selected.
         */
        internal val criticalTrimPressedColor = dustyPink050
        internal val criticalTrimSelectedColor = dustyPink700
        internal val criticalTrimDisabledColor = neutralGrey300
        internal val criticalSubduedDefaultColor = dustyPink050
        internal val criticalSubduedHoverColor = dustyPink150
        internal val criticalSubduedPressedColor = dustyPink200
        internal val criticalSubduedSelectedColor = dustyPink050
        internal val criticalSubduedDisabledColor = white
        internal val criticalBackgroundDefaultColor = dustyPink050
        internal val criticalBackgroundHoverColor = dustyPink150
        internal val criticalBackgroundPressedColor = dustyPink200
        internal val criticalBackgroundSelectedColor = dustyPink050
        internal val criticalBackgroundDisabledColor = white
        internal val criticalSurfaceDefaultColor = white
        internal val criticalSurfaceHoverColor = dustyPink050
        internal val criticalSurfacePressedColor = dustyPink150
        internal val criticalSurfaceSelectedColor = white
        internal val criticalSurfaceDisabledColor = white
        /**
         * accentOne uses the lavender scale and follows the primary pattern, including lavender500
         * for trim pressed. No other family in the file duplicates it.
         */
        internal val accentOneHeavyDefaultColor = lavender800
        internal val accentOneHeavyHoverColor = lavender900
        internal val accentOneHeavyPressedColor = lavender900
        internal val accentOneHeavySelectedColor = lavender900
        internal val accentOneHeavyDisabledColor = neutralGrey300
        internal val accentOneMediumDefaultColor = lavender600
        internal val accentOneMediumHoverColor = lavender700
        internal val accentOneMediumPressedColor = lavender800
        internal val accentOneMediumSelectedColor = lavender900
        internal val accentOneMediumDisabledColor = neutralGrey300
        internal val accentOneBaseDefaultColor = lavender500
        internal val accentOneBaseHoverColor = lavender600
        internal val accentOneBasePressedColor = lavender700
        internal val accentOneBaseSelectedColor = lavender900
        internal val accentOneBaseDisabledColor = neutralGrey300
        /**
         * Trim runs lavender300, 400, 500 and 700. Unlike warning and critical trim, pressed here
         * continues the upward progression.
         */
        internal val accentOneTrimDefaultColor = lavender300
        internal val accentOneTrimHoverColor = lavender400
        internal val accentOneTrimPressedColor = lavender500
        internal val accentOneTrimSelectedColor = lavender700
        internal val accentOneTrimDisabledColor = neutralGrey300
        internal val accentOneSubduedDefaultColor = lavender050
        internal val accentOneSubduedHoverColor = lavender150
        internal val accentOneSubduedPressedColor = lavender200
        internal val accentOneSubduedSelectedColor = lavender050
        internal val accentOneSubduedDisabledColor = white
        internal val accentOneBackgroundDefaultColor = lavender050
        internal val accentOneBackgroundHoverColor = lavender150
        internal val accentOneBackgroundPressedColor = lavender200
        internal val accentOneBackgroundSelectedColor = lavender050
        internal val accentOneBackgroundDisabledColor = white
        internal val accentOneSurfaceDefaultColor = white
        internal val accentOneSurfaceHoverColor = lavender050
        internal val accentOneSurfacePressedColor = lavender150
        internal val accentOneSurfaceSelectedColor = white
        internal val accentOneSurfaceDisabledColor = white
        /**
         * accentTwo uses the legacyAqua scale. Its heavy, medium and base groups follow the same
         * 800/900, 600 to 900 and 500 to 900 steps as the other coloured families.
         */
        internal val accentTwoHeavyDefaultColor = legacyAqua800
        internal val accentTwoHeavyHoverColor = legacyAqua900
        internal val accentTwoHeavyPressedColor = legacyAqua900
        internal val accentTwoHeavySelectedColor = legacyAqua900
        internal val accentTwoHeavyDisabledColor = neutralGrey300
        internal val accentTwoMediumDefaultColor = legacyAqua600
        internal val accentTwoMediumHoverColor = legacyAqua700
        internal val accentTwoMediumPressedColor = legacyAqua800
        internal val accentTwoMediumSelectedColor = legacyAqua900
        internal val accentTwoMediumDisabledColor = neutralGrey300
        internal val accentTwoBaseDefaultColor = legacyAqua500
        internal val accentTwoBaseHoverColor = legacyAqua600
        internal val accentTwoBasePressedColor = legacyAqua700
        internal val accentTwoBaseSelectedColor = legacyAqua900
        internal val accentTwoBaseDisabledColor = neutralGrey300
        /**
         * Trim defaults to legacyAqua100, which is also the subdued hover colour, and then hover
         * jumps to legacyAqua400. accentThree trim uses the same 100-then-400 shape on its own
         * scale.
         */
        internal val accentTwoTrimDefaultColor = legacyAqua100
        internal val accentTwoTrimHoverColor = legacyAqua400
        internal val accentTwoTrimPressedColor = legacyAqua500
        internal val accentTwoTrimSelectedColor = legacyAqua700
        internal val accentTwoTrimDisabledColor = neutralGrey300
        internal val accentTwoSubduedDefaultColor = legacyAqua50
        internal val accentTwoSubduedHoverColor = legacyAqua100
        internal val accentTwoSubduedPressedColor = legacyAqua200
        internal val accentTwoSubduedSelectedColor = legacyAqua50
        internal val accentTwoSubduedDisabledColor = white
        internal val accentTwoBackgroundDefaultColor = legacyAqua50
        internal val accentTwoBackgroundHoverColor = legacyAqua100
        internal val accentTwoBackgroundPressedColor = legacyAqua200
        internal val accentTwoBackgroundSelectedColor = legacyAqua50
        internal val accentTwoBackgroundDisabledColor = white
        internal val accentTwoSurfaceDefaultColor = white
        internal val accentTwoSurfaceHoverColor = legacyAqua50
        internal val accentTwoSurfacePressedColor = legacyAqua100
        internal val accentTwoSurfaceSelectedColor = white
        internal val accentTwoSurfaceDisabledColor = white
        /**
         * accentThree repeats the info family on legacyOcean. The only exception is trim default,
         * below.
         */
        internal val accentThreeHeavyDefaultColor = legacyOcean800
        internal val accentThreeHeavyHoverColor = legacyOcean900
        internal val accentThreeHeavyPressedColor = legacyOcean900
        internal val accentThreeHeavySelectedColor = legacyOcean900
        internal val accentThreeHeavyDisabledColor = neutralGrey300
        internal val accentThreeMediumDefaultColor = legacyOcean600
        internal val accentThreeMediumHoverColor = legacyOcean700
        internal val accentThreeMediumPressedColor = legacyOcean800
        internal val accentThreeMediumSelectedColor = legacyOcean900
        internal val accentThreeMediumDisabledColor = neutralGrey300
        internal val accentThreeBaseDefaultColor = legacyOcean500
        internal val accentThreeBaseHoverColor = legacyOcean600
        internal val accentThreeBasePressedColor = legacyOcean700
        internal val accentThreeBaseSelectedColor = legacyOcean900
        internal val accentThreeBaseDisabledColor = neutralGrey300
        /**
         * legacyOcean100 here versus legacyOcean300 in info trim default. This makes an
         * accentThree trim lighter-named than an info trim while all other states match.
         */
        internal val accentThreeTrimDefaultColor = legacyOcean100
        internal val accentThreeTrimHoverColor = legacyOcean400
        internal val accentThreeTrimPressedColor = legacyOcean500
        internal val accentThreeTrimSelectedColor = legacyOcean700
        internal val accentThreeTrimDisabledColor = neutralGrey300
        internal val accentThreeSubduedDefaultColor = legacyOcean50
        internal val accentThreeSubduedHoverColor = legacyOcean100
        internal val accentThreeSubduedPressedColor = legacyOcean200
        internal val accentThreeSubduedSelectedColor = legacyOcean50
        internal val accentThreeSubduedDisabledColor = white
        internal val accentThreeBackgroundDefaultColor = legacyOcean50
        internal val accentThreeBackgroundHoverColor = legacyOcean100
        internal val accentThreeBackgroundPressedColor = legacyOcean200
        internal val accentThreeBackgroundSelectedColor = legacyOcean50
        internal val accentThreeBackgroundDisabledColor = white
        internal val accentThreeSurfaceDefaultColor = white
        internal val accentThreeSurfaceHoverColor = legacyOcean50
        internal val accentThreeSurfacePressedColor = legacyOcean100
        internal val accentThreeSurfaceSelectedColor = white
        internal val accentThreeSurfaceDisabledColor = white
        /**
         * accentFour is a full copy of the warning family on the sunshine scale, including the
         * sunshine050 trim pressed value.
         */
        internal val accentFourHeavyDefaultColor = sunshine800
        internal val accentFourHeavyHoverColor = sunshine900
        internal val accentFourHeavyPressedColor = sunshine900
        internal val accentFourHeavySelectedColor = sunshine900
        internal val accentFourHeavyDisabledColor = neutralGrey300
        internal val accentFourMediumDefaultColor = sunshine600
        internal val accentFourMediumHoverColor = sunshine700
        internal val accentFourMediumPressedColor = sunshine800
        internal val accentFourMediumSelectedColor = sunshine900
        internal val accentFourMediumDisabledColor = neutralGrey300
        internal val accentFourBaseDefaultColor = sunshine500
        internal val accentFourBaseHoverColor = sunshine600
        internal val accentFourBasePressedColor = sunshine700
        internal val accentFourBaseSelectedColor = sunshine900
        internal val accentFourBaseDisabledColor = neutralGrey300
        internal val accentFourTrimDefaultColor = sunshine300
        internal val accentFourTrimHoverColor = sunshine400
        internal val accentFourTrimPressedColor = sunshine050
        internal val accentFourTrimSelectedColor = sunshine700
        internal val accentFourTrimDisabledColor = neutralGrey300
        internal val accentFourSubduedDefaultColor = sunshine050
        internal val accentFourSubduedHoverColor = sunshine150
        internal val accentFourSubduedPressedColor = sunshine200
        internal val accentFourSubduedSelectedColor = sunshine050
        internal val accentFourSubduedDisabledColor = white
        internal val accentFourBackgroundDefaultColor = sunshine050
        internal val accentFourBackgroundHoverColor = sunshine150
        internal val accentFourBackgroundPressedColor = sunshine200
        internal val accentFourBackgroundSelectedColor = sunshine050
        internal val accentFourBackgroundDisabledColor = white
        internal val accentFourSurfaceDefaultColor = white
        internal val accentFourSurfaceHoverColor = sunshine050
        internal val accentFourSurfacePressedColor = sunshine150
        internal val accentFourSurfaceSelectedColor = white
        internal val accentFourSurfaceDisabledColor = white
        /**
         * accentFive is a full copy of the critical family on the dustyPink scale. It is the last
         * field group, so every getter below refers to a field that is already initialised when
         * the companion loads.
         */
        internal val accentFiveHeavyDefaultColor = dustyPink800
        internal val accentFiveHeavyHoverColor = dustyPink900
        internal val accentFiveHeavyPressedColor = dustyPink900
        internal val accentFiveHeavySelectedColor = dustyPink900
        internal val accentFiveHeavyDisabledColor = neutralGrey300
        internal val accentFiveMediumDefaultColor = dustyPink600
        internal val accentFiveMediumHoverColor = dustyPink700
        internal val accentFiveMediumPressedColor = dustyPink800
        internal val accentFiveMediumSelectedColor = dustyPink900
        internal val accentFiveMediumDisabledColor = neutralGrey300
        internal val accentFiveBaseDefaultColor = dustyPink500
        internal val accentFiveBaseHoverColor = dustyPink600
        internal val accentFiveBasePressedColor = dustyPink700
        internal val accentFiveBaseSelectedColor = dustyPink900
        internal val accentFiveBaseDisabledColor = neutralGrey300
        internal val accentFiveTrimDefaultColor = dustyPink300
        internal val accentFiveTrimHoverColor = dustyPink400
        internal val accentFiveTrimPressedColor = dustyPink050
        internal val accentFiveTrimSelectedColor = dustyPink700
        internal val accentFiveTrimDisabledColor = neutralGrey300
        internal val accentFiveSubduedDefaultColor = dustyPink050
        internal val accentFiveSubduedHoverColor = dustyPink150
        internal val accentFiveSubduedPressedColor = dustyPink200
        internal val accentFiveSubduedSelectedColor = dustyPink050
        internal val accentFiveSubduedDisabledColor = white
        internal val accentFiveBackgroundDefaultColor = dustyPink050
        internal val accentFiveBackgroundHoverColor = dustyPink150
        internal val accentFiveBackgroundPressedColor = dustyPink200
        internal val accentFiveBackgroundSelectedColor = dustyPink050
        internal val accentFiveBackgroundDisabledColor = white
        internal val accentFiveSurfaceDefaultColor = white
        internal val accentFiveSurfaceHoverColor = dustyPink050
        internal val accentFiveSurfacePressedColor = dustyPink150
        internal val accentFiveSurfaceSelectedColor = white
        internal val accentFiveSurfaceDisabledColor = white
        /**
         * Each getter returns the internal field with the same name plus a Color suffix, and it
         * has no backing field of its own. Only these tokens are readable through DomainColors;
         * the other internal fields are reachable only from inside this module. Exposing another
         * token needs a matching member on DomainColors and an override here.
         */
        override val accentFiveBackgroundHover: Color get() = accentFiveBackgroundHoverColor
        override val accentFiveBaseDefault: Color get() = accentFiveBaseDefaultColor
        override val accentFiveHeavyDefault: Color get() = accentFiveHeavyDefaultColor
        override val accentFiveSubduedHover: Color get() = accentFiveSubduedHoverColor
        override val accentFiveTrimDefault: Color get() = accentFiveTrimDefaultColor
        override val accentFourBaseDefault: Color get() = accentFourBaseDefaultColor
        override val accentFourBasePressed: Color get() = accentFourBasePressedColor
        override val accentFourHeavyDefault: Color get() = accentFourHeavyDefaultColor
        override val accentFourTrimDefault: Color get() = accentFourTrimDefaultColor
        override val accentFourTrimHover: Color get() = accentFourTrimHoverColor
        override val accentOneBaseDefault: Color get() = accentOneBaseDefaultColor
        override val accentOneBasePressed: Color get() = accentOneBasePressedColor
        override val accentOneHeavyDefault: Color get() = accentOneHeavyDefaultColor
        override val accentOneSubduedHover: Color get() = accentOneSubduedHoverColor
        override val accentOneTrimDefault: Color get() = accentOneTrimDefaultColor
        override val accentOneTrimPressed: Color get() = accentOneTrimPressedColor
        override val accentThreeHeavyDefault: Color get() = accentThreeHeavyDefaultColor
        override val accentThreeSubduedHover: Color get() = accentThreeSubduedHoverColor
        override val accentThreeTrimDefault: Color get() = accentThreeTrimDefaultColor
        override val accentThreeTrimHover: Color get() = accentThreeTrimHoverColor
        override val accentTwoBaseDefault: Color get() = accentTwoBaseDefaultColor
        override val accentTwoBasePressed: Color get() = accentTwoBasePressedColor
        override val accentTwoSubduedHover: Color get() = accentTwoSubduedHoverColor
        override val accentTwoTrimDefault: Color get() = accentTwoTrimDefaultColor
        /**
         * Resolves to dustyPink500. The critical getters that follow read the dustyPink values for
         * the medium, subdued, surface and trim groups.
         */
        override val criticalBaseDefault: Color get() = criticalBaseDefaultColor
        /**
         * This getter has no override modifier, so it is not a DomainColors member. It is
         * reachable only as DomainLightColors.criticalHeavyDefault, not through a DomainColors
         * reference.
         */
        val criticalHeavyDefault: Color get() = criticalHeavyDefaultColor
        override val criticalMediumDefault: Color get() = criticalMediumDefaultColor
        override val criticalSubduedDefault: Color get() = criticalSubduedDefaultColor
        override val criticalSurfaceDefault: Color get() = criticalSurfaceDefaultColor
        override val criticalTrimDefault: Color get() = criticalTrimDefaultColor
        /**
         * Even though the family is critical, this resolves to neutralGrey300, the shared disabled
         * grey, not to a dustyPink value.
         */
        override val criticalTrimDisabled: Color get() = criticalTrimDisabledColor
        override val infoBackgroundDefault: Color get() = infoBackgroundDefaultColor
        override val infoBaseDefault: Color get() = infoBaseDefaultColor
        override val infoHeavyDefault: Color get() = infoHeavyDefaultColor
        override val infoMediumDefault: Color get() = infoMediumDefaultColor
        override val infoSubduedDefault: Color get() = infoSubduedDefaultColor
        /**
         * Returns domainGreen150, the same value that interactiveSubduedDefault returns below,
         * because the two groups hold identical defaults.
         */
        override val interactiveBackgroundDefault: Color get() = interactiveBackgroundDefaultColor
        override val interactiveBaseDefault: Color get() = interactiveBaseDefaultColor
        override val interactiveBaseDisabled: Color get() = interactiveBaseDisabledColor
        override val interactiveBasePressed: Color get() = interactiveBasePressedColor
        /**
         * interactiveHeavyDefault and interactiveMediumDefault give domainGreen600 and
         * domainGreen550, while interactiveBaseDefault above gives legacyDomainGreen500.
         */
        override val interactiveHeavyDefault: Color get() = interactiveHeavyDefaultColor
        override val interactiveMediumDefault: Color get() = interactiveMediumDefaultColor
        override val interactiveMediumPressed: Color get() = interactiveMediumPressedColor
        override val interactiveMediumSelected: Color get() = interactiveMediumSelectedColor
        override val interactiveSubduedDefault: Color get() = interactiveSubduedDefaultColor
        override val interactiveSubduedSelected: Color get() = interactiveSubduedSelectedColor
        override val interactiveSurfaceDefault: Color get() = interactiveSurfaceDefaultColor
        override val interactiveTrimDefault: Color get() = interactiveTrimDefaultColor
        override val interactiveTrimSelected: Color get() = interactiveTrimSelectedColor
        /**
         * Returns sandOak050 while neutralSubduedDefault gives sandOak100. This is the one place
         * where subdued and background getters of the same family return different defaults.
         */
        override val neutralBackgroundDefault: Color get() = neutralBackgroundDefaultColor
        override val neutralBackgroundHover: Color get() = neutralBackgroundHoverColor
        override val neutralBaseDefault: Color get() = neutralBaseDefaultColor
        override val neutralBaseHover: Color get() = neutralBaseHoverColor
        /**
         * Returns neutralGrey800, and neutralMediumDefault below returns sandOak600. Neutral
         * text-weight tokens therefore do not all come from one scale.
         */
        override val neutralHeavyDefault: Color get() = neutralHeavyDefaultColor
        override val neutralMediumDefault: Color get() = neutralMediumDefaultColor
        override val neutralSubduedDefault: Color get() = neutralSubduedDefaultColor
        override val neutralSubduedPressed: Color get() = neutralSubduedPressedColor
        override val neutralSurfaceDefault: Color get() = neutralSurfaceDefaultColor
        override val neutralTrimDefault: Color get() = neutralTrimDefaultColor
        override val primaryBaseDefault: Color get() = primaryBaseDefaultColor
        /**
         * Returns neutralGrey300. Only the disabled state of primary medium is exposed, not its
         * default.
         */
        override val primaryMediumDisabled: Color get() = primaryMediumDisabledColor
        /**
         * These four getters also lack override, so they are members of the companion only.
         * Callers typed as DomainColors cannot read the primary surface or any secondary token.
         */
        val primarySurfaceDefault: Color get() = primarySurfaceDefaultColor
        val secondaryBaseDefault: Color get() = secondaryBaseDefaultColor
        val secondaryMediumDefault: Color get() = secondaryMediumDefaultColor
        val secondarySurfaceDefault: Color get() = secondarySurfaceDefaultColor
        /**
         * successBaseDefault returns legacyDomainGreen500, exactly as primaryBaseDefault does,
         * since the success fields copy the primary ones.
         */
        override val successBaseDefault: Color get() = successBaseDefaultColor
        override val successMediumDefault: Color get() = successMediumDefaultColor
        override val successSubduedDefault: Color get() = successSubduedDefaultColor
        /**
         * The warning getters return sunshine500, sunshine600, sunshine050 and sunshine400 for
         * base default, medium default, subdued default and trim hover respectively.
         */
        override val warningBaseDefault: Color get() = warningBaseDefaultColor
        override val warningMediumDefault: Color get() = warningMediumDefaultColor
        override val warningSubduedDefault: Color get() = warningSubduedDefaultColor
        override val warningTrimHover: Color get() = warningTrimHoverColor
        /**
         * A second run of getters starts here, again in alphabetical order. Kotlin does not depend
         * on member order, so new getters can go anywhere in the companion.
         */
        override val accentFiveBasePressed: Color get() = accentFiveBasePressedColor
        override val accentFiveSubduedDefault: Color get() = accentFiveSubduedDefaultColor
        override val accentFiveTrimHover: Color get() = accentFiveTrimHoverColor
        override val accentTwoHeavyDefault: Color get() = accentTwoHeavyDefaultColor
        /**
         * infoBackgroundDisabled gives white, while infoBaseDisabled and infoHeavyDisabled give
         * neutralGrey300. This follows the split between light groups and strong groups for
         * disabled colours.
         */
        override val infoBackgroundDisabled: Color get() = infoBackgroundDisabledColor
        override val infoBaseDisabled: Color get() = infoBaseDisabledColor
        override val infoHeavyDisabled: Color get() = infoHeavyDisabledColor
        override val interactiveBaseHover: Color get() = interactiveBaseHoverColor
        override val interactiveBaseSelected: Color get() = interactiveBaseSelectedColor
        override val interactiveMediumDisabled: Color get() = interactiveMediumDisabledColor
        /**
         * interactiveSubduedDisabled and interactiveSurfaceDisabled both return white.
         * interactiveSubduedHover returns domainGreen150, the same value as the subdued default.
         */
        override val interactiveSubduedDisabled: Color get() = interactiveSubduedDisabledColor
        override val interactiveSubduedHover: Color get() = interactiveSubduedHoverColor
        override val interactiveSurfaceDisabled: Color get() = interactiveSurfaceDisabledColor
        /**
         * Returns domainGreen150, the only tinted state of the interactive surface group.
         * interactiveTrimPressed below returns domainGreen300.
         */
        override val interactiveSurfacePressed: Color get() = interactiveSurfacePressedColor
        override val interactiveTrimDisabled: Color get() = interactiveTrimDisabledColor
        override val interactiveTrimPressed: Color get() = interactiveTrimPressedColor
        /**
         * The neutral disabled getters return white for background and neutralGrey300 for base,
         * heavy and medium. neutralTrimDisabled returns neutralGrey100.
         */
        override val neutralBackgroundDisabled: Color get() = neutralBackgroundDisabledColor
        override val neutralBaseDisabled: Color get() = neutralBaseDisabledColor
        override val neutralHeavyDisabled: Color get() = neutralHeavyDisabledColor
        override val neutralMediumDisabled: Color get() = neutralMediumDisabledColor
        /**
         * neutralSubduedHover returns neutralGrey100 and neutralTrimHover returns neutralGrey300.
         * A hovered subdued fill and a disabled base element therefore both come from the grey
         * scale.
         */
        override val neutralSubduedHover: Color get() = neutralSubduedHoverColor
        override val neutralTrimDisabled: Color get() = neutralTrimDisabledColor
        override val neutralTrimHover: Color get() = neutralTrimHoverColor
        /**
         * The last two getters return domainGreen800 and domainGreen300. They expose primary heavy
         * and trim defaults, matching successHeavyDefaultColor and successTrimDefaultColor in
         * value.
         */
        override val primaryHeavyDefault: Color get() = primaryHeavyDefaultColor
        override val primaryTrimDefault: Color get() = primaryTrimDefaultColor
    }
}
