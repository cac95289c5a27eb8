/*
 * Builds a listing gallery whose first page is a map image of the entry's location, followed by
 * the entry's photo URLs. setEntry rebuilds the URL array in mImages only when given a different
 * entry object, putting the maps URI at index 0. setImage then loads index 0 with a random map
 * placeholder and one of two overlays, and hands every other position to the superclass.
 * firstPhotoPage tells the superclass that photos start after the map page.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.transformation.InexactLocationOverlayTransformation;
import com.valdavio.domain.transformation.Overlays;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchResultListingGalleryAdapter extends ListingGalleryAdapter {

    /**
     * Placeholder drawables for the map page. Each map bind picks one at random.
     */
    private static int[] PLACEHOLDER_IMAGE = new int[]{
            R.drawable.gallery_placeholder_map,
            R.drawable.gallery_placeholder_map2,
            R.drawable.gallery_placeholder_map3
    };

    /**
     * Shared by every adapter instance because it is static.
     */
    private static Random MAP_RGEN = new Random();

    protected static final int MAP_POSITION = 0;

    private final BitmapTransformation mInexactLocationTransformation;

    private final BitmapTransformation mMapPinTransformation;

    protected SearchResultEntry mEntry;

    public SearchResultListingGalleryAdapter(Context context, String cacheTag) {
        super(cacheTag, context);
        mInexactLocationTransformation = new InexactLocationOverlayTransformation(context);
        mMapPinTransformation = Overlays.MAP_PIN.create(context);

    }

    @Override
    protected int firstPhotoPage() {
        // MAP_POSITION is 0, so photos start on page 1.
        return MAP_POSITION + 1;
    }
    
    public void setEntry(SearchResultEntry entry, GalleryAdapter.ListingImageGalleryListener listener) {
        mListener = listener;
        // Reference comparison. Passing the same entry object again keeps the existing mImages,
        // but the listener is still replaced.
        if (entry != mEntry) {
            mEntry = entry;

            List<String> imageUrls = new ArrayList<>();

            if (CollectionUtils.isNotEmpty(mEntry.getMediaList())) {
                for (Media image : mEntry.getMediaList()) {
                    imageUrls.add(image.getImageUrl());
                }
                mImages = imageUrls.toArray(new String[imageUrls.size()]);
            } else {
                // A null or empty media list leaves only the map page in the gallery.
                mImages = new String[0];
            }
            mShouldDrawOverlay = entry.isHasVideo();

            // add first item
            String[] allImageUrls = new String[mImages.length + 1];
            // With 3 photos the new array has length 4: index 0 holds the maps URI (13L is passed
            // as its last argument) and indexes 1 to 3 hold the photos.
            allImageUrls[0] = DomainUtils.getMapsUri(entry.getGeoLocation(), entry.getAddress(), 13L).toString();

            // Shifts every photo URL up by one so it sits after the map URI.
            System.arraycopy(mImages, 0, allImageUrls, 1, mImages.length);
            mImages = allImageUrls;
        }

    }

    @Override protected void setImage(int position, final PicassoImageView result, String url, Priority priority) {
        // Position 0 is always the map page. It ignores the priority argument and loads at HIGH.
        if (position == 0) {
            result.setPlaceholderDrawable(PLACEHOLDER_IMAGE[MAP_RGEN.nextInt(PLACEHOLDER_IMAGE.length)]);
            SearchResultEntry entry = mEntry;
            boolean showInexactLocation = isShowInexactLocation(entry);

            if (showInexactLocation) {
                result.setDeferredPicassoImage(url, Priority.HIGH, mContext, mDimensionsCacheTag,
                    mGradientTransformation, mInexactLocationTransformation);
            } else {
                result.setDeferredPicassoImage(url, Priority.HIGH, mContext, mDimensionsCacheTag,
                    mGradientTransformation, mMapPinTransformation);
            }
        } else {
            super.setImage(position, result, url, priority);
        }
    }

    /**
     * True when the property metadata, its address components or the street number is null. The
     * first null in the chain ends the check before the next getter is called.
     */
    private boolean isShowInexactLocation(SearchResultEntry entry) {
        return entry.getPropertyMetadata() == null ||
            entry.getPropertyMetadata().getAddressComponents() == null ||
            entry.getPropertyMetadata().getAddressComponents().getStreetNumber() == null;
    }
}
