/*
 * Base ViewPager adapter for a listing's image gallery, where subclasses decide whether an image
 * has a URL and how to load it. Each page is an inflated or recycled PicassoImageView tagged with
 * its image and position. The image object itself is the page key, matched back by identity in
 * isViewFromObject and getItemPosition. Destroyed pages free their resources and go into a pool
 * that instantiateItem draws from, and setImages only refreshes when the new array differs by
 * content.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Priority;
import com.valdavio.domain.R;
import com.valdavio.domain.transformation.GradientTransformation;
import com.valdavio.domain.transformation.OverlayTransformation;
import com.valdavio.domain.transformation.Overlays;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.util.CollectionUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Random;

public abstract class GalleryAdapter<T> extends PagerAdapter {

    /**
     * Five generators shared by all instances; each position picks one by modulo.
     */
    private static final Random[] RGEN = new Random[] {
            new Random(), new Random(), new Random(), new Random(), new Random()
    };
    private static final int[] PLACEHOLDER_IMAGES = new int[] {
            R.drawable.gallery_placeholder1,
            R.drawable.gallery_placeholder2,
            R.drawable.gallery_placeholder3,
            R.drawable.gallery_placeholder4,
            R.drawable.gallery_placeholder5,
            R.drawable.gallery_placeholder6,
            R.drawable.gallery_placeholder7,
            R.drawable.gallery_placeholder8,
            R.drawable.gallery_placeholder9,
            R.drawable.gallery_placeholder10,
    };

    /**
     * Pool of detached page views; push and pop both work at the head, so the most recently
     * destroyed view is reused first.
     */
    private final LinkedList<View> mRecycledViewsList = new LinkedList<>();
    protected T[] mImages;
    protected View.OnClickListener mClickListener;
    protected ListingImageGalleryListener mListener;
    protected Context mContext;
    protected OverlayTransformation mVideoOverlayTransformation;
    protected OverlayTransformation mPhotosphereOverlayTransformation;
    protected GradientTransformation mGradientTransformation;
    protected String mDimensionsCacheTag;

    public GalleryAdapter(String dimensionsCacheTag, Context context) {
        mDimensionsCacheTag = dimensionsCacheTag;
        mContext = context;
        mGradientTransformation = new GradientTransformation(mContext);
        mVideoOverlayTransformation = Overlays.VIDEO.create(mContext);
        mPhotosphereOverlayTransformation = Overlays.PHOTOSPHERE.create(mContext);

        // Clicks are forwarded only if a listener has been set by then, so the listener can be
        // attached after construction.
        mClickListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGalleryItemClicked(v);
                }
            }
        };
    }

    public GalleryAdapter(Context context) {
        this("default", context);
    }

    @Override
    public int getCount() {
        return mImages == null ? 0 : mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.getTag(R.id.image) == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        PicassoImageView v;
        if (CollectionUtils.isEmpty(mRecycledViewsList)) {
            v = (PicassoImageView) LayoutInflater.from(mContext).inflate(R.layout.property_image_item, collection, false);
            // Only newly inflated views get a gradient transformation; pooled views keep the one
            // they already have.
            v.setTransformations(new GradientTransformation(mContext));
        } else {
            v = (PicassoImageView) mRecycledViewsList.pop();
        }

        T image = mImages[position];
        // The image tag is the page key for isViewFromObject, and the position tag lets
        // destroyItem find this view again.
        v.setTag(R.id.image, image);
        v.setTag(R.id.position, position);

        Priority priority = getPriority(position);

        // Without an image URL the view is still added, but setImage is not called for it.
        if (hasImageUrl(image)) {
            setImage(position, v, image, priority);
        }

        v.setOnClickListener(mClickListener);
        collection.addView(v);

        return image;
    }

    protected Priority getPriority(int position) {
        Priority priority;
        // The first page loads at HIGH priority, the second at NORMAL, and every later page at
        // LOW.
        if (position == 0) {
            priority = Priority.HIGH;
        } else if (position == 1) {
            priority = Priority.NORMAL;
        } else {
            priority = Priority.LOW;
        }
        return priority;
    }

    protected int getPlaceholderImage(int position) {
        // For example, position 7 uses generator 7 % 5 = 2 and draws a random index from 0 to 9
        // into the ten placeholders.
        return PLACEHOLDER_IMAGES[RGEN[position % RGEN.length].nextInt(PLACEHOLDER_IMAGES.length)];
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object obj) {
        // Removes only the first child whose position tag matches, after freeing its resources,
        // and keeps that child for reuse.
        int count = collection.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = collection.getChildAt(i);
            if (((Integer) child.getTag(R.id.position)) == position) {
                PicassoImageView iv = (PicassoImageView) child;
                iv.freeResources();
                collection.removeView(iv);
                mRecycledViewsList.push(iv);
                return;
            }
        }
    }

    protected abstract boolean hasImageUrl(T image);

    protected abstract void setImage(int position, PicassoImageView imageView, T image,
                                     Priority priority);

    @Override
    public int getItemPosition(Object object) {
        if (mImages != null) {
            // Compared by reference: a page stays only if the very same object is still in the
            // array; otherwise POSITION_NONE makes the pager drop it.
            for (T item : mImages) {
                if (item == object) {
                    return POSITION_UNCHANGED;
                }
            }
        }
        return POSITION_NONE;
    }

    public void setImages(T[] images) {
        // deepEquals compares element by element, so an array with equal contents leaves the
        // current array and pages untouched.
        if (!Arrays.deepEquals(images, mImages)) {
            mImages = images;
            notifyDataSetChanged();
        }
    }

    public T[] getImages() {
        return mImages;
    }

    public ListingImageGalleryListener getListener() {
        return mListener;
    }

    public void setListener(ListingImageGalleryListener listener) {
        this.mListener = listener;
    }

    public interface ListingImageGalleryListener {
        void onGalleryItemClicked(View view);
    }
}
