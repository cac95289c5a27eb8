/*
 * Groups search results by map location and answers the map's questions about them: which entries
 * sit at a marker, which entry has a given id and which pin icon a location should use.
 * setListings rebuilds the shared location-to-entries map and tells the listener which locations
 * exist. Every lookup afterwards reads that map, with LatLng and Marker positions converted to
 * GeoLocation keys first. Pin icons are chosen by the MapPin priority order and cached per pin
 * type behind weak references.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.Predicate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListingMapAdapter {

    /**
     * Each location key maps to the entries plotted there; entries with equal locations share one
     * list.
     */
    private HashMap<GeoLocation, List<SearchResultEntry>> mMapDisplayItems = new HashMap<>();

    private ListingsUpdateListener mListingsUpdatedListener;

    /**
     * Weak values let the bitmap descriptors be reclaimed; a cleared reference is recreated on the
     * next request.
     */
    private Map<MapPin, WeakReference<BitmapDescriptor>> mMarketIconBitmapDescriptors = new HashMap<>();

    public void setListings(List<Listing> entries) {
        // Cleared first, so each call replaces the previous set rather than adding to it.
        mMapDisplayItems.clear();
        for (SearchResultEntry entry : CollectionUtils.getAllByClass(entries, SearchResultEntry.class)) {
            GeoLocation geoLocation = entry.getGeoLocation();
            // Entries without a location, or whose listing type says not to plot, are left out of
            // the map and so out of every lookup.
            if (geoLocation != null && entry.getListingType().isShouldPlotInMap()) {
                List<SearchResultEntry> mapEntryList = mMapDisplayItems.get(geoLocation);
                if (mapEntryList == null) {
                    mapEntryList = new LinkedList<>();
                    mMapDisplayItems.put(geoLocation, mapEntryList);
                }

                mapEntryList.add(entry);
            }
        }
        if (mListingsUpdatedListener != null) {
            // The listener gets the map's live key set view, so a later setListings call changes
            // the collection it already holds.
            mListingsUpdatedListener.onListingsUpdated(mMapDisplayItems.keySet());
        }
    }

    public void setListingsUpdatedListener(ListingsUpdateListener listingsUpdatedListener) {
        mListingsUpdatedListener = listingsUpdatedListener;
    }

    public SearchResultEntry getEntryWithId(Long id) {
        // Scans every location's list in turn and returns the first entry whose id equals the
        // given one; a null id or no match gives null.
        if (id == null) {
            return null;
        }
        Collection<List<SearchResultEntry>> mapPinEntries = mMapDisplayItems.values();

        for (List<SearchResultEntry> mapPinEntry : mapPinEntries) {
            for (SearchResultEntry searchResultEntry : mapPinEntry) {
                if (id.equals(searchResultEntry.getId())) {
                    return searchResultEntry;
                }
            }
        }
        return null;
    }

    public List<SearchResultEntry> getEntriesAtLocation(LatLng entryLatLng) {
        // The LatLng is converted to a GeoLocation first; a location with no entries gives null.
        return mMapDisplayItems.get(GeoLocation.Companion.fromLatLng(entryLatLng));
    }

    public List<SearchResultEntry> getEntriesAtLocation(GeoLocation geoLatLng) {
        return mMapDisplayItems.get(geoLatLng);
    }

    public BitmapDescriptor getMarkerIconForLocation(GeoLocation entryLatLng) {
        MapPin markerType = getMapPin(entryLatLng);
        BitmapDescriptor icon = null;

        if (mMarketIconBitmapDescriptors.containsKey(markerType)) {
            // The cached reference may have been cleared, in which case get returns null and a new
            // descriptor is made below.
            icon = mMarketIconBitmapDescriptors.get(markerType).get();
        }

        if (icon == null) {
            icon = BitmapDescriptorFactory.fromResource(markerType.mDrawableResource);
            mMarketIconBitmapDescriptors.put(markerType, new WeakReference<>(icon));
        }

        return icon;
    }

    public BitmapDescriptor getMarkerIconForLocation(LatLng entryLatLng) {
        return getMarkerIconForLocation(GeoLocation.Companion.fromLatLng(entryLatLng));
    }

    public List<SearchResultEntry> getEntriesAtLocation(Marker marker) {
        GeoLocation entryLatLng = GeoLocation.Companion.fromLatLng(marker.getPosition());
        return mMapDisplayItems.get(entryLatLng);
    }

    public MapPin getMapPin(GeoLocation entryLatLng) {
        List<SearchResultEntry> entries = getEntriesAtLocation(entryLatLng);
        MapPin markerType;
        // Several entries at one location are reduced to one pin. Enums sort by declaration order,
        // so the first-declared type wins; for example, a favourite and a peeked entry give
        // [FAVOURITE, PEEKED] and the pin is FAVOURITE.
        if (CollectionUtils.isEmpty(entries)) {
           return MapPin.DEFAULT;
        } else if (entries.size() == 1) {
            markerType = getIconForEntry(entries.get(0));
        } else {
            MapPin[] types = new MapPin[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                types[i] = getIconForEntry(entries.get(i));
            }
            Arrays.sort(types);
            markerType = types[0];
        }
        return markerType;
    }

    public MapPin getIconForEntry(SearchResultEntry entry) {
        // Predicates are tried in declaration order and the first match decides, so an entry that
        // is both favourite and visited gets FAVOURITE.
        for (MapPin mapPin : MapPin.values()) {
            if (mapPin.mPredicate.apply(entry)) {
                return mapPin;
            }
        }

        return MapPin.DEFAULT;
    }

    public interface ListingsUpdateListener {
        void onListingsUpdated(Collection<GeoLocation> geoLocationCollection);
    }

    /**
     * Declaration order is the priority order used by both getIconForEntry and the sort in
     * getMapPin; DEFAULT matches every entry, so it must stay last.
     */
    public enum MapPin {
        NO_LISTING_FOR_ADDRESS( R.drawable.map_pin_error, new Predicate<SearchResultEntry>() {
            @Override
            public boolean apply(SearchResultEntry o) {
                return ListingType.NO_LISTING_FOR_ADDRESS.equals(o.getListingType());
            }
        }),
        FAVOURITE(R.drawable.map_pin_shortlist, new Predicate<SearchResultEntry>() {
            @Override
            public boolean apply(SearchResultEntry searchResultEntry) {
                return searchResultEntry.isFavourite();
            }
        }),
        VISITED(R.drawable.map_pin_visited, new Predicate<SearchResultEntry>() {
            @Override
            public boolean apply(SearchResultEntry searchResultEntry) {
                return searchResultEntry.getUiSettings().getHistoryEntryType() == HistoryEntryType.VISITED;
            }
        }),
        PEEKED(R.drawable.map_pin_peeked, new Predicate<SearchResultEntry>() {
            @Override
            public boolean apply(SearchResultEntry searchResultEntry) {
                return searchResultEntry.getUiSettings().getHistoryEntryType() == HistoryEntryType.PEEKED;
            }
        }),
        DEFAULT(R.drawable.map_pin, new Predicate<SearchResultEntry>() {
            @Override
            public boolean apply(SearchResultEntry searchResultEntry) {
                return true;
            }
        });

        private final int mDrawableResource;
        private final Predicate<SearchResultEntry> mPredicate;

        MapPin(int drawableRes, Predicate<SearchResultEntry> predicate) {
            mDrawableResource = drawableRes;
            mPredicate = predicate;
        }
    }
}
