package com.valdavio.domain.lite.gallery;

import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class of the photo rows at the top of a listing's details: the listing's photo URLs and
 * whether the photos show (they hide while the shared photo moves between screens).
 */
public abstract class BaseGalleryRow<VH extends BaseRowViewHolder> extends BaseDetailsRow<PropertyDetails, VH> {

    private List<String> mImageUrls = new ArrayList<>();
    private int mVisibility;

    @Override
    protected void update(PropertyDetails data) {
        List<String> urls = new ArrayList<>();
        if (data.getMedia() != null) {
            for (Media media : data.getMedia()) {
                if (media != null && media.getImageUrl() != null) {
                    urls.add(media.getImageUrl());
                }
            }
        }
        mImageUrls = setInvalidate(mImageUrls, urls);
    }

    public List<String> getImageUrls() {
        return mImageUrls;
    }

    /**
     * Shows or hides the photos: View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void updateVisibility(int visibility) {
        mVisibility = setInvalidate(mVisibility, visibility);
    }

    public int getVisibility() {
        return mVisibility;
    }
}
