package com.valdavio.domain.efml;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.ui.listings.snazzy.GalleryAdapter;
import com.valdavio.domain.ui.listings.snazzy.ListingGalleryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The image gallery of one search result card: the first page is the listing's map, the others
 * its photos. The map page only holds an unloaded map and its placeholder; the card loads the map
 * once the page comes into view.
 */
public class SearchResultListingGalleryAdapter extends ListingGalleryAdapter {

    protected static final int MAP_POSITION = 0;

    @Inject
    AbTestManager mAbTestManager;

    private SearchResultEntry mEntry;

    public SearchResultListingGalleryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int firstPhotoPage() {
        return MAP_POSITION + 1;
    }

    /**
     * Shows the entry's map and photos and sends page taps to the listener. The pages are rebuilt
     * only for another entry.
     */
    public void setEntry(SearchResultEntry entry, GalleryAdapter.ListingImageGalleryListener listener) {
        setListener(listener);
        if (entry == mEntry) {
            return;
        }
        mEntry = entry;
        List<String> pages = new ArrayList<>();
        // The map page's key: the listing's maps link, or its address when it has no location.
        pages.add(entry.getGeoLocation() != null
                ? DomainUtils.getMapsUri(entry.getGeoLocation(), entry.getAddress(), 13L).toString()
                : String.valueOf(entry.getAddress()));
        if (entry.getMediaList() != null) {
            for (Media media : entry.getMediaList()) {
                pages.add(media.getImageUrl());
            }
        }
        // New String objects, so no page of the previous entry is kept by identity.
        mImages = pages.toArray(new String[0]);
        notifyDataSetChanged();
    }

    /**
     * The map page is a map view of its own; the photo pages are the gallery's image views.
     */
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        if (position != MAP_POSITION) {
            return super.instantiateItem(collection, position);
        }
        String image = mImages[position];
        View page = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_map_page, collection, false);
        View mapView = page.findViewById(R.id.mapcontainer);
        mapView.setTag(R.bool.load_map, true);
        mapView.setTag(R.bool.draw_marker, !isShowInexactLocation(mEntry));
        page.setTag(R.id.image, image);
        page.setTag(R.id.position, position);
        page.setOnClickListener(mClickListener);
        collection.addView(page);
        return image;
    }

    /**
     * The map page is only removed: it is no image view to free or recycle.
     */
    @Override
    public void destroyItem(ViewGroup collection, int position, Object obj) {
        if (position != MAP_POSITION) {
            super.destroyItem(collection, position, obj);
            return;
        }
        for (int i = 0; i < collection.getChildCount(); i++) {
            View child = collection.getChildAt(i);
            if (child.getTag(R.id.image) == obj) {
                collection.removeView(child);
                return;
            }
        }
    }

    /**
     * Without a street number the address is only approximate, and the map shows a circle
     * instead of a pin.
     */
    private static boolean isShowInexactLocation(SearchResultEntry entry) {
        return entry.getPropertyMetadata() == null
                || entry.getPropertyMetadata().getAddressComponents() == null
                || entry.getPropertyMetadata().getAddressComponents().getStreetNumber() == null;
    }
}
