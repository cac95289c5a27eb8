/*
 * Shows each content block of an ad as one row and gives every row the same shared image URL, so
 * that the holder can reuse an image that is already loaded.
 */
package com.valdavio.domain.ui.premiumad;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock;

/**
 * Renders content blocks from the ad.
 */
public class PremiumAdContentBlockListAdapter extends RecyclerView.Adapter<PremiumAdContentBlockViewHolder> {
    /**
     * The array is stored as given, and getItemCount reads its length, so it must not be null.
     */
    private ProvidedInlineAdContentBlock[] mData;
    private String mSharedImageUrl;

    public PremiumAdContentBlockListAdapter(ProvidedInlineAdContentBlock[] data, String sharedImageUrl) {
        mData = data;
        mSharedImageUrl = sharedImageUrl;
    }

    public void setData(ProvidedInlineAdContentBlock[] data) {
        mData = data;
        // A whole-list change notice makes every visible row rebind, because no finer change is
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public PremiumAdContentBlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PremiumAdContentBlockViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PremiumAdContentBlockViewHolder holder, int position) {
        holder.bindContentBlock(mData[position], mSharedImageUrl);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }
}
