/*
 * Supplies the dark-theme palette as Compose Color values behind the DomainColors interface. The
 * companion object is the implementation, so callers use DomainDarkColors directly, or pass it
 * wherever a DomainColors is expected, without creating an instance. Each public property is a
 * getter that returns one of the private constants declared further down. Those constants are
 * built once, when the companion is first initialised, and the getters only read them. Tokens are
 * named by family, weight, role and interaction state, and several families repeat each other's
 * literal values exactly.
 */
package au.com.obtedex.androiddesigntoken.color

import androidx.compose.ui.graphics.Color

// Dark theme colors
class DomainDarkColors {
    /**
     * Because the companion object itself implements DomainColors, this one object can be handed
     * to any code typed against the interface. A light palette implementing the same interface can
     * replace it without that code changing. Nothing here is mutable, so repeated reads of a token
     * always yield an equal Color.
     */
    companion object: DomainColors {
        /**
         * None of these getters has a backing field; each just returns a private constant.
         * Declaration order therefore does not matter: by the time any getter can be called,
         * companion initialisation has already assigned every constant below. To expose another
         * token, add it to DomainColors and then add an override here that points at the matching
         * private value. An override for a name the interface lacks will not compile.
         */
        override val accentFiveBaseDefault: Color get() = DarkAccentFiveBaseDefault
        override val accentFiveBasePressed: Color get() = DarkAccentFiveBasePressed
        override val accentFiveHeavyDefault: Color get() = DarkAccentFiveHeavyDefault
        override val accentFiveSubduedDefault: Color get() = DarkAccentFiveSubduedDefault
        override val accentFiveSubduedHover: Color get() = DarkAccentFiveSubduedHover
        override val accentFiveTrimDefault: Color get() = DarkAccentFiveTrimDefault
        override val accentFiveTrimHover: Color get() = DarkAccentFiveTrimHover
        /**
         * The accentFour getters expose only some of that family's weight and state pairs. For
         * example, there is no subdued or medium getter for this family, although the private
         * constants for them exist below.
         */
        override val accentFourBaseDefault: Color get() = DarkAccentFourBaseDefault
        override val accentFourBasePressed: Color get() = DarkAccentFourBasePressed
        override val accentFourHeavyDefault: Color get() = DarkAccentFourHeavyDefault
        override val accentFourTrimDefault: Color get() = DarkAccentFourTrimDefault
        override val accentFourTrimHover: Color get() = DarkAccentFourTrimHover
        /**
         * For accentOne, the trim getters expose the Default and Pressed states, while other
         * families in this list expose Default and Hover. Check which state a caller needs before
         * reusing a neighbouring pattern.
         */
        override val accentOneBaseDefault: Color get() = DarkAccentOneBaseDefault
        override val accentOneBasePressed: Color get() = DarkAccentOneBasePressed
        override val accentOneHeavyDefault: Color get() = DarkAccentOneHeavyDefault
        override val accentOneSubduedHover: Color get() = DarkAccentOneSubduedHover
        override val accentOneTrimDefault: Color get() = DarkAccentOneTrimDefault
        override val accentOneTrimPressed: Color get() = DarkAccentOneTrimPressed
        /**
         * No accentThreeBaseDefault getter is exposed, unlike the other accent families. The
         * accentThree constants are literal copies of the info constants, so
         * accentThreeTrimDefault and infoTrimDefault would return equal colors.
         */
        override val accentThreeHeavyDefault: Color get() = DarkAccentThreeHeavyDefault
        override val accentThreeSubduedHover: Color get() = DarkAccentThreeSubduedHover
        override val accentThreeTrimDefault: Color get() = DarkAccentThreeTrimDefault
        override val accentThreeTrimHover: Color get() = DarkAccentThreeTrimHover
        override val accentTwoBaseDefault: Color get() = DarkAccentTwoBaseDefault
        override val accentTwoBasePressed: Color get() = DarkAccentTwoBasePressed
        override val accentTwoHeavyDefault: Color get() = DarkAccentTwoHeavyDefault
        override val accentTwoSubduedHover: Color get() = DarkAccentTwoSubduedHover
        override val accentTwoTrimDefault: Color get() = DarkAccentTwoTrimDefault
        /**
         * The critical getters, like the others that follow, cover only part of each family's role
         * and state grid. Any other critical constant stays reachable only from inside this object
         * until a getter is added for it.
         */
        override val criticalBaseDefault: Color get() = DarkCriticalBaseDefault
        override val criticalMediumDefault: Color get() = DarkCriticalMediumDefault
        override val criticalSubduedDefault: Color get() = DarkCriticalSubduedDefault
        override val criticalSurfaceDefault: Color get() = DarkCriticalSurfaceDefault
        override val criticalTrimDefault: Color get() = DarkCriticalTrimDefault
        override val criticalTrimDisabled: Color get() = DarkCriticalTrimDisabled
        /**
         * Info exposes Disabled variants for background, base and heavy. Each of these resolves to
         * a value shared with other families. For example, infoBaseDisabled and
         * neutralBaseDisabled both end up as Color(4280953385).
         */
        override val infoBackgroundDefault: Color get() = DarkInfoBackgroundDefault
        override val infoBackgroundDisabled: Color get() = DarkInfoBackgroundDisabled
        override val infoBaseDefault: Color get() = DarkInfoBaseDefault
        override val infoBaseDisabled: Color get() = DarkInfoBaseDisabled
        override val infoHeavyDefault: Color get() = DarkInfoHeavyDefault
        override val infoHeavyDisabled: Color get() = DarkInfoHeavyDisabled
        override val infoMediumDefault: Color get() = DarkInfoMediumDefault
        override val infoSubduedDefault: Color get() = DarkInfoSubduedDefault
        /**
         * Interactive is the most fully exposed family, with hover, pressed and selected getters
         * for several roles. Callers switching on component state can look up these tokens
         * directly rather than deriving them.
         */
        override val interactiveBackgroundDefault: Color get() = DarkInteractiveBackgroundDefault
        override val interactiveBaseDefault: Color get() = DarkInteractiveBaseDefault
        override val interactiveBaseDisabled: Color get() = DarkInteractiveBaseDisabled
        override val interactiveBaseHover: Color get() = DarkInteractiveBaseHover
        override val interactiveBasePressed: Color get() = DarkInteractiveBasePressed
        override val interactiveBaseSelected: Color get() = DarkInteractiveBaseSelected
        override val interactiveHeavyDefault: Color get() = DarkInteractiveHeavyDefault
        override val interactiveMediumDefault: Color get() = DarkInteractiveMediumDefault
        override val interactiveMediumDisabled: Color get() = DarkInteractiveMediumDisabled
        override val interactiveMediumPressed: Color get() = DarkInteractiveMediumPressed
        override val interactiveMediumSelected: Color get() = DarkInteractiveMediumSelected
        override val interactiveSubduedDefault: Color get() = DarkInteractiveSubduedDefault
        override val interactiveSubduedDisabled: Color get() = DarkInteractiveSubduedDisabled
        override val interactiveSubduedHover: Color get() = DarkInteractiveSubduedHover
        /**
         * Unlike its neighbours, this getter carries no override. It is therefore not part of
         * DomainColors and can only be read through DomainDarkColors itself, such as
         * DomainDarkColors.interactiveSubduedPressed, never through a DomainColors reference.
         */
        val interactiveSubduedPressed: Color get() = DarkInteractiveSubduedPressed
        override val interactiveSubduedSelected: Color get() = DarkInteractiveSubduedSelected
        override val interactiveSurfaceDefault: Color get() = DarkInteractiveSurfaceDefault
        override val interactiveSurfaceDisabled: Color get() = DarkInteractiveSurfaceDisabled
        override val interactiveSurfacePressed: Color get() = DarkInteractiveSurfacePressed
        override val interactiveTrimDefault: Color get() = DarkInteractiveTrimDefault
        override val interactiveTrimDisabled: Color get() = DarkInteractiveTrimDisabled
        override val interactiveTrimPressed: Color get() = DarkInteractiveTrimPressed
        override val interactiveTrimSelected: Color get() = DarkInteractiveTrimSelected
        /**
         * The neutral getters map to the neutral constants. Note that neutralBackgroundDisabled
         * returns Color(4278190080), the same value every family uses for its background Disabled
         * state.
         */
        override val neutralBackgroundDefault: Color get() = DarkNeutralBackgroundDefault
        override val neutralBackgroundDisabled: Color get() = DarkNeutralBackgroundDisabled
        override val neutralBackgroundHover: Color get() = DarkNeutralBackgroundHover
        override val neutralBaseDefault: Color get() = DarkNeutralBaseDefault
        override val neutralBaseDisabled: Color get() = DarkNeutralBaseDisabled
        override val neutralHeavyDefault: Color get() = DarkNeutralHeavyDefault
        override val neutralHeavyDisabled: Color get() = DarkNeutralHeavyDisabled
        override val neutralMediumDefault: Color get() = DarkNeutralMediumDefault
        override val neutralMediumDisabled: Color get() = DarkNeutralMediumDisabled
        override val neutralSubduedDefault: Color get() = DarkNeutralSubduedDefault
        override val neutralSubduedHover: Color get() = DarkNeutralSubduedHover
        override val neutralSubduedPressed: Color get() = DarkNeutralSubduedPressed
        override val neutralSurfaceDefault: Color get() = DarkNeutralSurfaceDefault
        override val neutralTrimDefault: Color get() = DarkNeutralTrimDefault
        override val neutralTrimDisabled: Color get() = DarkNeutralTrimDisabled
        override val neutralTrimHover: Color get() = DarkNeutralTrimHover
        /**
         * Primary exposes only four tokens. Its heavy, base, trim, subdued and background
         * constants are literal copies of the success family's, but its medium tokens and surface
         * pressed state differ from success.
         */
        override val primaryBaseDefault: Color get() = DarkPrimaryBaseDefault
        override val primaryHeavyDefault: Color get() = DarkPrimaryHeavyDefault
        override val primaryMediumDisabled: Color get() = DarkPrimaryMediumDisabled
        override val primaryTrimDefault: Color get() = DarkPrimaryTrimDefault
        /**
         * The success and warning getters that follow expose default states only, apart from
         * warningTrimHover.
         */
        override val successBaseDefault: Color get() = DarkSuccessBaseDefault
        override val successMediumDefault: Color get() = DarkSuccessMediumDefault
        override val successSubduedDefault: Color get() = DarkSuccessSubduedDefault
        override val warningBaseDefault: Color get() = DarkWarningBaseDefault
        override val warningMediumDefault: Color get() = DarkWarningMediumDefault
        override val warningSubduedDefault: Color get() = DarkWarningSubduedDefault
        override val warningTrimHover: Color get() = DarkWarningTrimHover
        /**
         * These two getters sit outside the alphabetical run above. Getter order has no effect on
         * behaviour, so new entries can go anywhere in this block.
         */
        override val accentFiveBackgroundHover: Color get() = DarkAccentFiveBackgroundHover
        override val neutralBaseHover: Color get() = DarkNeutralBaseHover

        /**
         * Each constant is built with Compose's Color(Long) overload, which reads the low 32 bits
         * of the argument as a packed ARGB value. The decimal literals here are equivalent to the
         * same numbers written in hex. Every duplicated value is a separate literal, not a
         * reference. Changing one token therefore never changes its twins, so a palette-wide
         * change means editing every copy.
         */
        private val DarkNeutralHeavyDefault: Color = Color(4294967295)

        private val DarkNeutralHeavyHover: Color = Color(4294375413)

        private val DarkNeutralHeavyPressed: Color = Color(4294046448)

        private val DarkNeutralHeavySelected: Color = Color(4294375413)

        /**
         * Across all thirteen families, the Disabled state of the heavy, medium, base and trim
         * roles is always 4280953385. For subdued it is 4279044875, for background 4278190080, and
         * for surface 4278650375. Keep these in step if one family's disabled look is changed.
         */
        private val DarkNeutralHeavyDisabled: Color = Color(4280953385)

        /**
         * In neutral, the Hover and Selected values differ for the medium role (4293651433 versus
         * 4292993503) but match for heavy. Families do not all follow one hover-equals-selected
         * rule.
         */
        private val DarkNeutralMediumDefault: Color = Color(4292006608)

        private val DarkNeutralMediumHover: Color = Color(4293651433)

        private val DarkNeutralMediumPressed: Color = Color(4294046448)

        private val DarkNeutralMediumSelected: Color = Color(4292993503)

        private val DarkNeutralMediumDisabled: Color = Color(4280953385)

        private val DarkNeutralBaseDefault: Color = Color(4287861907)

        private val DarkNeutralBaseHover: Color = Color(4290888127)

        private val DarkNeutralBasePressed: Color = Color(4292006608)

        private val DarkNeutralBaseSelected: Color = Color(4289440938)

        private val DarkNeutralBaseDisabled: Color = Color(4280953385)

        /**
         * Neutral trim moves through a different value for each of Default, Hover, Pressed and
         * Selected. Its Selected value, 4287861907, equals DarkNeutralBaseDefault.
         */
        private val DarkNeutralTrimDefault: Color = Color(4281940537)

        private val DarkNeutralTrimHover: Color = Color(4283190604)

        private val DarkNeutralTrimPressed: Color = Color(4284769379)

        private val DarkNeutralTrimSelected: Color = Color(4287861907)

        private val DarkNeutralTrimDisabled: Color = Color(4280953385)

        /**
         * The neutral subdued Hover and Selected values, 4280953385, equal the shared disabled
         * value used by heavy, medium, base and trim. A subdued hover therefore renders the same
         * as those disabled tokens.
         */
        private val DarkNeutralSubduedDefault: Color = Color(4280098076)

        private val DarkNeutralSubduedHover: Color = Color(4280953385)

        private val DarkNeutralSubduedPressed: Color = Color(4281940537)

        private val DarkNeutralSubduedSelected: Color = Color(4280953385)

        private val DarkNeutralSubduedDisabled: Color = Color(4279044875)

        /**
         * In every family, the background Hover, Pressed and Selected states share one value, so
         * only Default and Disabled look different. Here that shared value is 4278519045, and
         * Default is 4278650375. Default is also the value every family uses for surface Disabled.
         */
        private val DarkNeutralBackgroundDefault: Color = Color(4278650375)

        private val DarkNeutralBackgroundHover: Color = Color(4278519045)

        private val DarkNeutralBackgroundPressed: Color = Color(4278519045)

        private val DarkNeutralBackgroundSelected: Color = Color(4278519045)

        private val DarkNeutralBackgroundDisabled: Color = Color(4278190080)

        /**
         * Surface Default is 4279439890 in every family except interactive, which uses 4280098076.
         * That value also appears here as neutral subdued Default and neutral surface Hover.
         */
        private val DarkNeutralSurfaceDefault: Color = Color(4279439890)

        private val DarkNeutralSurfaceHover: Color = Color(4280098076)

        private val DarkNeutralSurfacePressed: Color = Color(4280953385)

        private val DarkNeutralSurfaceSelected: Color = Color(4280098076)

        private val DarkNeutralSurfaceDisabled: Color = Color(4278650375)

        /**
         * The interactive family has the same thirty-five slots: seven roles, each with Default,
         * Hover, Pressed, Selected and Disabled. Its heavy, base and background values match
         * primary's, while medium Selected, trim, subdued Default and surface differ.
         */
        private val DarkInteractiveHeavyDefault: Color = Color(4294442225)

        private val DarkInteractiveHeavyHover: Color = Color(4294245358)

        private val DarkInteractiveHeavyPressed: Color = Color(4293457887)

        private val DarkInteractiveHeavySelected: Color = Color(4294245358)

        private val DarkInteractiveHeavyDisabled: Color = Color(4280953385)

        private val DarkInteractiveMediumDefault: Color = Color(4285255767)

        private val DarkInteractiveMediumHover: Color = Color(4290243495)

        private val DarkInteractiveMediumPressed: Color = Color(4292145863)

        private val DarkInteractiveMediumSelected: Color = Color(4288209028)

        private val DarkInteractiveMediumDisabled: Color = Color(4280953385)

        /**
         * The interactive base Default, 4279150592, is also the base Default for primary and
         * success, and the trim Selected value for this family.
         */
        private val DarkInteractiveBaseDefault: Color = Color(4279150592)

        private val DarkInteractiveBaseHover: Color = Color(4285255767)

        private val DarkInteractiveBasePressed: Color = Color(4288209028)

        private val DarkInteractiveBaseSelected: Color = Color(4285255767)

        private val DarkInteractiveBaseDisabled: Color = Color(4280953385)

        /**
         * Unlike primary and success, interactive trim uses its own set of literals. Its Pressed
         * value, 4279186712, equals primary's subdued Default.
         */
        private val DarkInteractiveTrimDefault: Color = Color(4279192345)

        private val DarkInteractiveTrimHover: Color = Color(4278225416)

        private val DarkInteractiveTrimPressed: Color = Color(4279186712)

        private val DarkInteractiveTrimSelected: Color = Color(4279150592)

        private val DarkInteractiveTrimDisabled: Color = Color(4280953385)

        private val DarkInteractiveSubduedDefault: Color = Color(4278920468)

        private val DarkInteractiveSubduedHover: Color = Color(4279192345)

        private val DarkInteractiveSubduedPressed: Color = Color(4278608916)

        private val DarkInteractiveSubduedSelected: Color = Color(4279192345)

        private val DarkInteractiveSubduedDisabled: Color = Color(4279044875)

        private val DarkInteractiveBackgroundDefault: Color = Color(4278587146)

        private val DarkInteractiveBackgroundHover: Color = Color(4278454535)

        private val DarkInteractiveBackgroundPressed: Color = Color(4278454535)

        private val DarkInteractiveBackgroundSelected: Color = Color(4278454535)

        private val DarkInteractiveBackgroundDisabled: Color = Color(4278190080)

        /**
         * The interactive surface Default, 4280098076, is the one surface Default that departs
         * from the 4279439890 shared by the other twelve families. Its Hover and Pressed share
         * 4278720271.
         */
        private val DarkInteractiveSurfaceDefault: Color = Color(4280098076)

        private val DarkInteractiveSurfaceHover: Color = Color(4278720271)

        private val DarkInteractiveSurfacePressed: Color = Color(4278720271)

        private val DarkInteractiveSurfaceSelected: Color = Color(4279186712)

        private val DarkInteractiveSurfaceDisabled: Color = Color(4278650375)

        /**
         * Primary heavy repeats interactive heavy and success heavy value for value, from Default
         * 4294442225 through Disabled.
         */
        private val DarkPrimaryHeavyDefault: Color = Color(4294442225)

        private val DarkPrimaryHeavyHover: Color = Color(4294245358)

        private val DarkPrimaryHeavyPressed: Color = Color(4293457887)

        private val DarkPrimaryHeavySelected: Color = Color(4294245358)

        private val DarkPrimaryHeavyDisabled: Color = Color(4280953385)

        /**
         * Primary medium Selected is 4290243495, the same as its Hover. The matching interactive
         * entry uses a separate value instead.
         */
        private val DarkPrimaryMediumDefault: Color = Color(4285255767)

        private val DarkPrimaryMediumHover: Color = Color(4290243495)

        private val DarkPrimaryMediumPressed: Color = Color(4292145863)

        private val DarkPrimaryMediumSelected: Color = Color(4290243495)

        private val DarkPrimaryMediumDisabled: Color = Color(4280953385)

        private val DarkPrimaryBaseDefault: Color = Color(4279150592)

        private val DarkPrimaryBaseHover: Color = Color(4285255767)

        private val DarkPrimaryBasePressed: Color = Color(4288209028)

        private val DarkPrimaryBaseSelected: Color = Color(4285255767)

        private val DarkPrimaryBaseDisabled: Color = Color(4280953385)

        private val DarkPrimaryTrimDefault: Color = Color(4278608916)

        private val DarkPrimaryTrimHover: Color = Color(4278222348)

        private val DarkPrimaryTrimPressed: Color = Color(4278225416)

        private val DarkPrimaryTrimSelected: Color = Color(4278222348)

        private val DarkPrimaryTrimDisabled: Color = Color(4280953385)

        /**
         * Primary subdued, background and trim are exact copies of the success family's entries.
         */
        private val DarkPrimarySubduedDefault: Color = Color(4279186712)

        private val DarkPrimarySubduedHover: Color = Color(4279192345)

        private val DarkPrimarySubduedPressed: Color = Color(4278608916)

        private val DarkPrimarySubduedSelected: Color = Color(4279192345)

        private val DarkPrimarySubduedDisabled: Color = Color(4279044875)

        private val DarkPrimaryBackgroundDefault: Color = Color(4278587146)

        private val DarkPrimaryBackgroundHover: Color = Color(4278454535)

        private val DarkPrimaryBackgroundPressed: Color = Color(4278454535)

        private val DarkPrimaryBackgroundSelected: Color = Color(4278454535)

        private val DarkPrimaryBackgroundDisabled: Color = Color(4278190080)

        /**
         * Primary surface Pressed is 4278920468. Success uses 4278222348 in that slot, which is
         * one of the few places the two families diverge.
         */
        private val DarkPrimarySurfaceDefault: Color = Color(4279439890)

        private val DarkPrimarySurfaceHover: Color = Color(4278720271)

        private val DarkPrimarySurfacePressed: Color = Color(4278920468)

        private val DarkPrimarySurfaceSelected: Color = Color(4278720271)

        private val DarkPrimarySurfaceDisabled: Color = Color(4278650375)

        /**
         * The sand family follows the same seven-role, five-state layout. Within each sand role,
         * Hover and Selected always hold the same value.
         */
        private val DarkSandHeavyDefault: Color = Color(4294835451)

        private val DarkSandHeavyHover: Color = Color(4294506225)

        private val DarkSandHeavyPressed: Color = Color(4294243047)

        private val DarkSandHeavySelected: Color = Color(4294506225)

        private val DarkSandHeavyDisabled: Color = Color(4280953385)

        private val DarkSandMediumDefault: Color = Color(4292989116)

        private val DarkSandMediumHover: Color = Color(4293517517)

        private val DarkSandMediumPressed: Color = Color(4293913563)

        private val DarkSandMediumSelected: Color = Color(4293517517)

        private val DarkSandMediumDisabled: Color = Color(4280953385)

        private val DarkSandBaseDefault: Color = Color(4288778629)

        private val DarkSandBaseHover: Color = Color(4291935659)

        private val DarkSandBasePressed: Color = Color(4292989116)

        private val DarkSandBaseSelected: Color = Color(4291935659)

        private val DarkSandBaseDisabled: Color = Color(4280953385)

        /**
         * Sand trim climbs through distinct Default, Hover and Pressed values. Selected falls back
         * to the Hover value, 4283583559.
         */
        private val DarkSandTrimDefault: Color = Color(4282267958)

        private val DarkSandTrimHover: Color = Color(4283583559)

        private val DarkSandTrimPressed: Color = Color(4285293148)

        private val DarkSandTrimSelected: Color = Color(4283583559)

        private val DarkSandTrimDisabled: Color = Color(4280953385)

        private val DarkSandSubduedDefault: Color = Color(4280163355)

        private val DarkSandSubduedHover: Color = Color(4281149735)

        private val DarkSandSubduedPressed: Color = Color(4282267958)

        private val DarkSandSubduedSelected: Color = Color(4281149735)

        private val DarkSandSubduedDisabled: Color = Color(4279044875)

        /**
         * The sand background Default, 4278650630, differs from neutral's 4278650375. Its Hover,
         * Pressed and Selected value, 4278519045, is shared with neutral.
         */
        private val DarkSandBackgroundDefault: Color = Color(4278650630)

        private val DarkSandBackgroundHover: Color = Color(4278519045)

        private val DarkSandBackgroundPressed: Color = Color(4278519045)

        private val DarkSandBackgroundSelected: Color = Color(4278519045)

        private val DarkSandBackgroundDisabled: Color = Color(4278190080)

        private val DarkSandSurfaceDefault: Color = Color(4279439890)

        private val DarkSandSurfaceHover: Color = Color(4280163355)

        private val DarkSandSurfacePressed: Color = Color(4281149735)

        private val DarkSandSurfaceSelected: Color = Color(4280163355)

        private val DarkSandSurfaceDisabled: Color = Color(4278650375)

        /**
         * The info family's thirty-five values reappear unchanged as the accentThree family below.
         * Editing one without the other will make the two render differently.
         */
        private val DarkInfoHeavyDefault: Color = Color(4294572799)

        private val DarkInfoHeavyHover: Color = Color(4294375679)

        private val DarkInfoHeavyPressed: Color = Color(4293718783)

        private val DarkInfoHeavySelected: Color = Color(4294375679)

        private val DarkInfoHeavyDisabled: Color = Color(4280953385)

        private val DarkInfoMediumDefault: Color = Color(4291354623)

        private val DarkInfoMediumHover: Color = Color(4292799487)

        private val DarkInfoMediumPressed: Color = Color(4293718783)

        private val DarkInfoMediumSelected: Color = Color(4292799487)

        private val DarkInfoMediumDisabled: Color = Color(4280953385)

        /**
         * In the info base role, Hover and Selected are both 4287151615, and Pressed, 4289581567,
         * is distinct.
         */
        private val DarkInfoBaseDefault: Color = Color(4279532258)

        private val DarkInfoBaseHover: Color = Color(4287151615)

        private val DarkInfoBasePressed: Color = Color(4289581567)

        private val DarkInfoBaseSelected: Color = Color(4287151615)

        private val DarkInfoBaseDisabled: Color = Color(4280953385)

        private val DarkInfoTrimDefault: Color = Color(4278993023)

        private val DarkInfoTrimHover: Color = Color(4278211502)

        private val DarkInfoTrimPressed: Color = Color(4278217696)

        private val DarkInfoTrimSelected: Color = Color(4278211502)

        private val DarkInfoTrimDisabled: Color = Color(4280953385)

        private val DarkInfoSubduedDefault: Color = Color(4279246903)

        private val DarkInfoSubduedHover: Color = Color(4279381588)

        private val DarkInfoSubduedPressed: Color = Color(4278993023)

        private val DarkInfoSubduedSelected: Color = Color(4279381588)

        private val DarkInfoSubduedDisabled: Color = Color(4279044875)

        /**
         * Info background Hover, Pressed and Selected all hold 4278387977, following the
         * per-family rule that those three states never differ for backgrounds.
         */
        private val DarkInfoBackgroundDefault: Color = Color(4278519822)

        private val DarkInfoBackgroundHover: Color = Color(4278387977)

        private val DarkInfoBackgroundPressed: Color = Color(4278387977)

        private val DarkInfoBackgroundSelected: Color = Color(4278387977)

        private val DarkInfoBackgroundDisabled: Color = Color(4278190080)

        private val DarkInfoSurfaceDefault: Color = Color(4279439890)

        private val DarkInfoSurfaceHover: Color = Color(4278916130)

        private val DarkInfoSurfacePressed: Color = Color(4279246903)

        private val DarkInfoSurfaceSelected: Color = Color(4278916130)

        private val DarkInfoSurfaceDisabled: Color = Color(4278650375)

        /**
         * Success heavy is identical to primary and interactive heavy. Success medium is offset by
         * one step compared with primary: its Default equals primary's Hover, and its Hover equals
         * primary's Pressed.
         */
        private val DarkSuccessHeavyDefault: Color = Color(4294442225)

        private val DarkSuccessHeavyHover: Color = Color(4294245358)

        private val DarkSuccessHeavyPressed: Color = Color(4293457887)

        private val DarkSuccessHeavySelected: Color = Color(4294245358)

        private val DarkSuccessHeavyDisabled: Color = Color(4280953385)

        private val DarkSuccessMediumDefault: Color = Color(4290243495)

        private val DarkSuccessMediumHover: Color = Color(4292145863)

        private val DarkSuccessMediumPressed: Color = Color(4293457887)

        private val DarkSuccessMediumSelected: Color = Color(4292145863)

        private val DarkSuccessMediumDisabled: Color = Color(4280953385)

        private val DarkSuccessBaseDefault: Color = Color(4279150592)

        private val DarkSuccessBaseHover: Color = Color(4285255767)

        private val DarkSuccessBasePressed: Color = Color(4288209028)

        private val DarkSuccessBaseSelected: Color = Color(4285255767)

        private val DarkSuccessBaseDisabled: Color = Color(4280953385)

        /**
         * The success trim and subdued values match primary's entry for entry, including a subdued
         * Pressed of 4278608916 that equals trim Default.
         */
        private val DarkSuccessTrimDefault: Color = Color(4278608916)

        private val DarkSuccessTrimHover: Color = Color(4278222348)

        private val DarkSuccessTrimPressed: Color = Color(4278225416)

        private val DarkSuccessTrimSelected: Color = Color(4278222348)

        private val DarkSuccessTrimDisabled: Color = Color(4280953385)

        private val DarkSuccessSubduedDefault: Color = Color(4279186712)

        private val DarkSuccessSubduedHover: Color = Color(4279192345)

        private val DarkSuccessSubduedPressed: Color = Color(4278608916)

        private val DarkSuccessSubduedSelected: Color = Color(4279192345)

        private val DarkSuccessSubduedDisabled: Color = Color(4279044875)

        private val DarkSuccessBackgroundDefault: Color = Color(4278587146)

        private val DarkSuccessBackgroundHover: Color = Color(4278454535)

        private val DarkSuccessBackgroundPressed: Color = Color(4278454535)

        private val DarkSuccessBackgroundSelected: Color = Color(4278454535)

        private val DarkSuccessBackgroundDisabled: Color = Color(4278190080)

        /**
         * Success surface Pressed, 4278222348, reuses the trim Hover value from this family
         * instead of primary's surface Pressed.
         */
        private val DarkSuccessSurfaceDefault: Color = Color(4279439890)

        private val DarkSuccessSurfaceHover: Color = Color(4278720271)

        private val DarkSuccessSurfacePressed: Color = Color(4278222348)

        private val DarkSuccessSurfaceSelected: Color = Color(4278720271)

        private val DarkSuccessSurfaceDisabled: Color = Color(4278650375)

        /**
         * The warning family is copied by accentFour below in every slot except trim Pressed.
         */
        private val DarkWarningHeavyDefault: Color = Color(4294965744)

        private val DarkWarningHeavyHover: Color = Color(4294965226)

        private val DarkWarningHeavyPressed: Color = Color(4294963158)

        private val DarkWarningHeavySelected: Color = Color(4294965226)

        private val DarkWarningHeavyDisabled: Color = Color(4280953385)

        private val DarkWarningMediumDefault: Color = Color(4294957211)

        private val DarkWarningMediumHover: Color = Color(4294960833)

        private val DarkWarningMediumPressed: Color = Color(4294963158)

        private val DarkWarningMediumSelected: Color = Color(4294960833)

        private val DarkWarningMediumDisabled: Color = Color(4280953385)

        private val DarkWarningBaseDefault: Color = Color(4290477056)

        private val DarkWarningBaseHover: Color = Color(4293897783)

        private val DarkWarningBasePressed: Color = Color(4294952035)

        private val DarkWarningBaseSelected: Color = Color(4293897783)

        private val DarkWarningBaseDisabled: Color = Color(4280953385)

        /**
         * Warning trim Pressed is 4288569600. The accentFour copy uses 4290477056 there, so the
         * two families differ only in that one constant.
         */
        private val DarkWarningTrimDefault: Color = Color(4285214720)

        private val DarkWarningTrimHover: Color = Color(4286727936)

        private val DarkWarningTrimPressed: Color = Color(4288569600)

        private val DarkWarningTrimSelected: Color = Color(4286727936)

        private val DarkWarningTrimDisabled: Color = Color(4280953385)

        /**
         * The warning subdued Pressed value, 4285214720, equals warning trim Default, the same
         * subdued-to-trim link seen in other families.
         */
        private val DarkWarningSubduedDefault: Color = Color(4282714368)

        private val DarkWarningSubduedHover: Color = Color(4283767552)

        private val DarkWarningSubduedPressed: Color = Color(4285214720)

        private val DarkWarningSubduedSelected: Color = Color(4283767552)

        private val DarkWarningSubduedDisabled: Color = Color(4279044875)

        private val DarkWarningBackgroundDefault: Color = Color(4279959552)

        private val DarkWarningBackgroundHover: Color = Color(4279500800)

        private val DarkWarningBackgroundPressed: Color = Color(4279500800)

        private val DarkWarningBackgroundSelected: Color = Color(4279500800)

        private val DarkWarningBackgroundDisabled: Color = Color(4278190080)

        private val DarkWarningSurfaceDefault: Color = Color(4279439890)

        private val DarkWarningSurfaceHover: Color = Color(4280614912)

        private val DarkWarningSurfacePressed: Color = Color(4281466880)

        private val DarkWarningSurfaceSelected: Color = Color(4280614912)

        private val DarkWarningSurfaceDisabled: Color = Color(4278650375)

        /**
         * The critical family is reproduced unchanged as accentFive further down, all thirty-five
         * values included.
         */
        private val DarkCriticalHeavyDefault: Color = Color(4294965495)

        private val DarkCriticalHeavyHover: Color = Color(4294964981)

        private val DarkCriticalHeavyPressed: Color = Color(4294963181)

        private val DarkCriticalHeavySelected: Color = Color(4294964981)

        private val DarkCriticalHeavyDisabled: Color = Color(4280953385)

        private val DarkCriticalMediumDefault: Color = Color(4294955983)

        private val DarkCriticalMediumHover: Color = Color(4294960097)

        private val DarkCriticalMediumPressed: Color = Color(4294963181)

        private val DarkCriticalMediumSelected: Color = Color(4294960097)

        private val DarkCriticalMediumDisabled: Color = Color(4280953385)

        /**
         * Critical base Hover and Selected share 4294943133. Pressed, 4294950586, is its own
         * value.
         */
        private val DarkCriticalBaseDefault: Color = Color(4291522156)

        private val DarkCriticalBaseHover: Color = Color(4294943133)

        private val DarkCriticalBasePressed: Color = Color(4294950586)

        private val DarkCriticalBaseSelected: Color = Color(4294943133)

        private val DarkCriticalBaseDisabled: Color = Color(4280953385)

        private val DarkCriticalTrimDefault: Color = Color(4284821809)

        private val DarkCriticalTrimHover: Color = Color(4286858050)

        private val DarkCriticalTrimPressed: Color = Color(4289157206)

        private val DarkCriticalTrimSelected: Color = Color(4286858050)

        private val DarkCriticalTrimDisabled: Color = Color(4280953385)

        private val DarkCriticalSubduedDefault: Color = Color(4281669398)

        private val DarkCriticalSubduedHover: Color = Color(4283048482)

        private val DarkCriticalSubduedPressed: Color = Color(4284821809)

        private val DarkCriticalSubduedSelected: Color = Color(4283048482)

        private val DarkCriticalSubduedDisabled: Color = Color(4279044875)

        /**
         * Critical background Default is 4279305476. Its Hover, Pressed and Selected states
         * collapse to 4278977283.
         */
        private val DarkCriticalBackgroundDefault: Color = Color(4279305476)

        private val DarkCriticalBackgroundHover: Color = Color(4278977283)

        private val DarkCriticalBackgroundPressed: Color = Color(4278977283)

        private val DarkCriticalBackgroundSelected: Color = Color(4278977283)

        private val DarkCriticalBackgroundDisabled: Color = Color(4278190080)

        private val DarkCriticalSurfaceDefault: Color = Color(4279439890)

        private val DarkCriticalSurfaceHover: Color = Color(4280552717)

        private val DarkCriticalSurfacePressed: Color = Color(4281669398)

        private val DarkCriticalSurfaceSelected: Color = Color(4280552717)

        private val DarkCriticalSurfaceDisabled: Color = Color(4278650375)

        /**
         * AccentOne has no twin among the other families. Its values appear only in this block,
         * apart from the shared disabled and surface Default entries.
         */
        private val DarkAccentOneHeavyDefault: Color = Color(4294769151)

        private val DarkAccentOneHeavyHover: Color = Color(4294768639)

        private val DarkAccentOneHeavyPressed: Color = Color(4294569471)

        private val DarkAccentOneHeavySelected: Color = Color(4294768639)

        private val DarkAccentOneHeavyDisabled: Color = Color(4280953385)

        private val DarkAccentOneMediumDefault: Color = Color(4294103807)

        private val DarkAccentOneMediumHover: Color = Color(4294435839)

        private val DarkAccentOneMediumPressed: Color = Color(4294569471)

        private val DarkAccentOneMediumSelected: Color = Color(4294435839)

        private val DarkAccentOneMediumDisabled: Color = Color(4280953385)

        /**
         * The accentOne base Default, 4289229519, is exposed through accentOneBaseDefault, and
         * Pressed through accentOneBasePressed. Hover and Selected share 4292519423.
         */
        private val DarkAccentOneBaseDefault: Color = Color(4289229519)

        private val DarkAccentOneBaseHover: Color = Color(4292519423)

        private val DarkAccentOneBasePressed: Color = Color(4293574655)

        private val DarkAccentOneBaseSelected: Color = Color(4292519423)

        private val DarkAccentOneBaseDisabled: Color = Color(4280953385)

        /**
         * The accentOneTrimPressed getter returns this group's Pressed value, 4287257516, rather
         * than the Hover value other families expose for trim.
         */
        private val DarkAccentOneTrimDefault: Color = Color(4283577449)

        private val DarkAccentOneTrimHover: Color = Color(4285285768)

        private val DarkAccentOneTrimPressed: Color = Color(4287257516)

        private val DarkAccentOneTrimSelected: Color = Color(4285285768)

        private val DarkAccentOneTrimDisabled: Color = Color(4280953385)

        private val DarkAccentOneSubduedDefault: Color = Color(4280948792)

        private val DarkAccentOneSubduedHover: Color = Color(4282065996)

        private val DarkAccentOneSubduedPressed: Color = Color(4283577449)

        private val DarkAccentOneSubduedSelected: Color = Color(4282065996)

        private val DarkAccentOneSubduedDisabled: Color = Color(4279044875)

        private val DarkAccentOneBackgroundDefault: Color = Color(4279043347)

        private val DarkAccentOneBackgroundHover: Color = Color(4278715149)

        private val DarkAccentOneBackgroundPressed: Color = Color(4278715149)

        private val DarkAccentOneBackgroundSelected: Color = Color(4278715149)

        private val DarkAccentOneBackgroundDisabled: Color = Color(4278190080)

        private val DarkAccentOneSurfaceDefault: Color = Color(4279439890)

        private val DarkAccentOneSurfaceHover: Color = Color(4280028710)

        private val DarkAccentOneSurfacePressed: Color = Color(4280948792)

        private val DarkAccentOneSurfaceSelected: Color = Color(4280028710)

        private val DarkAccentOneSurfaceDisabled: Color = Color(4278650375)

        /**
         * AccentTwo is another family with its own literals. In the heavy role, its Pressed value,
         * 4293522674, also serves as the medium Pressed value.
         */
        private val DarkAccentTwoHeavyDefault: Color = Color(4294441977)

        private val DarkAccentTwoHeavyHover: Color = Color(4294244856)

        private val DarkAccentTwoHeavyPressed: Color = Color(4293522674)

        private val DarkAccentTwoHeavySelected: Color = Color(4294244856)

        private val DarkAccentTwoHeavyDisabled: Color = Color(4280953385)

        private val DarkAccentTwoMediumDefault: Color = Color(4291028192)

        private val DarkAccentTwoMediumHover: Color = Color(4292603627)

        private val DarkAccentTwoMediumPressed: Color = Color(4293522674)

        private val DarkAccentTwoMediumSelected: Color = Color(4292603627)

        private val DarkAccentTwoMediumDisabled: Color = Color(4280953385)

        /**
         * AccentTwo base Default is 4279277969. Hover and Selected share 4286367680.
         */
        private val DarkAccentTwoBaseDefault: Color = Color(4279277969)

        private val DarkAccentTwoBaseHover: Color = Color(4286367680)

        private val DarkAccentTwoBasePressed: Color = Color(4289124562)

        private val DarkAccentTwoBaseSelected: Color = Color(4286367680)

        private val DarkAccentTwoBaseDisabled: Color = Color(4280953385)

        /**
         * AccentTwo trim Default is 4279715909, which is also the subdued Pressed value a few
         * entries below.
         */
        private val DarkAccentTwoTrimDefault: Color = Color(4279715909)

        private val DarkAccentTwoTrimHover: Color = Color(4279066715)

        private val DarkAccentTwoTrimPressed: Color = Color(4278221942)

        private val DarkAccentTwoTrimSelected: Color = Color(4279066715)

        private val DarkAccentTwoTrimDisabled: Color = Color(4280953385)

        private val DarkAccentTwoSubduedDefault: Color = Color(4279378721)

        private val DarkAccentTwoSubduedHover: Color = Color(4279644720)

        private val DarkAccentTwoSubduedPressed: Color = Color(4279715909)

        private val DarkAccentTwoSubduedSelected: Color = Color(4279644720)

        private val DarkAccentTwoSubduedDisabled: Color = Color(4279044875)

        /**
         * AccentTwo background Hover, Pressed and Selected are all 4278453509.
         */
        private val DarkAccentTwoBackgroundDefault: Color = Color(4278519816)

        private val DarkAccentTwoBackgroundHover: Color = Color(4278453509)

        private val DarkAccentTwoBackgroundPressed: Color = Color(4278453509)

        private val DarkAccentTwoBackgroundSelected: Color = Color(4278453509)

        private val DarkAccentTwoBackgroundDisabled: Color = Color(4278190080)

        private val DarkAccentTwoSurfaceDefault: Color = Color(4279439890)

        private val DarkAccentTwoSurfaceHover: Color = Color(4278981908)

        private val DarkAccentTwoSurfacePressed: Color = Color(4279378721)

        private val DarkAccentTwoSurfaceSelected: Color = Color(4278981908)

        private val DarkAccentTwoSurfaceDisabled: Color = Color(4278650375)

        /**
         * Everything in accentThree, from heavy through surface, duplicates the info block above.
         * A change meant for both must be made in both places.
         */
        private val DarkAccentThreeHeavyDefault: Color = Color(4294572799)

        private val DarkAccentThreeHeavyHover: Color = Color(4294375679)

        private val DarkAccentThreeHeavyPressed: Color = Color(4293718783)

        private val DarkAccentThreeHeavySelected: Color = Color(4294375679)

        private val DarkAccentThreeHeavyDisabled: Color = Color(4280953385)

        private val DarkAccentThreeMediumDefault: Color = Color(4291354623)

        private val DarkAccentThreeMediumHover: Color = Color(4292799487)

        private val DarkAccentThreeMediumPressed: Color = Color(4293718783)

        private val DarkAccentThreeMediumSelected: Color = Color(4292799487)

        private val DarkAccentThreeMediumDisabled: Color = Color(4280953385)

        private val DarkAccentThreeBaseDefault: Color = Color(4279532258)

        private val DarkAccentThreeBaseHover: Color = Color(4287151615)

        private val DarkAccentThreeBasePressed: Color = Color(4289581567)

        private val DarkAccentThreeBaseSelected: Color = Color(4287151615)

        private val DarkAccentThreeBaseDisabled: Color = Color(4280953385)

        private val DarkAccentThreeTrimDefault: Color = Color(4278993023)

        private val DarkAccentThreeTrimHover: Color = Color(4278211502)

        private val DarkAccentThreeTrimPressed: Color = Color(4278217696)

        private val DarkAccentThreeTrimSelected: Color = Color(4278211502)

        private val DarkAccentThreeTrimDisabled: Color = Color(4280953385)

        private val DarkAccentThreeSubduedDefault: Color = Color(4279246903)

        private val DarkAccentThreeSubduedHover: Color = Color(4279381588)

        private val DarkAccentThreeSubduedPressed: Color = Color(4278993023)

        private val DarkAccentThreeSubduedSelected: Color = Color(4279381588)

        private val DarkAccentThreeSubduedDisabled: Color = Color(4279044875)

        private val DarkAccentThreeBackgroundDefault: Color = Color(4278519822)

        private val DarkAccentThreeBackgroundHover: Color = Color(4278387977)

        private val DarkAccentThreeBackgroundPressed: Color = Color(4278387977)

        private val DarkAccentThreeBackgroundSelected: Color = Color(4278387977)

        private val DarkAccentThreeBackgroundDisabled: Color = Color(4278190080)

        private val DarkAccentThreeSurfaceDefault: Color = Color(4279439890)

        private val DarkAccentThreeSurfaceHover: Color = Color(4278916130)

        private val DarkAccentThreeSurfacePressed: Color = Color(4279246903)

        private val DarkAccentThreeSurfaceSelected: Color = Color(4278916130)

        private val DarkAccentThreeSurfaceDisabled: Color = Color(4278650375)

        /**
         * AccentFour duplicates the warning block above, except for trim Pressed.
         */
        private val DarkAccentFourHeavyDefault: Color = Color(4294965744)

        private val DarkAccentFourHeavyHover: Color = Color(4294965226)

        private val DarkAccentFourHeavyPressed: Color = Color(4294963158)

        private val DarkAccentFourHeavySelected: Color = Color(4294965226)

        private val DarkAccentFourHeavyDisabled: Color = Color(4280953385)

        private val DarkAccentFourMediumDefault: Color = Color(4294957211)

        private val DarkAccentFourMediumHover: Color = Color(4294960833)

        private val DarkAccentFourMediumPressed: Color = Color(4294963158)

        private val DarkAccentFourMediumSelected: Color = Color(4294960833)

        private val DarkAccentFourMediumDisabled: Color = Color(4280953385)

        private val DarkAccentFourBaseDefault: Color = Color(4290477056)

        private val DarkAccentFourBaseHover: Color = Color(4293897783)

        private val DarkAccentFourBasePressed: Color = Color(4294952035)

        private val DarkAccentFourBaseSelected: Color = Color(4293897783)

        private val DarkAccentFourBaseDisabled: Color = Color(4280953385)

        private val DarkAccentFourTrimDefault: Color = Color(4285214720)

        private val DarkAccentFourTrimHover: Color = Color(4286727936)

        /**
         * Here trim Pressed reuses the family's base Default, 4290477056, where warning keeps a
         * separate 4288569600. This is the only slot in which accentFour and warning differ.
         */
        private val DarkAccentFourTrimPressed: Color = Color(4290477056)

        private val DarkAccentFourTrimSelected: Color = Color(4286727936)

        private val DarkAccentFourTrimDisabled: Color = Color(4280953385)

        private val DarkAccentFourSubduedDefault: Color = Color(4282714368)

        private val DarkAccentFourSubduedHover: Color = Color(4283767552)

        private val DarkAccentFourSubduedPressed: Color = Color(4285214720)

        private val DarkAccentFourSubduedSelected: Color = Color(4283767552)

        private val DarkAccentFourSubduedDisabled: Color = Color(4279044875)

        private val DarkAccentFourBackgroundDefault: Color = Color(4279959552)

        private val DarkAccentFourBackgroundHover: Color = Color(4279500800)

        private val DarkAccentFourBackgroundPressed: Color = Color(4279500800)

        private val DarkAccentFourBackgroundSelected: Color = Color(4279500800)

        private val DarkAccentFourBackgroundDisabled: Color = Color(4278190080)

        private val DarkAccentFourSurfaceDefault: Color = Color(4279439890)

        private val DarkAccentFourSurfaceHover: Color = Color(4280614912)

        private val DarkAccentFourSurfacePressed: Color = Color(4281466880)

        private val DarkAccentFourSurfaceSelected: Color = Color(4280614912)

        private val DarkAccentFourSurfaceDisabled: Color = Color(4278650375)

        /**
         * AccentFive copies the critical block value for value. Because accentFiveBaseDefault and
         * criticalBaseDefault are separate literals with the same value, each must be edited on
         * its own.
         */
        private val DarkAccentFiveHeavyDefault: Color = Color(4294965495)

        private val DarkAccentFiveHeavyHover: Color = Color(4294964981)

        private val DarkAccentFiveHeavyPressed: Color = Color(4294963181)

        private val DarkAccentFiveHeavySelected: Color = Color(4294964981)

        private val DarkAccentFiveHeavyDisabled: Color = Color(4280953385)

        private val DarkAccentFiveMediumDefault: Color = Color(4294955983)

        private val DarkAccentFiveMediumHover: Color = Color(4294960097)

        private val DarkAccentFiveMediumPressed: Color = Color(4294963181)

        private val DarkAccentFiveMediumSelected: Color = Color(4294960097)

        private val DarkAccentFiveMediumDisabled: Color = Color(4280953385)

        /**
         * AccentFive base Default is 4291522156, Hover and Selected are 4294943133, and Pressed is
         * 4294950586, mirroring critical base.
         */
        private val DarkAccentFiveBaseDefault: Color = Color(4291522156)

        private val DarkAccentFiveBaseHover: Color = Color(4294943133)

        private val DarkAccentFiveBasePressed: Color = Color(4294950586)

        private val DarkAccentFiveBaseSelected: Color = Color(4294943133)

        private val DarkAccentFiveBaseDisabled: Color = Color(4280953385)

        private val DarkAccentFiveTrimDefault: Color = Color(4284821809)

        private val DarkAccentFiveTrimHover: Color = Color(4286858050)

        private val DarkAccentFiveTrimPressed: Color = Color(4289157206)

        private val DarkAccentFiveTrimSelected: Color = Color(4286858050)

        private val DarkAccentFiveTrimDisabled: Color = Color(4280953385)

        private val DarkAccentFiveSubduedDefault: Color = Color(4281669398)

        private val DarkAccentFiveSubduedHover: Color = Color(4283048482)

        private val DarkAccentFiveSubduedPressed: Color = Color(4284821809)

        private val DarkAccentFiveSubduedSelected: Color = Color(4283048482)

        private val DarkAccentFiveSubduedDisabled: Color = Color(4279044875)

        /**
         * The accentFiveBackgroundHover getter returns 4278977283, the same value as critical
         * background Hover, Pressed and Selected.
         */
        private val DarkAccentFiveBackgroundDefault: Color = Color(4279305476)

        private val DarkAccentFiveBackgroundHover: Color = Color(4278977283)

        private val DarkAccentFiveBackgroundPressed: Color = Color(4278977283)

        private val DarkAccentFiveBackgroundSelected: Color = Color(4278977283)

        private val DarkAccentFiveBackgroundDisabled: Color = Color(4278190080)

        /**
         * The last family's surface follows the common pattern: Default 4279439890, matching Hover
         * and Selected at 4280552717, Pressed 4281669398, and Disabled 4278650375.
         */
        private val DarkAccentFiveSurfaceDefault: Color = Color(4279439890)

        private val DarkAccentFiveSurfaceHover: Color = Color(4280552717)

        private val DarkAccentFiveSurfacePressed: Color = Color(4281669398)

        private val DarkAccentFiveSurfaceSelected: Color = Color(4280552717)

        /**
         * Surface Disabled is 4278650375 in every family. That value is also neutral background
         * Default.
         */
        private val DarkAccentFiveSurfaceDisabled: Color = Color(4278650375)
    }
}
