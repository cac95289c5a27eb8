/*
 * Map adapter that turns the current search's property groups into map markers, one per group,
 * with the pin image chosen by the group's favourite or history state. notifyDataSetChanged
 * rebuilds the group list, keeping only groups whose location falls in Australia, and clears the
 * marker caches. getCount and getMarker read that list, so a refresh must happen before they are
 * called. getMarker builds each marker from the group's first property and records it by creation
 * order and by that property's adapter id, which getItem and getItemById then read. getInfoWindow
 * maps a marker back to a property through the snippet written in getMarker.
 */
package com.valdavio.domain.ui;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;
import au.com.solsalio.android.view.mapfragment.MapsBaseAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.utils.MapUtil;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.PropertyGroup;
import com.valdavio.domain.properties.SearchContainer;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.ui.listings.PropertyInfoWindow;
import com.valdavio.domain.ui.listings.PropertySelectableListItem;
import com.valdavio.domain.lite.utils.PredicateFunction;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class DynamicMapAdapterV2 extends MapsBaseAdapter {

    /**
     * getBitmapDescriptor uses apply to test a property and execute to build the pin image.
     */
    private static final PredicateFunction<Property, BitmapDescriptor> IS_FAVORITE =
    new PredicateFunction<Property, BitmapDescriptor>() {

        @Override
        public boolean apply(Property data) {
            return data.isFavourite();
        }

        @Override
        public BitmapDescriptor execute(Property data) {
            return BitmapDescriptorFactory.fromResource(R.drawable.map_pin_shortlist);
        }
    };

    private static final PredicateFunction<Property, BitmapDescriptor> IS_VISITED =
        new PredicateFunction<Property, BitmapDescriptor>() {
            @Override
            public BitmapDescriptor execute(Property data) {
                return BitmapDescriptorFactory
                    .fromResource(R.drawable.map_pin_visited);
            }

            @Override
            public boolean apply(Property data) {
                return data.getUiSettings().getHistoryEntryType() ==
                    HistoryEntryType.VISITED;
            }
        };

    private static final PredicateFunction<Property, BitmapDescriptor> IS_PEEKED =
        new PredicateFunction<Property, BitmapDescriptor>() {
            @Override
            public BitmapDescriptor execute(Property data) {
                return BitmapDescriptorFactory
                    .fromResource(R.drawable.map_pin_peeked);
            }

            @Override
            public boolean apply(Property data) {
                return data.getUiSettings().getHistoryEntryType() ==
                    HistoryEntryType.PEEKED;
            }
        };

    /**
     * Source of groups and properties. It is null after clearSearch, which makes the next refresh
     * produce an empty list.
     */
    private SearchContainer mySearch;
    /**
     * Filled by getMarker in call order and emptied on each refresh; getItem indexes it.
     */
    private List<DynamicMapFragment.MarkerModel<Property>> myMarkerModels;
    /**
     * Holds the same models keyed by the adapter id of each group's first property, for
     * getItemById.
     */
    private SparseArray<DynamicMapFragment.MarkerModel<Property>> myMarkerModelsById;
    /**
     * Groups left after the Australia filter. It is null until the first notifyDataSetChanged.
     */
    private List<PropertyGroup> myPropertyGroups;
    private boolean myIsShowingInfoWindow;


    public DynamicMapAdapterV2(SearchContainer search, boolean isShowingInfoWindow) {
        super();

        mySearch = search;
        myIsShowingInfoWindow = isShowingInfoWindow;
        myMarkerModels = new ArrayList<>();
        myMarkerModelsById = new SparseArray<>();
    }

    public void setSearch(SearchContainer search) {
        mySearch = search;
    }

    public void clearSearch() {
        mySearch = null;
    }

    public void setShowingInfoWindow(boolean isShowingInfoWindow) {
        myIsShowingInfoWindow = isShowingInfoWindow;
    }

    @Override
    public int getCount() {
        // Counts filtered groups, so notifyDataSetChanged must have run at least once.
        return myPropertyGroups.size();
    }

    @Override
    public DynamicMapFragment.MarkerModel getItem(int i) {
        // The index follows the order in which getMarker built models since the last refresh.
        return myMarkerModels.get(i);
    }

    @Override
    public DynamicMapFragment.MarkerModel getItemById(int adapterId) {
        DynamicMapFragment.MarkerModel markerModel = null;
        // Returns null when there is no search, no group with this id, or no marker built yet for
        // it.
        if (mySearch != null) {
            PropertyGroup group = mySearch.getGroupedPropertiesById(adapterId);

            if (group != null) {
                // Groups are assumed non-empty. The first property's adapter id is the key
                // getMarker used.
                Property property = group.getProperties().get(0);
                markerModel = myMarkerModelsById.get(property.getAdapterId());
            }
        }

        return markerModel;
    }

    @Override
    public DynamicMapFragment.MarkerModel getMarker(int i) {
        final PropertyGroup group = myPropertyGroups.get(i);
        Property property = group.getProperties().get(0);
        final MarkerOptions marker = new MarkerOptions()
            .position(new LatLng(property.getLatitude(), property.getLongitude()));
        // getInfoWindow reads the snippet back to find the property, and the title records the
        // group index.
        marker.snippet(String.valueOf(property.getId()));
        marker.title(String.valueOf(i));

        final int adapterId = property.getAdapterId();
        final DynamicMapFragment.MarkerModel<Property> markerModel =
            new DynamicMapFragment.MarkerModel<>(adapterId, marker);
        myMarkerModels.add(markerModel);
        myMarkerModelsById.put(adapterId, markerModel);

        // The first property is included as well, so a group of three gives a model with three
        // items.
        for (Property groupProperty : group.getProperties()) {
            markerModel.addItem(groupProperty);
        }

        // Set after the items are added because the icon depends on them.
        marker.icon(getMarkerIcon(markerModel));
        return markerModel;
    }


    @Override
    public BitmapDescriptor getMarkerIcon(DynamicMapFragment.MarkerModel markerModel, int i) {
        // The index is unused; the icon depends only on the model's items.
        return getMarkerIcon(markerModel);
    }

    @Override
    public View getInfoWindow(DynamicMapFragment.MarkerModel marker, int i) {

        if (!myIsShowingInfoWindow) {
            return new FrameLayout(getContext());
        }

        // Parses the snippet written in getMarker and compares it against property adapter ids. If
        // nothing matches, an empty FrameLayout is returned.
        final int adapterId = Integer.parseInt(marker.getMarker().getSnippet());
        final Property property = getPropertyById(adapterId);
        if (property != null) {
            final PropertySelectableListItem view = new PropertyInfoWindow(getContext());
            view.setProperty(property);
            return view;

        } else {
            return new FrameLayout(getContext());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        final List<PropertyGroup> newData = new ArrayList<>();
        // Clearing the caches stops markers built before the refresh from being found through
        // getItem or getItemById.
        myMarkerModels.clear();
        myMarkerModelsById.clear();

        if (mySearch != null) {
            for (int iGroup = 0; iGroup < mySearch.getGroupCount(); iGroup++) {
                PropertyGroup group = mySearch.getPropertyGroupByIndex(iGroup);

                final LatLng location = group.getLocation();

                // Groups outside Australia get no marker. For example, a search with five groups,
                // one of them overseas, reports a count of four.
                if (MapUtil
                    .isInAustralia(location.latitude,
                        location.longitude)) {
                    newData.add(group);
                }
            }
        }
        myPropertyGroups = newData;
        super.notifyDataSetChanged();
    }

    /**
     * Linear scan over all search properties; returns null if none matches.
     */
    private Property getPropertyById(int adapterId) {
        List<Property> properties = mySearch.getProperties();

        for (Property property : properties) {
            if (property.getAdapterId() == adapterId) {
                return property;
            }
        }

        return null;
    }

    private BitmapDescriptor getMarkerIcon(final DynamicMapFragment.MarkerModel<Property> marker) {
        // Priority is favourite, then visited, then peeked, then the plain pin, and each check
        // covers every property in the group. For example, a group with one visited and one
        // favourite property gets the shortlist pin.
        BitmapDescriptor icon = getBitmapDescriptor(marker, IS_FAVORITE);

        if (icon == null) {
            icon = getBitmapDescriptor(marker, IS_VISITED);
        }

        if (icon == null) {
            icon = getBitmapDescriptor(marker, IS_PEEKED);
        }

        if (icon == null) {
            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_pin);
        }

        return icon;
    }

    private BitmapDescriptor getBitmapDescriptor(final DynamicMapFragment.MarkerModel<Property> marker,
        final PredicateFunction<Property, BitmapDescriptor> iconProvider) {

        // The first matching property decides, and each predicate's pin image does not depend on
        // which property matched.
        for (Property data : marker.getItems()) {

            if (iconProvider.apply(data)) {
                return iconProvider.execute(data);
            }
        }
        return null;
    }
}
