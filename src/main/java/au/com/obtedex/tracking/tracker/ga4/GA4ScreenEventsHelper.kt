/*
 * Declares one builder for each screen-view record type that GA4 reports, each turning its record
 * into a GA4 screen event. Every method takes its own record type and returns a non-null Screen,
 * so the caller has to pick the builder that matches the record it holds.
 */
package au.com.obtedex.tracking.tracker.ga4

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

/**
 * Builds the GA4 screen-view event of each screen record GA4 reports.
 */
interface GA4ScreenEventsHelper {
    fun createViewPropertyListingScreenEvent(event: PropertyListingScreenViewRecord): GA4Event.Screen
    fun createViewOffMarketListingScreenEvent(event: OffMarketListingScreenViewRecord): GA4Event.Screen
    fun createViewProjectListingScreenEvent(event: ProjectListingScreenViewRecord): GA4Event.Screen
    /**
     * A record built with the secondary constructor of HomeScreenViewRecord arrives with null info
     * parameters and an empty modules list.
     */
    fun createViewHomeScreenEvent(event: HomeScreenViewRecord): GA4Event.Screen
    fun createInspectionPlannerScreenEvent(event: InspectionPlannerScreenViewRecord): GA4Event.Screen
    fun createShortlistScreenViewEvent(event: ShortlistScreenViewRecord): GA4Event.Screen
    fun createViewSearchScreenEvent(event: SearchScreenViewRecord): GA4Event.Screen
    fun createViewHomePriceGuideScreenEvent(event: HomePriceGuideScreenViewRecord): GA4Event.Screen
    fun createViewPhotoHistoryScreenEvent(event: PhotoHistoryScreenViewRecord): GA4Event.Screen
    fun createViewResearchScreenEvent(event: ResearchScreenViewRecord): GA4Event.Screen
    fun createViewContentScreenEvent(event: ContentScreenViewRecord): GA4Event.Screen
}
