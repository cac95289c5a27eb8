package com.valdavio.domain.lite.gallery;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * The photo collage at the top of a listing's details. Until the listing's photos load it shows
 * the image the user tapped on the search card, handed over as the shared image.
 */
public class PropertyDetailsCollageRow {

    private String mSharedImageUrl;

    public void setSharedImageUrl(String sharedImageUrl) {
        mSharedImageUrl = sharedImageUrl;
    }

    public String getSharedImageUrl() {
        return mSharedImageUrl;
    }

    /**
     * Shows the collage of a row in its image view.
     */
    public static class CollageViewBinder extends RecyclerView.ViewHolder {

        private final ImageView mImage;

        public CollageViewBinder(ImageView image) {
            super(image);
            mImage = image;
        }

        public void update(PropertyDetailsCollageRow row) {
            if (TextUtils.isEmpty(row.getSharedImageUrl())) {
                mImage.setImageDrawable(null);
            } else {
                Picasso.with(mImage.getContext()).load(row.getSharedImageUrl()).into(mImage);
            }
        }
    }
}
