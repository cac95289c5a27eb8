package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInProject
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
import au.com.obtedex.trackingv2.core.views.Shortlist as ShortlistViews
import com.valdavio.domain.lite.pojo.adapter.Project

// Maps the previously fired event to the call-to-action label it came from, or null if unknown.
private fun getInteractionCTA(prevFiredEvent: DomainEvent): String? = when {

    // The label depends on the surface, not the action. A card tap, a shortlist icon tap and the
    // add or remove success impression all give "Search Result Card". Each event is listed in four
    // layouts: plain, SplitPane, Recommendation and SplitPane Recommendation. Project cards appear
    // only with click, with no shortlist events.
    prevFiredEvent == Search.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.ListView.Property.click ||
        prevFiredEvent == Search.ListView.Project.click ||
        prevFiredEvent == Search.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.ListView.Property.click ||
        prevFiredEvent == Search.SplitPane.ListView.Project.click ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.Recommendation.ListView.Property.click ||
        prevFiredEvent == Search.Recommendation.ListView.Project.click ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Project.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.click -> "Search Result Card"

    // This is the map popup counterpart of the result card branch, in plain and SplitPane layouts.
    // A new popup event needs adding in both.
    prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.click ||
        prevFiredEvent == Search.MapView.Vitals.Property.click ||
        prevFiredEvent == Search.MapView.Vitals.Project.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Project.click -> "Map Popup"

    // PropertyDetail, from trackingv2, is a different object from PropertyDetails, from
    // core.views, used below. Both brochure buttons give "Brochure Component" through separate
    // branches.
    prevFiredEvent == PropertyDetail.BrochureForm.GetBrochureButton.click -> "Brochure Component"

    // On the details gallery, both the Add and Remove clicks and their success impressions count.
    // The floorplan branch below instead uses Icon.click and the flat AddSuccess and RemoveSuccess
    // names.
    prevFiredEvent == PropertyDetails.Shortlist.Add.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Add.Success.impression ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.Success.impression -> "Gallery Button"

    prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.Icon.click ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.AddSuccess.impression ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.RemoveSuccess.impression -> "Interactive Floorplan"

    // Shortlist here is the trackingv2 Shortlist, while ShortlistViews is core.views.Shortlist
    // under an import alias, so the two halves of each of these conditions name different objects
    // despite the shared simple name.
    prevFiredEvent == Shortlist.RemoveFromVital.click ||
        prevFiredEvent == ShortlistViews.Vitals.Property.Shortlist.Remove.Success.impression -> "Shortlist Map Popup"

    prevFiredEvent == Shortlist.RemoveFromList.click ||
        prevFiredEvent == ShortlistViews.ListView.Property.Shortlist.Remove.Success.impression -> "Shortlist Card"

    prevFiredEvent == ProjectDetails.Gallery.MainImage.click ||
        prevFiredEvent == ProjectDetails.Gallery.Video.click -> "Hero Image"

    prevFiredEvent == ProjectDetails.Gallery.Thumbnail.click -> "Thumbnail"

    prevFiredEvent == ProjectDetails.EnquiryForm.GetBrochureButton.click -> "Brochure Component"

    prevFiredEvent == ProjectDetails.MapItem.MapView.click ||
        prevFiredEvent == ProjectDetails.MapItem.MapDirectionsButton.click ||
        prevFiredEvent == ProjectDetails.MapItem.MapStreetViewButton.click -> "Map Component"

    prevFiredEvent == Search.MapView.Toolbar.AroundMe.click -> "Current Location"
    prevFiredEvent == Search.MapView.Toolbar.Lock.click -> "Search Map Lock"
    prevFiredEvent == Search.MapView.Toolbar.FingerSearch.click -> "Finger Search"
    prevFiredEvent == Search.MapView.Toolbar.SearchOutsideCatchment.click -> "Search Outside Catchment"

    // These are map gestures rather than taps. The gesture itself is reported as the call to
    // action.
    prevFiredEvent == Search.MapView.pan -> "Pan"
    prevFiredEvent == Search.MapView.zoom -> "Zoom"
    prevFiredEvent == Search.MapView.rotate -> "Rotate"

    prevFiredEvent == SearchBarView.FilterIcon.click -> "All Filters"
    prevFiredEvent == SearchBarView.ListingTypeFilter.click -> "Mode"
    prevFiredEvent == SearchBarView.BedroomFilter.click -> "Bedrooms"
    prevFiredEvent == SearchBarView.PriceFilter.click -> "Price"
    prevFiredEvent == SearchBarView.PropertyTypeFilter.click -> "Property Type"
    prevFiredEvent == SearchBarView.MoreFilters.click -> "More Filters"

    prevFiredEvent == ContextDataHome.OwnersAddMyProperty.click -> "Add my property"
    prevFiredEvent == ContextDataHome.OwnersShowMe.click -> "Show me"

    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.click -> "Card"

    // A plain Item.Shortlist.click gives the generic "Shortlist", but its nested Action, Add and
    // Remove clicks, matched in the next three branches, give a label that names the carousel.
    // Keep these apart when adding carousels.
    prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.click -> "Shortlist"

    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.NotNow.click -> "Not Now"

    prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Remove.click -> "Home Screen Recommendations"

    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click -> "Home Screen Recently Viewed"

    prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Remove.click -> "Home Screen The Block"

    // The new properties screens report only shortlist icon taps and their add or remove results,
    // not card taps.
    prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Remove.Success.impression -> "New Properties List Card"

    // This path uses MapView.Vital, singular, unlike the Vitals used under Search.
    prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Icon.click ||
        prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Remove.Success.impression -> "New Properties Map Popup"

    else -> null
}
