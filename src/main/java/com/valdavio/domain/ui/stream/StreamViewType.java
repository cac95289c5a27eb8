/*
 * Lists the card layouts a stream can show and builds the RecyclerView holder for each. Every
 * constant carries a layout resource, the label the API uses for it and a stripe flag, and
 * overrides createViewHolder to pick the holder class and its settings. getLabel exposes the API
 * label so FROM_LABEL can resolve a constant from it, and BY_LISTING_PROMO_LEVEL picks a type from
 * a listing's promotion level. createSnazzyViewHolder uses alternative layouts for two constants
 * and falls back to createViewHolder for the rest.
 */
package com.valdavio.domain.ui.stream;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;

import java.util.HashMap;
import java.util.Map;

public enum StreamViewType implements LabelProvider<StreamViewType> {

    /**
     * The stripe flag is true for EMPTY, SINGLE and FEATURED_HORIZONTAL_SCROLLER_MEDIUM and false
     * for the others.
     */
    EMPTY(R.layout.stream_featured_header_only, "picture-header-only", true) {
        @Override
        public StreamHeaderOnlyHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamHeaderOnlyHolder(mLayout, parent, fragment);
        }
    },
    /**
     * SINGLE and HORIZONTAL_DUO share one layout and differ only in the fixed child count passed
     * to the holder: 1 or 2.
     */
    SINGLE(R.layout.item_stream_horizontal, "single-huge", true) {
        @Override
        public StreamFixedNumberHorizontalHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamFixedNumberHorizontalHolder(mLayout, parent, fragment, 1);
        }
    },
    HORIZONTAL_DUO(R.layout.item_stream_horizontal, "static-double", false) {
        @Override
        public StreamFixedNumberHorizontalHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamFixedNumberHorizontalHolder(mLayout, parent, fragment, 2);
        }
    },
    /**
     * The three plain scrollers share one layout; only the child width dimension differs: small,
     * medium or large.
     */
    HORIZONTAL_SCROLLER_SMALL(R.layout.item_stream_horizontal_scroller, "scroller-small", false) {
        @Override
        public StreamHorizontalScrollingHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamHorizontalScrollingHolder(mLayout, parent, fragment, R.dimen.stream_child_width_small);
        }
    },
    HORIZONTAL_SCROLLER_MEDIUM(R.layout.item_stream_horizontal_scroller, "scroller-medium", false) {
        @Override
        public StreamHorizontalScrollingHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamHorizontalScrollingHolder(mLayout, parent, fragment, R.dimen.stream_child_width_medium);
        }

        // Swaps in both a snazzy scroller layout and a snazzy child layout, keeping the medium
        // child width.
        @Override
        public RecyclerView.ViewHolder createSnazzyViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamHorizontalScrollingHolder(R.layout.item_stream_horizontal_scroller_snazzy, R.layout.item_stream_horizontal_child_snazzy, parent, fragment, R.dimen.stream_child_width_medium);
        }
    },
    HORIZONTAL_SCROLLER_LARGE(R.layout.item_stream_horizontal_scroller, "scroller-large", false) {
        @Override
        public StreamHorizontalScrollingHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new StreamHorizontalScrollingHolder(mLayout, parent, fragment, R.dimen.stream_child_width_large);
        }
    },
    FEATURED_HORIZONTAL_SCROLLER_MEDIUM(R.layout.item_stream_horizontal_featured_scroller, "hero-scroller-medium", true) {
        @Override
        public ProfileStreamHorizontalScrollingHolder createViewHolder(ViewGroup parent, Fragment fragment) {
            return new ProfileStreamHorizontalScrollingHolder(mLayout, parent, fragment, R.dimen.stream_child_width_medium);
        }

        @Override
        public RecyclerView.ViewHolder createSnazzyViewHolder(ViewGroup parent, Fragment fragment) {
            return new ProfileStreamHorizontalScrollingHolder(R.layout.item_stream_horizontal_featured_scroller_snazzy, R.layout.item_stream_horizontal_child_snazzy, parent, fragment, R.dimen.stream_child_width_medium);
        }

    };
    /**
     * Resolves a constant from its API label, as returned by getLabel.
     */
    public static final LabelProvider.LabelProviderResolver<StreamViewType> FROM_LABEL = new LabelProvider.LabelProviderResolver<>(StreamViewType.class);
    /**
     * Five promotion levels are mapped: P_PLUS gets the featured scroller, and the other four get
     * the plain medium scroller. Any level not put here gives null from get.
     */
    public static Map<ListingPromoLevel, StreamViewType> BY_LISTING_PROMO_LEVEL = new HashMap<>();
    static {
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.STANDARD, HORIZONTAL_SCROLLER_MEDIUM);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.P_PLUS, FEATURED_HORIZONTAL_SCROLLER_MEDIUM);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.ELITE_PP, HORIZONTAL_SCROLLER_MEDIUM);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.STANDARD_PP, HORIZONTAL_SCROLLER_MEDIUM);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.ELITE, HORIZONTAL_SCROLLER_MEDIUM);
    }
    /**
     * Set once per constant by the constructor; mLayout is the resource id each createViewHolder
     * passes to its holder.
     */
    int mLayout;
    String mApiValue;
    boolean mIsStripe;

    StreamViewType(int layout, String apiValue, boolean isStripe) {
        mLayout = layout;
        mApiValue = apiValue;
        mIsStripe = isStripe;
    }

    StreamViewType() {
    }

    @Override
    public String getLabel() {
        return mApiValue;
    }

    /**
     * The card id is unboxed to long, so the item must have a non-null id.
     */
    public long getItemId(StreamItem streamItem) {
        return streamItem.getCardId();
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Fragment fragment);

    public boolean isStripe() {
        return mIsStripe;
    }

    public RecyclerView.ViewHolder createSnazzyViewHolder(ViewGroup parent, Fragment fragment) {
        // Types without a dedicated snazzy layout fall back to the regular holder
        return createViewHolder(parent, fragment);
    }
}
