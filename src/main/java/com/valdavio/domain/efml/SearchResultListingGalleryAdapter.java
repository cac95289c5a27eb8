package com.valdavio.domain.efml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

/**
 * The image gallery of one search result card: one page for each of the listing's image urls.
 */
public class SearchResultListingGalleryAdapter extends PagerAdapter {

    @Inject
    AbTestManager mAbTestManager;

    private final Context mContext;

    private final String[] mImages = new String[0];

    public SearchResultListingGalleryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(mImages[position]).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
