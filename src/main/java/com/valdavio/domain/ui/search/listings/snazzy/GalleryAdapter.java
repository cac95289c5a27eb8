package com.valdavio.domain.ui.search.listings.snazzy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.ui.PicassoImageView;

import java.util.Arrays;

/**
 * Pager adapter of a listing's image gallery: one page for each item. Each page is tagged with its
 * item ({@code R.id.image}) and its position ({@code R.id.position}); a tap on a page goes to the
 * {@link ListingImageGalleryListener}.
 */
public abstract class GalleryAdapter<T> extends PagerAdapter {

    protected final Context mContext;
    protected T[] mImages;
    protected ListingImageGalleryListener mListener;

    protected final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onGalleryItemClicked(v);
            }
        }
    };

    public GalleryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mImages == null ? 0 : mImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The item itself is the page key.
        return view.getTag(R.id.image) == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        T image = mImages[position];
        View page = createPage(collection, position, image);
        page.setTag(R.id.image, image);
        page.setTag(R.id.position, position);
        page.setOnClickListener(mClickListener);
        collection.addView(page);
        return image;
    }

    /**
     * The view of one page; by default an image view showing the item.
     */
    protected View createPage(ViewGroup collection, int position, T image) {
        PicassoImageView imageView = new PicassoImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (hasImageUrl(image)) {
            setImage(position, imageView, image);
        }
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object object) {
        for (int i = 0; i < collection.getChildCount(); i++) {
            View child = collection.getChildAt(i);
            if (child.getTag(R.id.image) == object) {
                if (child instanceof PicassoImageView) {
                    ((PicassoImageView) child).freeResources();
                }
                collection.removeView(child);
                return;
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A page stays only while its item is still in the gallery.
        if (mImages != null) {
            for (T item : mImages) {
                if (item == object) {
                    return POSITION_UNCHANGED;
                }
            }
        }
        return POSITION_NONE;
    }

    protected abstract boolean hasImageUrl(T image);

    protected abstract void setImage(int position, PicassoImageView imageView, T image);

    /**
     * Shows the given items; equal contents keep the pages already shown.
     */
    public void setImages(T[] images) {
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
        mListener = listener;
    }

    public interface ListingImageGalleryListener {
        void onGalleryItemClicked(View view);
    }
}
