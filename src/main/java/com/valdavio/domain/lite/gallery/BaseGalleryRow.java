package com.valdavio.domain.lite.gallery;

import android.view.View;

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
    private boolean mEnableParallax = true;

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

    /**
     * The photo the row shows first, which the details hand on to the screen they open: the
     * listing's first photo, or null without photos.
     */
    public String getSelectedImageUrl() {
        return mImageUrls.isEmpty() ? null : mImageUrls.get(0);
    }

    /**
     * Whether the photos move at their own speed while the details scroll; turned off when a
     * removed row shifts them while the row is not on screen.
     */
    public void setEnableParallax(boolean enableParallax) {
        mEnableParallax = setInvalidate(mEnableParallax, enableParallax);
    }

    public boolean isParallaxEnabled() {
        return mEnableParallax;
    }

    /**
     * The holder of a photo row.
     */
    public abstract static class BaseGalleryRowBinder<R extends BaseGalleryRow> extends BaseRowViewHolder<R> {

        public BaseGalleryRowBinder(View itemView) {
            super(itemView);
        }

        /**
         * Brings the photo shared with the previous screen into view; false when it is not shown.
         */
        public abstract boolean smoothScrollSharedImage();

        /**
         * Puts the photos back where parallax scrolling moved them from.
         */
        public void resetTranslation() {
            itemView.setTranslationY(0f);
        }
    }
}
