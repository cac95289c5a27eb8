/*
 * Shows a video's thumbnail and, on tap, opens the video and sends two tracking events. Links
 * containing "youtube" or "youtu.be" open in a browser, and any other URL goes to the VideoPlayer
 * activity. autoPlay and setAllowClick set flags that onCreateView reads once the listener is
 * attached; together they make the view tap itself on creation.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import au.com.obtedex.analytics.actions.CompositeAction;
import au.com.obtedex.analytics.actions.GalleryActions;
import au.com.obtedex.analytics.core.Category;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * Fragment that shows the video thumbnail for a property and plays the video when clicked.
 */
public class PropertyVideoFragment extends Fragment
{
    private static final String VIDEO_VIEW_URL_TAG = "videoURLTag";
    private static final String IMAGE_URL = "imageURL";
    private static final String ARG_MODE = "mode";
    private static final String ARG_LISTING_TYPE = "ARG_LISTING_TYPE";
    private static final String ARG_PROPERTY_ID = "ARG_PROPERTY_ID";
    /**
     * Both flags start false, and both must be true when onCreateView runs for the view to tap
     * itself.
     */
    private boolean mAutoPlay;
    private boolean mAllowClick;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * The values are kept in the argument bundle and read back only when the view is tapped.
     */
    public static PropertyVideoFragment theInstance(String videoUrl, String videoThumbnailImageUrl, SearchMode mode, ListingType type, int propertyId)
    {
        PropertyVideoFragment videoFragment = new PropertyVideoFragment();
        Bundle args = new Bundle();
        args.putString(VIDEO_VIEW_URL_TAG, videoUrl);
        args.putString(IMAGE_URL, videoThumbnailImageUrl);
        args.putSerializable(ARG_MODE, mode);
        args.putSerializable(ARG_LISTING_TYPE, type);
        args.putInt(ARG_PROPERTY_ID, propertyId);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Injection happens here, not in onCreate, so mTrackingManager is set only once a view has
        // been created; the click handler depends on it.
        DomainApplication.mainComponent.inject(this);
        View view = inflater.inflate(R.layout.property_video_fragment_layout, container, false);
        ImageView videoView = (ImageView) view.findViewById(R.id.property_video_imageview);
        videoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String videoImageUrl = getArguments().getString(IMAGE_URL);

        if (!TextUtils.isEmpty(videoImageUrl))
        {

            DrawableRequestBuilder<String> imageRequest = Glide
                .with(getContext())
                .load(videoImageUrl);

            imageRequest.dontAnimate();
            imageRequest.into(videoView);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getArguments().getString(VIDEO_VIEW_URL_TAG);
                // These are plain substring checks on the whole URL: anything containing youtu.be
                // goes to the browser, while a URL ending in clip.mp4 that contains neither word
                // goes to VideoPlayer under the extra videoIntentExtra.
                if(url.contains("youtube") || url.contains("youtu.be"))
                {
                    DomainUtils.startBrowserIntent(getContext(), url);
                }
                else {
                    startActivity(new Intent(getActivity(), VideoPlayer.class).putExtra("videoIntentExtra", url));
                }

                ListingType type = (ListingType) getArguments().getSerializable(ARG_LISTING_TYPE);
                int propertyId = getArguments().getInt(ARG_PROPERTY_ID);
                // The int property id is boxed to a Long for the event.
                mTrackingManager.event(GalleryActions.VIDEO_VIEW, "video view", type, Long.valueOf(propertyId));

                SearchMode searchMode = (SearchMode) getArguments().getSerializable(ARG_MODE);
                // A null mode gives " - Unknown"; otherwise the postfix is " - " followed by the
                // mode's API server string, and it becomes part of a composite gallery action.
                String modePostfix = " - " + (searchMode == null ? "Unknown" : SearchModeConfig.of(searchMode).apiServerString());
                mTrackingManager.event(new CompositeAction(Category.GALLERY, modePostfix, GalleryActions.VIDEO_VIEW), "video view");
            }
        });

        // Auto play only works once the click listener is set
        if(mAllowClick && mAutoPlay){
            // Cleared before performClick, so a later view creation does not play the video again
            // unless autoPlay is called again.
            mAutoPlay = false;
            view.performClick();
        }
        return view;
    }

    /**
     * Takes effect only if called before onCreateView runs, and only when setAllowClick(true) has
     * also been set.
     */
    public void autoPlay(){
        mAutoPlay = true;
    }

    public void setAllowClick(boolean allowClick){
        mAllowClick = allowClick;
    }
}
