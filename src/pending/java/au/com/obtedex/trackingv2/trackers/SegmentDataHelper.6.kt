package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.trackingv2.ContextDataHome
import au.com.obtedex.trackingv2.ContextDataNewProperties
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.SearchBarView
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search

/**
 * Maps the event fired just before the current one to the label of the interface element that
 * triggered the interaction. It returns null when that event is not listed. The branches are
 * tested top to bottom and the first match wins. If an event is added to two branches, the later
 * one never applies and nothing reports the clash. Matching uses ==, so each listed event must
 * compare equal to the instance that was actually fired. The labels do not identify a screen:
 * "Brochure Component" comes from both PropertyDetail.BrochureForm and ProjectDetails.EnquiryForm.
 * Being private, it is reachable only from this file.
 */
private fun getInteractionCTA(prevFiredEvent : DomainEvent?): String? {
    // Each shortlist group lists the icon click together with its add and remove success
    // impressions. This gives a success impression that follows the click the same label as the
    // click. The same events are repeated for the plain, SplitPane, Recommendation and
    // SplitPane.Recommendation variants of both Property and PropertyInProject. Project has a card
    // click but no shortlist entries. For example,
    // Search.SplitPane.Recommendation.ListView.Project.click gives "Search Result Card" and
    // Search.SplitPane.MapView.Vitals.Property.click gives "Map Popup". A new list or map variant
    // added to the tracking tree gets no label until it is listed here. Further down, the bare
    // name Shortlist resolves to the imported au.com.obtedex.trackingv2.Shortlist. That is why the
    // core.views Shortlist events are written with their full package. Home carousel item clicks
    // and item Shortlist clicks map to "Card" and "Shortlist". Their Shortlist.Action, Add and
    // Remove clicks instead map to a label per carousel.
    return if (prevFiredEvent == Search.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.ListView.Property.click || prevFiredEvent == Search.ListView.Project.click
        || prevFiredEvent == Search.ListView.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.ListView.Property.click || prevFiredEvent == Search.SplitPane.ListView.Project.click
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.click
        || prevFiredEvent == Search.Recommendation.ListView.Property.click || prevFiredEvent == Search.Recommendation.ListView.Project.click
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Project.click
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.click) {
        "Search Result Card"
    } else if (prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Icon.click || prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.click
        || prevFiredEvent == Search.MapView.Vitals.Property.click || prevFiredEvent == Search.MapView.Vitals.Project.click
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.Project.click) {
        "Map Popup"
    } else if (prevFiredEvent == PropertyDetail.BrochureForm.GetBrochureButton.click) {
        "Brochure Component"
    } else if (prevFiredEvent == PropertyDetails.Shortlist.Add.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Add.Success.impression ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.Success.impression) {
        "Gallery Button";
    } else if (prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.Icon.click ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.AddSuccess.impression ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.RemoveSuccess.impression) {
        "Interactive Floorplan"
    } else if (prevFiredEvent == Shortlist.RemoveFromVital.click ||
        prevFiredEvent == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.Shortlist.Remove.Success.impression) {
        "Shortlist Map Popup"
    } else if (prevFiredEvent == Shortlist.RemoveFromList.click ||
        prevFiredEvent == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.Shortlist.Remove.Success.impression) {
        "Shortlist Card"
    }  else if (prevFiredEvent == ProjectDetails.Gallery.MainImage.click || prevFiredEvent == ProjectDetails.Gallery.Video.click) {
            "Hero Image"
    } else if (prevFiredEvent == ProjectDetails.Gallery.Thumbnail.click) {
        "Thumbnail"
    } else if (prevFiredEvent == ProjectDetails.EnquiryForm.GetBrochureButton.click) {
        "Brochure Component"
    } else if (prevFiredEvent == ProjectDetails.MapItem.MapView.click ||
               prevFiredEvent == ProjectDetails.MapItem.MapDirectionsButton.click ||
               prevFiredEvent == ProjectDetails.MapItem.MapStreetViewButton.click) {
        "Map Component"
    } else if (prevFiredEvent == Search.MapView.Toolbar.AroundMe.click) {
        "Current Location"
    } else if (prevFiredEvent == Search.MapView.Toolbar.Lock.click) {
        "Search Map Lock"
    } else if (prevFiredEvent == Search.MapView.Toolbar.FingerSearch.click) {
        "Finger Search"
    } else if (prevFiredEvent == Search.MapView.Toolbar.SearchOutsideCatchment.click) {
        "Search Outside Catchment"
    } else if (prevFiredEvent == Search.MapView.pan) {
        "Pan"
    } else if (prevFiredEvent == Search.MapView.zoom) {
        "Zoom"
    } else if (prevFiredEvent == Search.MapView.rotate) {
        "Rotate"
    } else if (prevFiredEvent == SearchBarView.FilterIcon.click) {
        "All Filters"
    } else if (prevFiredEvent == SearchBarView.ListingTypeFilter.click) {
        "Mode"
    } else if (prevFiredEvent == SearchBarView.BedroomFilter.click) {
        "Bedrooms"
    } else if (prevFiredEvent == SearchBarView.PriceFilter.click) {
        "Price"
    } else if (prevFiredEvent == SearchBarView.PropertyTypeFilter.click) {
        "Property Type"
    } else if (prevFiredEvent == SearchBarView.MoreFilters.click) {
        "More Filters"
    } else if (prevFiredEvent == ContextDataHome.OwnersAddMyProperty.click) {
        "Add my property"
    } else if (prevFiredEvent == ContextDataHome.OwnersShowMe.click) {
        "Show me"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.click) {
        "Card"
    } else if (prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.click) {
        "Shortlist"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.NotNow.click) {
        "Not Now"
    } else if (prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Remove.click) {
        "Home Screen Recommendations"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click) {
        "Home Screen Recently Viewed"
    } else if (prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Remove.click) {
        "Home Screen The Block"
    } else if (prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Icon.click ||
               prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Add.Success.impression ||
               prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Remove.Success.impression) {
        "New Properties List Card"
    } else if (prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Icon.click ||
               prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Add.Success.impression ||
               prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Remove.Success.impression) {
        "New Properties Map Popup"
    } else {
        // Reached by any event not listed above, including toolbar, filter or gallery events from
        // other screens. Callers receive no label in that case and must handle null themselves.
        null
    }
}
