/*
 * Shows a premium inline ad in the listing list with a parallax image. displayAd binds the ad
 * through data binding, loads its image with Glide and fills the title and subtitle. It then
 * stores the ad's tracking label for click reporting, and resetAdView clears those views.
 * getOnScrollListener hands out one scroll listener per holder, which shifts the image vertically
 * as the item moves through the list.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdavio.domain.R;
import com.valdavio.domain.databinding.ItemAdPremiumBinding;
import com.valdavio.domain.lite.pojo.adapter.InlineAd;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAd;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.ui.listings.ListEntryCallback;

public class InlineAdPremiumViewHolder extends InlineAdViewHolder {

    public static final String DEFAULT_TRACKING_LABEL = "item";
    @BindView
    ImageView mImage;
    @BindView
    TextView mTitle;
    @BindView
    TextView mSubtitle;
    private String mActionLabel = DEFAULT_TRACKING_LABEL;
    private PremiumAdOnScrollListener mOnScrollListener;
    private float mMaxShiftAmount = -1;
    private static final float PARALLAX_SCROLL_FACTOR = 0.2f;

    public InlineAdPremiumViewHolder(@LayoutRes int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        ItemAdPremiumBinding.bind(itemView);
        // Enlarging the image by 20% about its centre hides a tenth of its height above and below.
        // That leaves room for the parallax shift, which stays within a tenth of the item height.
        float startScale = 1.2f;
        mImage.setScaleX(startScale);
        mImage.setScaleY(startScale);
    }

    @Override
    protected void itemClicked(SearchResultEntry searchResultEntry) {
        Context context = mImage.getContext();
        // The entry's ad must be a ProvidedInlineAd and the view's context must implement
        // ListEntryCallback, or these casts throw.
        ProvidedInlineAd ad = (ProvidedInlineAd) searchResultEntry.getAd().getInlineAd();
        ((ListEntryCallback) context).onPremiumAdListItemClicked(ad, mImage);
    }

    @Override
    protected Action getItemClickGATracking() {
        return RecyclerListviewActions.PREMIUM_AD_CLICKED;
    }

    @Override
    protected void displayAd(InlineAd inlineAd) {
        // Finds the binding created by bind in the constructor, so it depends on that call having
        // run.
        ItemAdPremiumBinding binding = DataBindingUtil.getBinding(itemView);

        ProvidedInlineAd ad = (ProvidedInlineAd) inlineAd;

        binding.setInlineAd(ad);

        // Pushes the bound values into the views now, before the image load and text updates
        // below.
        binding.executePendingBindings();

        // Load the ad image.
        Context context = itemView.getContext();
        Glide.with(context).load(ad.getImageUrl())
                .priority(Priority.LOW)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImage);
        // Keeps the requested URL on the image view under the image id.
        mImage.setTag(R.id.image, ad.getImageUrl());

        mTitle.setText(ad.getTitle());
        mSubtitle.setText(ad.getSubtitleText());

        inlineAd.onPostUpdate(itemView);

        // The label stays until the next ad is displayed, because getItemClickGATrackingLabel
        // returns it without resetting it.
        mActionLabel = ad.getTrackingLabel();
    }

    @Override
    protected String getItemClickGATrackingLabel() {
        return mActionLabel;
    }

    @Override
    protected void resetAdView() {
        mTitle.setText("");
        mSubtitle.setText("");
        // The tracking label is left as it is.
        mImage.setImageBitmap(null);
    }

    @Override
    public RecyclerView.OnScrollListener getOnScrollListener() {
        // Created on first request and reused after that, so every call returns the same listener.
        if (mOnScrollListener == null) {
            mOnScrollListener = new PremiumAdOnScrollListener();
        }
        return mOnScrollListener;
    }

    private float getMaxShiftAmount() {
        if (mMaxShiftAmount < 0) {
            // Computed once, from the item height at first use. A 250 px item allows up to 50 px.
            mMaxShiftAmount = (float) itemView.getHeight() * PARALLAX_SCROLL_FACTOR;
        }
        return mMaxShiftAmount;
    }

    private class PremiumAdOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final int screenHeight = recyclerView.getMeasuredHeight() + itemView.getMeasuredHeight();
            // The item's bottom is taken as a fraction of list height plus item height, then
            // centred on zero. With a 1000 px list and a 250 px item, bottom 625 gives 0.5 − 0.5,
            // so no shift. Bottom 1250 gives +0.5 × 50 = 25 px, and bottom 0 gives −25 px.
            float shiftProportion = (float) itemView.getBottom() / screenHeight;
            shiftProportion -= 0.5;
            float imageShiftDistance = shiftProportion * getMaxShiftAmount();
            mImage.setTranslationY(imageShiftDistance);
        }
    }
}
