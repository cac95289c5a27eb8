package com.valdavio.domain.lite.gallery;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.squareup.picasso.Picasso;

/**
 * The photo collage at the top of a listing's details. Until the listing's photos load it shows
 * the image the user tapped on the search card, handed over as the shared image.
 */
public class PropertyDetailsCollageRow extends BaseGalleryRow<PropertyDetailsCollageRow.CollageViewBinder> {

    private String mSharedImageUrl;

    public void setSharedImageUrl(String sharedImageUrl) {
        mSharedImageUrl = setInvalidate(mSharedImageUrl, sharedImageUrl);
    }

    public String getSharedImageUrl() {
        return mSharedImageUrl;
    }

    /**
     * The photo the collage shows first: the listing's first photo, else the shared one.
     */
    public String getLeadImageUrl() {
        return getImageUrls().isEmpty() ? mSharedImageUrl : getImageUrls().get(0);
    }

    @Override
    public CollageViewBinder createViewHolder(Activity activity) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(R.dimen.details_collage_height)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CollageViewBinder(image);
    }

    /**
     * Shows the lead photo of a collage row.
     */
    public static class CollageViewBinder extends BaseGalleryRowBinder<PropertyDetailsCollageRow> {

        private final ImageView mImage;

        public CollageViewBinder(ImageView image) {
            super(image);
            mImage = image;
        }

        @Override
        public void update(PropertyDetailsCollageRow row) {
            mImage.setVisibility(row.getVisibility());
            String url = row.getLeadImageUrl();
            if (TextUtils.isEmpty(url)) {
                mImage.setImageDrawable(null);
            } else {
                Picasso.with(mImage.getContext()).load(url).into(mImage);
            }
        }

        /** The collage shows the shared photo only when the listing has no photos of its own. */
        @Override
        public boolean smoothScrollSharedImage() {
            return mRow != null && mRow.getSharedImageUrl() != null
                    && mRow.getSharedImageUrl().equals(mRow.getLeadImageUrl());
        }
    }
}
