/*
 * Turns typed screen-view records into GA4Event.Screen objects that carry a screen name and a flat
 * map of nullable string parameters. Each public create method calls a private grouping method,
 * which merges parameter sets from GA4GroupingParametersHelper and, for most screen types, the
 * user super properties. The create method then adds the screen_name key and wraps the map.
 * getScreenName supplies the label from the record's eventType, except for content screens, which
 * take it from the page type. The class holds no state, so each call builds a fresh map.
 */
package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomePriceGuideScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.InspectionPlannerScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OffMarketListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoHistoryScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ProjectListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PropertyListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.SearchScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ShortlistScreenViewRecord

import javax.inject.Inject

class GA4ScreenEventsHelperImpl @Inject constructor(
) : GA4ScreenEventsHelper {

    /**
     * The grouping map is merged first and screen_name is written afterwards, so the label from
     * getScreenName replaces any screen_name key the grouping carries. The same label also becomes
     * the Screen's name, and getScreenName is a pure lookup, so both calls return the same value.
     */
    override fun createViewPropertyListingScreenEvent(event: PropertyListingScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewPropertyListingParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * The label comes only from eventType: a record whose type is VIEW_OFFMARKET_LISTING_SCREEN
     * yields "Off Market" both as the Screen name and as the screen_name parameter.
     */
    override fun createViewOffMarketListingScreenEvent(event: OffMarketListingScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(createViewOffMarketListingParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * getScreenName gives VIEW_PARENT_PROJECT_LISTING_SCREEN the label "Project" and
     * VIEW_PROJECT_CHILD_LISTING_SCREEN the label "Project Listing", so the record's eventType
     * alone decides which one this event carries.
     */
    override fun createViewProjectListingScreenEvent(event: ProjectListingScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewProjectListingParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    override fun createViewHomeScreenEvent(event: HomeScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewHomeScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * The inspection planner grouping adds no super properties, so this event holds only the info
     * grouping plus screen_name.
     */
    override fun createInspectionPlannerScreenEvent(event: InspectionPlannerScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewInspectionPlannerScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * Like the inspection planner, the shortlist grouping skips super properties.
     */
    override fun createShortlistScreenViewEvent(event: ShortlistScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewShortlistScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * This is the only screen event whose grouping passes the record's search parameters to the
     * helper.
     */
    override fun createViewSearchScreenEvent(event: SearchScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewSearchScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    override fun createViewHomePriceGuideScreenEvent(event: HomePriceGuideScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewHomePriceGuideScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    override fun createViewPhotoHistoryScreenEvent(event: PhotoHistoryScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()

        params.putAll(createViewPhotoHistoryScreenParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    override fun createViewResearchScreenEvent(event: ResearchScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(createViewResearchParamGrouping(event))
        params["screen_name"] = getScreenName(event.eventType)

        return GA4Event.Screen(getScreenName(event.eventType), params)
    }

    /**
     * Does not use getScreenName; the label is chosen from commonProperties.pageType instead of
     * eventType.
     */
    override fun createViewContentScreenEvent(event: ContentScreenViewRecord): GA4Event.Screen {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters
            )
        )
        // A null superProperties, or a null result from createUserParameterGrouping, leaves the
        // map with the info grouping only.
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        // This is an exact, case-sensitive match: "Highlights" gives "Native Highlights", while
        // "highlights" or any other value gives "Native Article".
        val screenName = if (event.commonProperties.pageType == "Highlights") {
            "Native Highlights"
        } else {
            "Native Article"
        }

        // This is written last so it replaces any screen_name from the merged groupings and stays
        // equal to the Screen's name.
        params["screen_name"] = screenName
        return GA4Event.Screen(screenName, params)
    }

    /**
     * Supplies only info and search parameters, and relies on the helper's defaults for every
     * other group.
     */
    private fun createViewSearchScreenParamGrouping(event: SearchScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters,
                searchParameters = event.searchParameters
            )
        )
        // Merged after the common grouping, so on a shared key the user parameter value overwrites
        // the common one. A null superProperties, or a null result from the helper, leaves the map
        // unchanged.
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Passes null for the helper's first two positional parameters, supplies the info, listing,
     * agency and property groups from the record, and passes search as null.
     */
    private fun createViewPropertyListingParamGrouping(event: PropertyListingScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                null,
                null,
                infoParameters = event.infoParameters,
                listingParameters = event.listingParameters,
                agencyParameters = event.agencyParameters,
                propertyParameters = event.propertyParameters,
                searchParameters = null
            )
        )
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Builds the same parameter set as the property listing grouping, reading the same four groups
     * from the off-market record.
     */
    private fun createViewOffMarketListingParamGrouping(event: OffMarketListingScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                null,
                null,
                infoParameters = event.infoParameters,
                listingParameters = event.listingParameters,
                agencyParameters = event.agencyParameters,
                propertyParameters = event.propertyParameters,
                searchParameters = null
            )
        )
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Same shape as the other listing groupings, with the four groups read from the project
     * record.
     */
    private fun createViewProjectListingParamGrouping(event: ProjectListingScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                null,
                null,
                infoParameters = event.infoParameters,
                listingParameters = event.listingParameters,
                agencyParameters = event.agencyParameters,
                propertyParameters = event.propertyParameters,
                searchParameters = null
            )
        )
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Only info parameters are supplied; every other group is passed as null explicitly.
     */
    private fun createViewHomeScreenParamGrouping(event: HomeScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                null,
                null,
                listingParameters = null,
                agencyParameters = null,
                propertyParameters = null,
                infoParameters = event.infoParameters,
                searchParameters = null
            )
        )
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }
        return params
    }

    /**
     * Matches the home grouping except that no super properties are merged.
     */
    private fun createViewInspectionPlannerScreenParamGrouping(event: InspectionPlannerScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                null,
                null,
                listingParameters = null,
                agencyParameters = null,
                propertyParameters = null,
                infoParameters = event.infoParameters,
                searchParameters = null
            )
        )
        return params
    }

    /**
     * Relies on the helper's defaults for every group except info, and adds no super properties.
     */
    private fun createViewShortlistScreenParamGrouping(event: ShortlistScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters
            )
        )
        return params
    }

    /**
     * Unlike the listing groupings, this one omits agency parameters; super properties are merged
     * afterwards and win on shared keys.
     */
    private fun createViewHomePriceGuideScreenParamGrouping(event: HomePriceGuideScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters
            )
        )

        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Same parameter groups and merge order as the home price guide grouping.
     */
    private fun createViewPhotoHistoryScreenParamGrouping(event: PhotoHistoryScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters
            )
        )

        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }

        return params
    }

    /**
     * Supplies only info parameters, then merges super properties when both the record and the
     * helper provide them.
     */
    private fun createViewResearchParamGrouping(event: ResearchScreenViewRecord): Map<String, String?> {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let { superProperties ->
            GA4GroupingParametersHelper.createUserParameterGrouping(superProperties)?.let { superPropertiesParams ->
                params.putAll(superPropertiesParams)
            }
        }
        return params
    }

    /**
     * Maps eleven screen types to the label sent as the screen name. Any other type falls through
     * to the else branch, so a new screen type gets a label only after a branch is added here.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String {
        return when (eventType) {
            ScreenTrackingType.VIEW_PROPERTY_LISTING_SCREEN -> "Listing"
            ScreenTrackingType.VIEW_OFFMARKET_LISTING_SCREEN -> "Off Market"
            ScreenTrackingType.VIEW_PARENT_PROJECT_LISTING_SCREEN -> "Project"
            ScreenTrackingType.VIEW_PROJECT_CHILD_LISTING_SCREEN -> "Project Listing"
            ScreenTrackingType.VIEW_HOME_SCREEN -> "Home"
            ScreenTrackingType.VIEW_INSPECTION_PLANNER_SCREEN -> "Inspections"
            ScreenTrackingType.VIEW_SHORTLIST_SCREEN -> "Shortlist"
            ScreenTrackingType.VIEW_SEARCH_SCREEN -> "Search"
            ScreenTrackingType.VIEW_PROPERTY_PROFILE_SCREEN -> "Property Profile"
            ScreenTrackingType.VIEW_PROPERTY_PHOTO_HISTORY_SCREEN -> "Photo history"
            ScreenTrackingType.VIEW_RESEARCH_LANDING_SCREEN -> "Research Landing Screen"
            else -> ""
        }
    }
}
