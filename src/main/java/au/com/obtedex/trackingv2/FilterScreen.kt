/*
 * Lays out the filter screen's tracking paths. A screen-view object is tied to Screen.FILTER_VIEW,
 * and the clear and search buttons each override click with their own event. Filter items take
 * their click event from eventMap, looked up by option, and the sold-date dialog's Done button
 * nests under the item path. FilterTab and the item path itself keep the EventPath defaults.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.feature.filter.FilterOption
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.AppScreenView

/** Tracking events of the search filter screen, named by their place in this tree. */
object FilterScreen : EventPath() {
    /**
     * Extends AppScreenView rather than EventPath, so it stands for the screen view itself, tied
     * to Screen.FILTER_VIEW.
     */
    object FilterScreenView : AppScreenView(Screen.FILTER_VIEW)
    object FilterTab : EventPath()
    object ClearButton : EventPath() {
        override val click: DomainEvent = Event.FILTER_CLEAR_BUTTON_CLICKED
    }
    /**
     * The map lists 16 options. Looking up an option that is not listed returns null from Map.get,
     * so callers must handle a missing event.
     */
    object FilterItem : EventPath() {
        /** The click event of each filter option. */
        val eventMap: Map<FilterOption, DomainEvent> = mapOf(
            FilterOption.EXCLUDE_DEPOSIT_TAKEN to Event.FILTER_OPTION_EXCLUDE_DEPOSIT_TAKEN_CLICK,
            FilterOption.EXCLUDE_UNDER_OFFER to Event.FILTER_OPTION_EXCLUDE_UNDER_OFFER_CLICK,
            FilterOption.SOLD_DATE_RANGE to Event.FILTER_OPTION_SOLD_DATE_RANGE_CLICK,
            FilterOption.PRICE to Event.FILTER_OPTION_PRICE_CLICK,
            FilterOption.SOLD_PRICE to Event.FILTER_OPTION_SOLD_PRICE_CLICK,
            FilterOption.PROPERTY_TYPE to Event.FILTER_OPTION_PROPERTY_TYPE_CLICK,
            FilterOption.BEDROOMS to Event.FILTER_OPTION_BEDROOMS_CLICK,
            FilterOption.BATHROOMS to Event.FILTER_OPTION_BATHROOMS_CLICK,
            FilterOption.PARKING to Event.FILTER_OPTION_PARKING_CLICK,
            FilterOption.FEATURES to Event.FILTER_OPTION_FEATURES_CLICK,
            FilterOption.LAND_SIZE to Event.FILTER_OPTION_LAND_SIZE_CLICK,
            FilterOption.KEYWORDS to Event.FILTER_OPTION_KEYWORDS_CLICK,
            FilterOption.INSPECTIONS to Event.FILTER_OPTION_INSPECTIONS_CLICK,
            FilterOption.AUCTIONS to Event.FILTER_OPTION_AUCTIONS_CLICK,
            FilterOption.PETS_ALLOWED to Event.FILTER_OPTION_PETS_ALLOWED_CLICK,
            FilterOption.FURNISHED_ONLY to Event.FILTER_OPTION_FURNISHED_ONLY_CLICK,
        )

        /**
         * Nested under the filter item path, so the dialog's Done event sits beside the per-option
         * clicks.
         */
        object SoldDateDialog : EventPath() {
            object Done : EventPath() {
                override val click: DomainEvent = Event.FILTER_OPTION_SOLD_DATE_DIALOG_DONE
            }
        }
    }
    object SearchButton : EventPath() {
        override val click: DomainEvent = Event.FILTER_SEARCH_BUTTON_CLICKED
    }
}
