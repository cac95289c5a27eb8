/*
 * Shows one property image filling its container, loaded with Glide from the URL passed to
 * getInstance, and reports taps to a Callbacks owner. The owner is the parent fragment if that
 * implements Callbacks, otherwise the activity; after detach, no-op callbacks take its place. When
 * the launching activity's intent names the same image URL under the shared-image extra, that
 * image loads at high priority, with a bitmap from SharedBitmapCache as its placeholder.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.obtedex.util.UtilsModule;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.valdavio.domain.lite.ui.SharedBitmapCache;

/**
 * Fragment that shows the image for a property.
 */
public class PropertyImageFragment extends Fragment
{
    private static final String IMAGE_URL = "imageURL";

    /**
     * Shared no-op callbacks installed on detach, so a tap arriving afterwards does nothing
     * instead of reaching an owner that is gone.
     */
    private static PropertyImageFragment.Callbacks mDummyCallbacks = new Callbacks()
    {
        @Override
        public void onImageClicked()
        {
            // do nothing
        }
    };
    private PropertyImageFragment.Callbacks mCallbacks;
    /**
     * Serves twice: as the intent extra holding the shared image URL, and as the key for the
     * bitmap in SharedBitmapCache.
     */
    private static final String EXTRA_SHARED_IMAGE_URL = "DetailsActivity:image";

    SharedBitmapCache mSharedBitmapCache;

    public static PropertyImageFragment getInstance(String imageURL)

    {

        // instantiate the fragment and set its arguments
        PropertyImageFragment fragment = new PropertyImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageURL);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate, which runs before onCreateView reads it.
        mSharedBitmapCache = UtilsModule.providesSharedBitmapCache();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The parent fragment is checked first, so a parent that implements Callbacks wins even
        // when the activity implements it too.
        if (getParentFragment() instanceof PropertyImageFragment.Callbacks)
        {
            mCallbacks = (PropertyImageFragment.Callbacks) getParentFragment();
        }
        else if (activity instanceof PropertyImageFragment.Callbacks)
        {
            mCallbacks = (PropertyImageFragment.Callbacks) activity;
        }
        else
        {
            // If neither implements Callbacks, the fragment fails at attach, before any view
            // exists.
            throw new IllegalStateException(
                "Parent fragment or activity must implement callbacks.");
        }
    }

    @Override
    public void onDetach()
    {
        mCallbacks = mDummyCallbacks;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        ImageView imageView = new ImageView(getLifecycleActivity());
        // Sized to the container's current width and height in pixels rather than set to match its
        // parent.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(container.getWidth(), container
            .getHeight()));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Priority pririty = Priority.LOW;

        Bitmap placeholderBitmap = null;

        // Example: intent extra "b.jpg" and argument "b.jpg" give HIGH priority and the cached
        // bitmap as placeholder; argument "c.jpg" stays LOW with no placeholder.
        if (getLifecycleActivity().getIntent().hasExtra(EXTRA_SHARED_IMAGE_URL))
        {
            // check it is the same image
            if (getArguments().getString(IMAGE_URL).equals(
                getLifecycleActivity().getIntent().getStringExtra(EXTRA_SHARED_IMAGE_URL)))
            {
                pririty = Priority.HIGH;

                placeholderBitmap = mSharedBitmapCache.getBitmap(EXTRA_SHARED_IMAGE_URL);
            }
        }

        // A null or empty URL skips loading and leaves a blank but still clickable view.
        if (!TextUtils.isEmpty(getArguments().getString(IMAGE_URL)))
        {

            DrawableRequestBuilder<String> imageRequest = Glide
                .with(getLifecycleActivity())
                .load(getArguments().getString(IMAGE_URL));

            imageRequest.priority(pririty);
            // dontAnimate makes the change from placeholder to loaded image instant.
            imageRequest.dontAnimate();

            if (placeholderBitmap != null)
            {
                imageRequest.placeholder(new BitmapDrawable(placeholderBitmap));
            }
            imageRequest.into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbacks.onImageClicked();
            }
        });

        return imageView;
    }

    public interface Callbacks
    {
        public void onImageClicked();
    }

    /** The activity this fragment is in, as the lifecycle calls name it. */
    private FragmentActivity getLifecycleActivity() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }
}
