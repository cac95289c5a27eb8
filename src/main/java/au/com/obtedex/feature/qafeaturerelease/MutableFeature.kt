/*
 * Defines feature toggles that carry a fixed title and description plus an enabled flag that can
 * change at runtime. Each nested class passes its own fixed text and the caller's initial state to
 * the shared private constructor. Callers read the state through isEnabled and change it by
 * assigning enabled directly. Nothing here keeps a nested class tied to an AppFeature constant, so
 * that pairing has to be kept by hand.
 */
package au.com.obtedex.feature.qafeaturerelease

import androidx.annotation.Keep

/**
 * The constructor is private, so only the classes nested in this body can extend it. A new toggle
 * has to be added here as another nested class.
 */
@Keep
abstract class MutableFeature private constructor(
    var enabled: Boolean,
    val title: String,
    val description: String
) : Feature {
    /**
     * Reads the mutable field on every call, so an assignment to enabled after construction shows
     * up in later isEnabled results.
     */
    override fun isEnabled() = enabled

    /**
     * Each subclass takes only the starting state. Its title and description are fixed strings, so
     * two instances of the same class differ only in enabled.
     */
    @Keep
    class SegmentTracking(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Segment Tracking",
        description = "Turns on/off the Segment tracker"
    )

    @Keep
    class NewUserExperienceFeature(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "New User Experience",
        description = "Turns on/off the New User Onboarding Experience feature"
    )

    @Keep
    class AaTestNewUser(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "A/A test new users for experiments",
        description = "Turns on/off the A/A testing for new users"
    )

    @Keep
    class SearchByProjectFeature(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Search by Project",
        description = "Search by project name in the location search screen"
    )

    @Keep
    class SchoolSearchMessage(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "School Search Message",
        description = "Show school search message on typeahead screen"
    )

    @Keep
    class BranchTracking(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Branch Tracking",
        description = "Turns on/off Branch Tracking"
    )

    @Keep
    class NewListings(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "New Listings",
        description = "Turns on/off New Listings on Search"
    )

    @Keep
    class UTMMetadataGSTracking(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "UTM metadata GS Tracking",
        description = "Turns on/off UTM metadata GS Tracking"
    )

    /**
     * The parameter is named enable rather than enabled, but it is passed straight through to the
     * enabled field like the others.
     */
    @Keep
    class PropertyAlertBottomSheet(enable: Boolean) : MutableFeature(
        enabled = enable,
        title = "Property Alert Bottom Sheet",
        description = "Turns on/off bottom sheet when create / update property alert"
    )

    @Keep
    class NativeDFO(enable: Boolean) : MutableFeature(
        enabled = enable,
        title = "Native Dashboard for Owners",
        description = "Turn on/off Native Dashboard for Owners"
    )

    @Keep
    class DisplayPriceRange(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Display Price Range",
        description = "Turn price range on/off for search results"
    )

    @Keep
    class HomeScreenV2(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Home Screen V2",
        description = "Turn on/off home screen version 2"
    )

    @Keep
    class TealiumTracking(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Tealium Tracking",
        description = "Turn on/off Tealium Tracking"
    )

    @Keep
    class PropertySizeFilterOtherUnits(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Other units for Property size filter",
        description = "Turn on/off other units for Property size filter"
    )

    @Keep
    class MarketInsights(enabled: Boolean) : MutableFeature(
        enabled = enabled,
        title = "Market Insights",
        description = "Turn on/off Market Insights"
    )
}
