/*
 * Converts home-screen tracking records into Mixpanel event objects: one screen-view event and
 * many track events for taps, views, swipes and dismissals of home-screen modules. Nearly every
 * builder follows the same path. It starts from the record's feature flags (tracking metadata for
 * the screen view) with null values dropped, overlays the record's super properties, then the
 * fixed page properties, then the event's own fields. It then wraps the map with a name looked up
 * from the record's type. Later puts overwrite earlier ones, so an event field beats a page
 * property, which beats a super property, which beats a flag. The two onboarding-prompt builders
 * stop after the super properties.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.CreatePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.DismissBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.DismissOnboardingPromptCardEventRecord
import au.com.obtedex.tracking.core.event.record.RemovePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.RemoveSearchEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeSuburbSnapshotCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselHeaderCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapOnboardingPromptCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.TapSeeAllMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.TapSuburbSnapshotEventRecord
import au.com.obtedex.tracking.core.event.record.ViewBrazeContentCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfHomeScreenEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSearchBarEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSuburbSnapshotEventRecord
import au.com.obtedex.tracking.core.event.record.ViewSuburbSnapshotItemEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord

/**
 * Holds no fields. Each call copies the record's map into a new mutable map and gets a fresh
 * page-property map, so events built by separate calls never share a property map and calls can
 * run in any order.
 */
object HomeMixpanelHelper {
    /**
     * Builds the home page view as a Screen event, the only builder here that does not return a
     * Track. Its base map comes from the nullable tracking metadata rather than from feature
     * flags. It also takes its name from getScreenName instead of getEventName.
     */
    fun createScreenViewEvent(homeScreenViewRecord: HomeScreenViewRecord): MixpanelEventV3.Screen {

        // When trackingMetadata is null, the elvis falls back to an empty map, so the properties
        // then start from super properties alone. filterValues keeps only entries whose value is
        // non-null: metadata {a=1, b=null} becomes {a=1}.
        val eventProperties =
            homeScreenViewRecord.trackingMetadata?.filterValues { eventName -> eventName != null } ?: emptyMap()
        // toMutableMap copies the filtered map, so the puts below never write into the record's
        // own metadata map.
        val mutableEventProperties = eventProperties.toMutableMap().apply {
            // When super properties are present, their converted map overwrites any metadata keys
            // of the same name. When they are null, the let block is skipped and nothing is added.
            homeScreenViewRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            // Page properties are applied after super properties. The three page keys therefore
            // always carry the home values, even if the super properties held keys with those
            // names.
            putAll(getPageProperty())
            // The modules list is stored as the record holds it. modulesCount is derived from its
            // size, so a record with three modules reports modulesCount 3. Both keys are written
            // last, so no earlier layer can override them.
            put("modules", homeScreenViewRecord.modules)
            put("modulesCount", homeScreenViewRecord.modules.size)
        }

        // Only VIEW_HOME_SCREEN maps to a label in getScreenName. A record with any other screen
        // type still produces an event, but its name comes from the else branch.
        return MixpanelEventV3.Screen(
            eventName = getScreenName(homeScreenViewRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on the home search box. Beyond the shared layers it adds only interactionCTA. The name
     * comes from the record's eventType, not from this builder, so the record must carry
     * TAP_SEARCH_BOX to get the "Tap Search Bar" label.
     */
    fun createTapSearchBoxEvent(tapSearchBoxEventRecord: TapSearchBoxEventRecord): MixpanelEventV3.Track {

        // featureFlags is read without a null check here, unlike the screen view's metadata.
        // Null-valued flags are dropped before the copy, so no flag key is sent with a null value.
        val mutableEventProperties = tapSearchBoxEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
            tapSearchBoxEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            putAll(getPageProperty())
            put("interactionCTA", tapSearchBoxEventRecord.interactionCTA)
        }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapSearchBoxEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a single listing card inside a listing carousel. It sends carousel identity, the
     * tapped item's position out of itemCount, the listing id, the shortlist state and the
     * interactionCTA. itemPosition is stored as given, with no check against itemCount.
     */
    fun createTapListingCarouselItemEvent(tapListingCarouselItemRecord: TapListingCarouselItemRecord): MixpanelEventV3.Track {

        val mutableEventProperties = tapListingCarouselItemRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
            tapListingCarouselItemRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            putAll(getPageProperty())
            put("carouselName", tapListingCarouselItemRecord.carouselName)
            put("carouselTitle", tapListingCarouselItemRecord.carouselTitle)
            // The subtitle key is added only when the record has one, so a missing subtitle leaves
            // the key absent rather than present with a null value. The suburb snapshot builders
            // below put their subtitle unconditionally instead.
            tapListingCarouselItemRecord.carouselSubtitle?.let {
                put("carouselSubtitle", it)
            }
            put("interactionCTA", tapListingCarouselItemRecord.interactionCTA)
            put("itemCount", tapListingCarouselItemRecord.itemCount)
            put("itemPosition", tapListingCarouselItemRecord.itemPosition)
            // listingId is stored as the record's own value here and in the item-view builder. The
            // carousel-level view and swipe builders convert it with toString first.
            put("listingId", tapListingCarouselItemRecord.listingId)
            put("userHasShortlisted", tapListingCarouselItemRecord.userHasShortlisted)
        }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapListingCarouselItemRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of a single listing card in a carousel. It carries the same keys as the tap-item
     * event except interactionCTA, so the two can be compared by carousel, position and listing.
     */
    fun createViewListingCarouselItemEvent(
        viewListingCarouselItemRecord: ViewListingCarouselItemRecord,
    ): MixpanelEventV3.Track {

        // The shared layering is unchanged: flags without null values, then super properties, then
        // page properties, then the fields below.
        val mutableEventProperties =
            viewListingCarouselItemRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewListingCarouselItemRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", viewListingCarouselItemRecord.carouselName)
                put("carouselTitle", viewListingCarouselItemRecord.carouselTitle)
                // Same conditional subtitle as the tap-item event: when the subtitle is null, the
                // key is omitted.
                viewListingCarouselItemRecord.carouselSubtitle?.let {
                    put("carouselSubtitle", it)
                }
                put("itemCount", viewListingCarouselItemRecord.itemCount)
                put("itemPosition", viewListingCarouselItemRecord.itemPosition)
                put("listingId", viewListingCarouselItemRecord.listingId)
                put("userHasShortlisted", viewListingCarouselItemRecord.userHasShortlisted)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewListingCarouselItemRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of a whole listing carousel. It carries carousel identity, itemCount and a single
     * listingId, but no item position.
     */
    fun createViewListingCarouselEvent(
        viewListingCarouselRecord: ViewListingCarouselRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewListingCarouselRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewListingCarouselRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", viewListingCarouselRecord.carouselName)
                put("carouselTitle", viewListingCarouselRecord.carouselTitle)
                viewListingCarouselRecord.carouselSubtitle?.let {
                    put("carouselSubtitle", it)
                }
                put("itemCount", viewListingCarouselRecord.itemCount)
                // toString turns listingId into text before storing, so this key's value is a
                // String even when the per-item events send the record's original type.
                put("listingId", viewListingCarouselRecord.listingId.toString())
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewListingCarouselRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Swipe on a listing carousel. It builds exactly the key set of the carousel view event, so
     * the two differ only in the name chosen from eventType.
     */
    fun createSwipeListingCarouselEvent(
        swipeListingCarouselRecord: SwipeListingCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            swipeListingCarouselRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                swipeListingCarouselRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", swipeListingCarouselRecord.carouselName)
                put("carouselTitle", swipeListingCarouselRecord.carouselTitle)
                // The subtitle is again written only when non-null, matching the view and item
                // builders for listing carousels.
                swipeListingCarouselRecord.carouselSubtitle?.let { put("carouselSubtitle", it) }
                put("itemCount", swipeListingCarouselRecord.itemCount)
                // As in the carousel view event, listingId is sent as its string form.
                put("listingId", swipeListingCarouselRecord.listingId.toString())
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(swipeListingCarouselRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of the membership card. getEventName labels VIEW_MEMBERSHIP_CARD as "View Login
     * Driver", so the reported name differs from the record and builder names. Only interactionCTA
     * is added to the shared layers.
     */
    fun createViewMembershipCardEvent(
        viewMembershipCardEventRecord: ViewMembershipCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties = viewMembershipCardEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
            viewMembershipCardEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            putAll(getPageProperty())
            put("interactionCTA", viewMembershipCardEventRecord.interactionCTA)
        }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewMembershipCardEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on the membership card's call to action, reported as "Tap Login Driver". Its key set is
     * the same as the membership card view.
     */
    fun createTapMembershipCardCTAEvent(
        tapMembershipCardCTAEventRecord: TapMembershipCardCTAEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties = tapMembershipCardCTAEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
            tapMembershipCardCTAEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            putAll(getPageProperty())
            put("interactionCTA", tapMembershipCardCTAEventRecord.interactionCTA)
        }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapMembershipCardCTAEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of a content carousel as a whole. It sends the item count and the list of item
     * ids with the carousel name and title, and no item position.
     */
    fun createViewContentCarouselEvent(
        viewContentCarouselEventRecord: ViewContentCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewContentCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewContentCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemCount", viewContentCarouselEventRecord.itemCount)
                // itemIds is stored as the record holds it, so a maintainer changing its type
                // changes the property's shape as Mixpanel receives it.
                put("itemIds", viewContentCarouselEventRecord.itemIds)
                put("carouselName", viewContentCarouselEventRecord.carouselName)
                put("carouselTitle", viewContentCarouselEventRecord.carouselTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewContentCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of one card in a content carousel. It adds the card's position, content type,
     * article details, read length, whether it was previously viewed, and its sources, on top of
     * the carousel-level keys.
     */
    fun createViewContentCarouselItemEvent(
        viewContentCarouselItemEventRecord: ViewContentCarouselItemEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewContentCarouselItemEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewContentCarouselItemEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemCount", viewContentCarouselItemEventRecord.itemCount)
                put("itemIds", viewContentCarouselItemEventRecord.itemIds)
                put("itemPosition", viewContentCarouselItemEventRecord.itemPosition)
                // The outgoing key is "contentType", but the value is read from
                // contentTypeTrackingName, so the property name and the record field name differ
                // on purpose in this mapping.
                put(
                    "contentType",
                    viewContentCarouselItemEventRecord.contentTypeTrackingName
                )
                put("carouselName", viewContentCarouselItemEventRecord.carouselName)
                put("carouselTitle", viewContentCarouselItemEventRecord.carouselTitle)
                put("previouslyViewed", viewContentCarouselItemEventRecord.previouslyViewed)
                // The key is spelled "articleID" while the record field is articleId. Property
                // keys are plain string literals, so changing their spelling changes the property
                // name that reaches Mixpanel.
                put("articleID", viewContentCarouselItemEventRecord.articleId)
                put("readLength", viewContentCarouselItemEventRecord.readLength)
                put("cardSource", viewContentCarouselItemEventRecord.cardSource)
                put("contentSource", viewContentCarouselItemEventRecord.contentSource)

            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewContentCarouselItemEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a content carousel card. It sends the same key set as the content item view, put in a
     * different order. Order only matters for duplicate keys, and there are none among these event
     * fields.
     */
    fun createTapContentCarouselEvent(
        tapContentCarouselEventRecord: TapContentCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            tapContentCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                tapContentCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemCount", tapContentCarouselEventRecord.itemCount)
                put("itemIds", tapContentCarouselEventRecord.itemIds)
                put("itemPosition", tapContentCarouselEventRecord.itemPosition)
                put("readLength", tapContentCarouselEventRecord.readLength)
                put("carouselName", tapContentCarouselEventRecord.carouselName)
                put("carouselTitle", tapContentCarouselEventRecord.carouselTitle)
                put("contentType", tapContentCarouselEventRecord.contentTypeTrackingName)
                put("articleID", tapContentCarouselEventRecord.articleId)
                put("previouslyViewed", tapContentCarouselEventRecord.previouslyViewed)
                put("contentSource", tapContentCarouselEventRecord.contentSource)
                put("cardSource", tapContentCarouselEventRecord.cardSource)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapContentCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Swipe on a content carousel. It carries only the carousel-level keys also used by the
     * content carousel view: itemCount, itemIds, carouselName and carouselTitle.
     */
    fun createSwipeContentCarouselEvent(
        swipeContentCarouselEventRecord: SwipeContentCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            swipeContentCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                swipeContentCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemCount", swipeContentCarouselEventRecord.itemCount)
                put("itemIds", swipeContentCarouselEventRecord.itemIds)
                put("carouselName", swipeContentCarouselEventRecord.carouselName)
                put("carouselTitle", swipeContentCarouselEventRecord.carouselTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(swipeContentCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Fired when the end of the home screen is viewed. It repeats the screen view's module list
     * and count. Here the base map comes from feature flags, not tracking metadata, and the result
     * is a Track event.
     */
    fun createViewEndOfHomeScreenEvent(
        viewEndOfHomeScreenEventRecord: ViewEndOfHomeScreenEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewEndOfHomeScreenEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewEndOfHomeScreenEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("modules", viewEndOfHomeScreenEventRecord.modules)
                // modulesCount is the size of the same list, so an empty modules list gives
                // modulesCount 0 rather than omitting the key.
                put("modulesCount", viewEndOfHomeScreenEventRecord.modules.size)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewEndOfHomeScreenEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of a saved search in the "my searches" module. It describes the shown search (id,
     * name, type, mode, alert and new-listing state) and the module as a whole (hasMoreSearches,
     * searchCount, searchIds).
     */
    fun createViewMySearchesEvent(
        viewMySearchesEventRecord: ViewMySearchesEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewMySearchesEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewMySearchesEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                // itemPosition places this search among those shown. searchCount and searchIds
                // below describe the whole set, so both levels travel in one event.
                put("itemPosition", viewMySearchesEventRecord.itemPosition)
                put("hasAlertEnabled", viewMySearchesEventRecord.hasAlertEnabled)
                put("hasNewListings", viewMySearchesEventRecord.hasNewListings)
                put("newListingCount", viewMySearchesEventRecord.newListingCount)
                put("savedSearchId", viewMySearchesEventRecord.savedSearchId)
                put("savedSearchName", viewMySearchesEventRecord.savedSearchName)
                put("savedSearchType", viewMySearchesEventRecord.savedSearchType)
                put("searchMode", viewMySearchesEventRecord.searchMode)
                put("hasMoreSearches", viewMySearchesEventRecord.hasMoreSearches)
                put("searchCount", viewMySearchesEventRecord.searchCount)
                put("searchIds", viewMySearchesEventRecord.searchIds)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewMySearchesEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a saved-search card. It sends the card's position, CTA, component and item type, the
     * saved search's details, and a flattened copy of its search parameters, one key per filter.
     */
    fun createTapMySearchCardEvent(
        tapMySearchCardEventRecord: TapMySearchCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            tapMySearchCardEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                tapMySearchCardEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemPosition", tapMySearchCardEventRecord.itemPosition)
                put("interactionCTA", tapMySearchCardEventRecord.interactionCTA)
                put("searchComponent", tapMySearchCardEventRecord.searchComponent)
                put("itemType", tapMySearchCardEventRecord.itemType)
                put("hasAlertEnabled", tapMySearchCardEventRecord.hasAlertEnabled)
                put("hasNewListings", tapMySearchCardEventRecord.hasNewListings)
                put("newListingCount", tapMySearchCardEventRecord.newListingCount)
                put("savedSearchId", tapMySearchCardEventRecord.savedSearchId)
                put("savedSearchName", tapMySearchCardEventRecord.savedSearchName)
                put("savedSearchType", tapMySearchCardEventRecord.savedSearchType)
                put("searchMode", tapMySearchCardEventRecord.searchMode)
                // When searchParameters is null, or a numeric field in it is null, the elvis sends
                // 0. A record with no parameters therefore reports searchFilterBathroomFrom 0,
                // searchFilterPriceMax 0 and so on, which looks the same as a stored zero.
                put(
                    "searchFilterBathroomFrom",
                    tapMySearchCardEventRecord.searchParameters?.searchFilterBathroomFrom ?: 0
                )
                put("searchFilterBathroomTo", tapMySearchCardEventRecord.searchParameters?.searchFilterBathroomTo ?: 0)
                put("searchFilterBedroomFrom", tapMySearchCardEventRecord.searchParameters?.searchFilterBedroomFrom ?: 0)
                put("searchFilterBedroomTo", tapMySearchCardEventRecord.searchParameters?.searchFilterBedroomTo ?: 0)
                put("searchFilterCarspaceFrom", tapMySearchCardEventRecord.searchParameters?.searchFilterCarspaceFrom ?: 0)
                put("searchFilterCarspaceTo", tapMySearchCardEventRecord.searchParameters?.searchFilterCarspaceTo ?: 0)
                put("searchFilterPriceMax", tapMySearchCardEventRecord.searchParameters?.searchFilterPriceMax ?: 0)
                put("searchFilterPriceMin", tapMySearchCardEventRecord.searchParameters?.searchFilterPriceMin ?: 0)
                // The exclude-deposit filter falls back to false, in the same way that the numeric
                // filters fall back to 0.
                put("searchFilterExcludeDepositTaken", tapMySearchCardEventRecord.searchParameters?.searchFilterExcludeDepositTaken ?: false)
                // These five keys have no fallback. With no parameters or a null field they are
                // put with a null value. The null-dropping step ran only on the flags at the
                // start, so it does not remove these entries.
                put("searchFilterGeoType", tapMySearchCardEventRecord.searchParameters?.searchFilterGeoType)
                put("searchFilterLocationCat", tapMySearchCardEventRecord.searchParameters?.searchFilterLocationCat)
                put("searchFilterState", tapMySearchCardEventRecord.searchParameters?.searchFilterState)
                put("searchSortBy", tapMySearchCardEventRecord.searchParameters?.searchSortBy)
                put("searchType", tapMySearchCardEventRecord.searchParameters?.searchType)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapMySearchCardEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on the control that shows all saved searches. It sends the same four interaction keys as
     * the search-card tap, but no saved-search details or filters.
     */
    fun createTapSeeAllMySearchesEvent(
        tapSeeAllMySearchesEventRecord: TapSeeAllMySearchesEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            tapSeeAllMySearchesEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                tapSeeAllMySearchesEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("itemPosition", tapSeeAllMySearchesEventRecord.itemPosition)
                put("interactionCTA", tapSeeAllMySearchesEventRecord.interactionCTA)
                put("searchComponent", tapSeeAllMySearchesEventRecord.searchComponent)
                put("itemType", tapSeeAllMySearchesEventRecord.itemType)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapSeeAllMySearchesEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Creation of a property alert for a saved search. The record's searchId is sent under the key
     * "savedSearchId", the same key the my-searches events use, so all of these events share one
     * search identifier property.
     */
    fun createCreatePropertyAlertEvent(
        createPropertyAlertEventRecord: CreatePropertyAlertEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            createPropertyAlertEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                createPropertyAlertEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("interactionCTA", createPropertyAlertEventRecord.interactionCTA)
                // Setting this key last means a flag or super property named savedSearchId can
                // never replace the record's own id.
                put("savedSearchId", createPropertyAlertEventRecord.searchId)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(createPropertyAlertEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Removal of a property alert. It sends the same two keys as alert creation, and only the name
     * from eventType tells the two apart.
     */
    fun createRemovePropertyAlertEvent(
        removePropertyAlertEventRecord: RemovePropertyAlertEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            removePropertyAlertEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                removePropertyAlertEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("interactionCTA", removePropertyAlertEventRecord.interactionCTA)
                put("savedSearchId", removePropertyAlertEventRecord.searchId)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(removePropertyAlertEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Removal of a saved search. It builds the same interactionCTA and savedSearchId pair as the
     * alert builders, taken from a RemoveSearchEventRecord.
     */
    fun createRemoveSearchEvent(
        removePropertyAlertEventRecord: RemoveSearchEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            removePropertyAlertEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                removePropertyAlertEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("interactionCTA", removePropertyAlertEventRecord.interactionCTA)
                put("savedSearchId", removePropertyAlertEventRecord.searchId)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(removePropertyAlertEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of the search bar. Like the search-box tap, it adds only interactionCTA to the
     * shared layers.
     */
    fun createViewSearchBarEvent(
        viewSearchBarEventRecord: ViewSearchBarEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties = viewSearchBarEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
            viewSearchBarEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                this.putAll(it)
            }
            putAll(getPageProperty())
            put("interactionCTA", viewSearchBarEventRecord.interactionCTA)
        }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewSearchBarEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on the onboarding prompt card. This builder adds neither page properties nor
     * event-specific keys, so the event carries only non-null flags and the super properties under
     * its mapped name.
     */
    fun createTapOnboardingPromptCardEvent(
        tapOnboardingPromptCardEventRecord: TapOnboardingPromptCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            tapOnboardingPromptCardEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                tapOnboardingPromptCardEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapOnboardingPromptCardEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Dismissal of the onboarding prompt card. It is built the same way as the tap, from flags and
     * super properties only.
     */
    fun createDismissOnboardingPromptCardEvent(
        dismissOnboardingPromptCardEventRecord: DismissOnboardingPromptCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            dismissOnboardingPromptCardEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                dismissOnboardingPromptCardEventRecord.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(dismissOnboardingPromptCardEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a card in a listing carousel, reported as "Tap Listing Carousel Card". It sends
     * carouselName, cardTitle, cardCTA and, when known, the CTA's position.
     */
    fun createTapCarouselCardEvent(
        event: TapListingCarouselCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("cardTitle", event.cardTitle)
                put("cardCTA", event.cardCTA)
                // ctaPosition is optional. When it is present it is converted with toInt before
                // being stored. When it is null, the key is left out instead of being sent empty.
                event.ctaPosition?.let {
                    put("ctaPosition", it.toInt())
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of the suburb snapshot carousel. It sends carousel identity, itemCount and the
     * list of suburbs it shows.
     */
    fun createViewSuburbSnapshotEvent(
        event: ViewSuburbSnapshotEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
                // Unlike the listing-carousel builders, the subtitle is put even when null, so the
                // key is always present and may hold a null value.
                put("carouselSubtitle", event.carouselSubtitle)
                put("itemCount", event.itemCount)
                // carouselSuburbs is stored in whatever form the record keeps it. No count is
                // derived from it; itemCount comes separately from the record.
                put("carouselSuburbs", event.carouselSuburbs)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )

    }

    /**
     * Tap on one suburb in the snapshot carousel. It adds the tapped item's position and suburb
     * name to the carousel-level keys.
     */
    fun createTapSuburbSnapshotEvent(
        event: TapSuburbSnapshotEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
                put("carouselSubtitle", event.carouselSubtitle)
                put("itemCount", event.itemCount)
                put("itemPosition", event.itemPosition)
                put("suburbName", event.suburbName)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of one suburb item in the snapshot carousel. It carries exactly the key set of
     * the tap event, so views and taps line up by carousel, position and suburb.
     */
    fun createViewSuburbSnapshotItemEvent(
        event: ViewSuburbSnapshotItemEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
                put("carouselSubtitle", event.carouselSubtitle)
                put("itemCount", event.itemCount)
                put("itemPosition", event.itemPosition)
                put("suburbName", event.suburbName)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Dismissal of a Braze content card. It sends the card's header text and design, plus the
     * campaign when one is set.
     */
    fun createDismissBrazeContentCardEvent(
        event: DismissBrazeContentCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let {
                    this.putAll(it)
                }
                putAll(getPageProperty())
                put("headerText", event.headerText)
                put("cardDesign", event.cardDesign)
                // campaign is optional. The key appears only for cards that carry a campaign, so
                // consumers must treat its absence as "no campaign" rather than expect a null
                // value.
                event.campaign?.let {
                    put("campaign", it)
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Swipe on the guides carousel. It sends only the count and the carousel's name and title.
     * Position and article keys belong to the tap and item-view builders.
     */
    fun createSwipeGuidesCarouselEvent(
        swipeGuidesCarouselEventRecord: SwipeGuidesCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            swipeGuidesCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                // The super-property merge is written on one line here but behaves as in the
                // builders above: skipped when null, overwriting flags when present.
                swipeGuidesCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("itemCount", swipeGuidesCarouselEventRecord.itemCount)
                put("carouselName", swipeGuidesCarouselEventRecord.carouselName)
                put("carouselTitle", swipeGuidesCarouselEventRecord.carouselTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(swipeGuidesCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Swipe on the suburb snapshot carousel. It sends the carousel-level keys of the snapshot view
     * without the suburb list. As in the other snapshot builders, the subtitle is put
     * unconditionally.
     */
    fun createSwipeSuburbSnapshotEvent(
        event: SwipeSuburbSnapshotCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
                put("carouselSubtitle", event.carouselSubtitle)
                put("itemCount", event.itemCount)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a Braze content card. It sends the same keys as the Braze view and dismiss events,
     * with campaign again only when present.
     */
    fun createTapBrazeContentCardEvent(
        event: TapBrazeContentCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("headerText", event.headerText)
                put("cardDesign", event.cardDesign)
                event.campaign?.let {
                    put("campaign", it)
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on a card in a content carousel. It sends carousel identity plus the card's title and
     * CTA, with no position or article fields.
     */
    fun createTapContentCarouselCardEvent(
        event: TapContentCarouselCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
                put("cardTitle", event.cardTitle)
                put("cardCTA", event.cardCTA)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on the call to action in a content carousel's header. It carries only the carousel's
     * name and title.
     */
    fun createTapContentCarouselHeaderCTAEvent(
        event: TapContentCarouselHeaderCTAEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("carouselName", event.carouselName)
                put("carouselTitle", event.carouselTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Tap on an article in the guides carousel. It sends position out of itemCount, carousel
     * identity, the guide's title, its article id under the "articleID" key shared with the
     * content carousel events, and the read length.
     */
    fun createTapGuidesCarouselEvent(
        tapGuidesCarouselEventRecord: TapGuidesCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            tapGuidesCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                tapGuidesCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("itemCount", tapGuidesCarouselEventRecord.itemCount)
                put("itemPosition", tapGuidesCarouselEventRecord.itemPosition)
                put("carouselName", tapGuidesCarouselEventRecord.carouselName)
                put("carouselTitle", tapGuidesCarouselEventRecord.carouselTitle)
                put("guideArticleTitle", tapGuidesCarouselEventRecord.guideArticleTitle)
                put("articleID", tapGuidesCarouselEventRecord.articleId)
                put("readLength", tapGuidesCarouselEventRecord.readLength)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(tapGuidesCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of a Braze content card. It sends headerText and cardDesign, and adds campaign
     * only when it is non-null.
     */
    fun createViewBrazeContentCardEvent(
        event: ViewBrazeContentCardEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            event.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                event.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("headerText", event.headerText)
                put("cardDesign", event.cardDesign)
                event.campaign?.let {
                    put("campaign", it)
                }
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(event.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of the guides carousel. carouselArticle is sent as the record holds it, alongside
     * the count and the carousel's name and title.
     */
    fun createViewGuidesCarouselEvent(
        viewGuidesCarouselEventRecord: ViewGuidesCarouselEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewGuidesCarouselEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewGuidesCarouselEventRecord.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("itemCount", viewGuidesCarouselEventRecord.itemCount)
                put("carouselArticle", viewGuidesCarouselEventRecord.carouselArticle)
                put("carouselName", viewGuidesCarouselEventRecord.carouselName)
                put("carouselTitle", viewGuidesCarouselEventRecord.carouselTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewGuidesCarouselEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Impression of one guide in the carousel. It carries position, count, carousel identity and
     * the guide's title. Article id and read length appear only in the tap event.
     */
    fun createViewGuidesCarouselItemEvent(
        viewGuidesCarouselItemEventRecord: ViewGuidesCarouselItemEventRecord,
    ): MixpanelEventV3.Track {

        val mutableEventProperties =
            viewGuidesCarouselItemEventRecord.featureFlags.filterValues { eventName -> eventName != null }.toMutableMap().apply {
                viewGuidesCarouselItemEventRecord.superProperties?.toMapForMixpanelProperties()?.let { this.putAll(it) }
                putAll(getPageProperty())
                put("itemCount", viewGuidesCarouselItemEventRecord.itemCount)
                put("itemPosition", viewGuidesCarouselItemEventRecord.itemPosition)
                put("carouselName", viewGuidesCarouselItemEventRecord.carouselName)
                put("carouselTitle", viewGuidesCarouselItemEventRecord.carouselTitle)
                put("guideArticleTitle", viewGuidesCarouselItemEventRecord.guideArticleTitle)
            }

        return MixpanelEventV3.Track(
            eventName = getEventName(viewGuidesCarouselItemEventRecord.eventType),
            properties = mutableEventProperties
        )
    }

    /**
     * Supplies the fixed location keys that place every event on the home page. Most builders
     * merge it after the super properties, so these three values hold unless the event's own
     * fields reuse the keys, and none here do.
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            "location" to "Index",
            "primaryCategory" to "Home",
            "subCategory1" to "Index"
        )
    }

    /**
     * Maps a screen type to its Mixpanel name. Only VIEW_HOME_SCREEN has a label. Every other
     * screen type takes the else branch, so adding a new home screen type needs a branch here as
     * well as a record.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String {
        return when (eventType) {
            ScreenTrackingType.VIEW_HOME_SCREEN -> "View Homepage"
            else -> ""
        }
    }

    /**
     * Maps an event type to the name Mixpanel shows, and it is the single place those names are
     * defined for these builders. Some labels differ from the type names: the membership-card
     * types map to "Login Driver" names, and the guides types use the singular "Guide". It is
     * public, unlike the two helpers above. A type with no branch falls to else, so each new event
     * type needs an entry here or its events go out without a mapped name.
     */
    fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.TAP_SEARCH_BOX -> "Tap Search Bar"
            EventTrackingType.TAP_LISTING_CAROUSEL_ITEM -> "Tap Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM -> "View Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL -> "View Listing Carousel"
            EventTrackingType.SWIPE_LISTING_CAROUSEL -> "Swipe Listing Carousel"
            EventTrackingType.VIEW_MEMBERSHIP_CARD -> "View Login Driver"
            EventTrackingType.TAP_MEMBERSHIP_CARD_CTA -> "Tap Login Driver"
            EventTrackingType.VIEW_CONTENT_CAROUSEL -> "View Content Carousel"
            EventTrackingType.VIEW_CONTENT_CAROUSEL_ITEM -> "View Content Carousel Item"
            EventTrackingType.TAP_CONTENT_CAROUSEL -> "Tap Content Carousel"
            EventTrackingType.SWIPE_CONTENT_CAROUSEL -> "Swipe Content Carousel"
            EventTrackingType.VIEW_END_OF_HOME_SCREEN -> "View end of Homepage"
            EventTrackingType.VIEW_MY_SEARCHES -> "View My Searches"
            EventTrackingType.TAP_MY_SEARCH_CARD -> "Tap My Search Card"
            EventTrackingType.TAP_SEE_ALL_MY_SEARCHES -> "Tap My Search Card"
            EventTrackingType.CREATE_PROPERTY_ALERT -> "Create Property Alert"
            EventTrackingType.REMOVE_PROPERTY_ALERT -> "Remove Property Alert"
            EventTrackingType.REMOVE_SEARCH -> "Remove Search"
            EventTrackingType.VIEW_SEARCH_BAR -> "View Search Bar"
            EventTrackingType.TAP_ONBOARDING_PROMPT_CARD -> "Tap Onboarding Prompt Card"
            EventTrackingType.DISMISS_ONBOARDING_PROMPT_CARD -> "Dismiss Onboarding Prompt Card"
            EventTrackingType.TAP_LISTING_CAROUSEL_CARD -> "Tap Listing Carousel Card"
            EventTrackingType.VIEW_SUBURB_SNAPSHOT -> "View Suburb Snapshot"
            EventTrackingType.TAP_SUBURB_SNAPSHOT -> "Tap Suburb Snapshot"
            EventTrackingType.VIEW_SUBURB_SNAPSHOT_ITEM -> "View Suburb Snapshot Item"
            EventTrackingType.SWIPE_SUBURB_SNAPSHOT_CAROUSEL -> "Swipe Suburb Snapshot Carousel"
            EventTrackingType.VIEW_BRAZE_CONTENT_CARD -> "View Braze content card"
            EventTrackingType.TAP_BRAZE_CONTENT_CARD -> "Tap Braze content card"
            EventTrackingType.DISMISS_BRAZE_CONTENT_CARD -> "Dismiss Braze content card"
            EventTrackingType.VIEW_GUIDES_CAROUSEL -> "View Guide Carousel"
            EventTrackingType.VIEW_GUIDES_CAROUSEL_ITEM -> "View Guide Carousel Item"
            EventTrackingType.TAP_GUIDES_CAROUSEL -> "Tap Guide Carousel"
            EventTrackingType.SWIPE_GUIDES_CAROUSEL -> "Swipe Guide Carousel"
            EventTrackingType.TAP_CONTENT_CAROUSEL_HEADER_CTA -> "Tap Content Carousel Header CTA"
            EventTrackingType.TAP_CONTENT_CAROUSEL_CARD -> "Tap Content Carousel Card"
            else -> ""
        }
    }
}
