package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.valdavio.domain.lite.pojo.adapter.InlineAd;

/**
 * The slot of an inline ad that has nothing to show: the card stays collapsed.
 */
public class InlineAdEmptyViewHolder extends InlineAdViewHolder {

    public InlineAdEmptyViewHolder(@LayoutRes int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    protected void displayAd(InlineAd ad) {
        itemView.setVisibility(View.GONE);
    }

    @Override
    protected void resetAdView() {
        itemView.setVisibility(View.GONE);
    }
}
