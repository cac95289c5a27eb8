/*
 * Shows a list of photos full screen in a ViewPager, one ImageView a page, with a counter of
 * current page and total. onCreate reads the MediaListInfo from the intent, falling back to an
 * empty one, titles the screen with its address, builds the pager adapter over its media and opens
 * at mOpenToPage clamped into range. A page-change listener keeps the counter current, and the
 * opening page's count is set directly. Keys and enums for gallery tracking events are nested
 * here, and injectMembers must run before super.onCreate.
 */
package com.valdavio.domain.lite.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.obtedex.analytics.core.TrackingMetadata;
import au.com.obtedex.analytics.core.TrackingObject;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import org.parceler.Parcel;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows a listing's photos full screen, one a page, opened at the page the caller chose. The
 * caller passes a MediaListInfo, wrapped with Parcels, under EXTRA_MEDIA_LIST_INFO.
 */
public class MediaViewerActivity extends AppCompatActivity {

    public static final String EXTRA_MEDIA_LIST_INFO = "extra_media_list_info";

    /**
     * What the viewer shows: the media, where to open, and the listing they belong to.
     */
    @Parcel
    public static class MediaListInfo {
        /**
         * Starts empty, but the parceled form can set it to null, which onCreate treats as no
         * media.
         */
        public List<Media> mMediaList = new ArrayList<>();
        public String mListingAddress;
        /**
         * Zero-based page to open; onCreate clamps it, so any int is accepted.
         */
        public int mOpenToPage;
        public long mListingId;
        public ListingType mListingType;
        public SearchMode mSearchMode;
        public Object mImmersiveResponse;
        public String mPreListingId;
    }

    /** Which kind of listing a tracked gallery belongs to. */
    public enum GalleryType {
        OFF_MARKET
    }

    /** Which screen a tracked gallery is shown on. */
    public enum GallerySource {
        OFF_MARKET
    }

    /** A key of a gallery event's tracking object. */
    public static final class GalleryTrackable<T> implements TrackingMetadata<T> {
        private final String mKey;
        private final Class<T> mType;

        /**
         * Package-private, so keys are made only in this package, as the three Trackable constants
         * are.
         */
        GalleryTrackable(String key, Class<T> type) {
            mKey = key;
            mType = type;
        }

        @Override
        public String getKey() {
            return mKey;
        }

        @Override
        public Class<T> getType() {
            return mType;
        }
    }

    /** The tracking object sent with a gallery page event. */
    public static final class Trackable {
        public static final GalleryTrackable<GalleryType> GALLERY_TYPE = new GalleryTrackable<>("gallery_type", GalleryType.class);
        public static final GalleryTrackable<GallerySource> GALLERY_SOURCE = new GalleryTrackable<>("gallery_source", GallerySource.class);
        public static final GalleryTrackable<Boolean> SCROLLED_FORWARD = new GalleryTrackable<>("gallery_scrolled_forward", Boolean.class);

        private Trackable() {
        }

        /** The gallery's type and screen, and whether the user moved to a later page. */
        public static TrackingObject createTrackingObject(GalleryType type, GallerySource source, boolean forward) {
            // The tracking object is created holding the type entry, then gets the source and
            // direction entries.
            TrackingObject trackingObject = TrackingObject.createTrackingObject(GALLERY_TYPE, type);
            trackingObject.put(GALLERY_SOURCE, source);
            trackingObject.put(SCROLLED_FORWARD, forward);
            return trackingObject;
        }
    }

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    AbTestManager abTestManager;

    protected MediaListInfo mMediaListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are set before anything in the
        // superclass's onCreate runs.
        injectMembers();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_viewer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        // With no extras or no wrapped info, an empty MediaListInfo stands in: a null title, no
        // pages and a blank counter.
        mMediaListInfo = extras != null && extras.getParcelable(EXTRA_MEDIA_LIST_INFO) != null
                ? Parcels.unwrap(extras.getParcelable(EXTRA_MEDIA_LIST_INFO))
                : new MediaListInfo();
        setTitle(mMediaListInfo.mListingAddress);

        // The adapter and the listener close over this one list, so page count and counter total
        // always agree.
        final List<Media> media = mMediaListInfo.mMediaList != null ? mMediaListInfo.mMediaList : new ArrayList<>();
        final TextView counter = findViewById(R.id.media_viewer_counter);
        ViewPager pager = findViewById(R.id.media_viewer_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key is the ImageView itself, because instantiateItem returns the view
                // it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated unattached and then added by hand, since a PagerAdapter must add its
                // page to the container itself.
                ImageView image = (ImageView) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_media_viewer_page, container, false);
                // Glide loads the image after the page has been returned and added.
                Glide.with(image.getContext()).load(media.get(position).getImageUrl()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // object is the ImageView that instantiateItem returned, so it can be removed
                // directly.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first of 5 pages formats with arguments 1 and 5.
                counter.setText(getString(R.string.media_viewer_counter, position + 1, media.size()));
            }
        });
        // Clamps into 0..size-1: with 5 photos, 7 gives 4 and -2 gives 0; with none, min gives -1
        // and max lifts it to 0.
        int start = Math.max(0, Math.min(mMediaListInfo.mOpenToPage, media.size() - 1));
        // Jumps without animation; the next line sets the counter rather than relying on the
        // listener for the opening page.
        pager.setCurrentItem(start, false);
        // An empty list leaves the counter blank instead of showing a count of zero.
        counter.setText(media.isEmpty() ? "" : getString(R.string.media_viewer_counter, start + 1, media.size()));
    }

    /**
     * Fills the injected fields; subclasses with fields of their own inject themselves.
     */
    protected void injectMembers() {
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in onCreate, closes the viewer.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
