/*
 * Inflates the given layout detached from its parent and injects dependencies. It fixes the bind
 * order for subclasses: resetAdView runs before displayAd, so the previous ad is cleared before
 * the new one is drawn. A click hands the ad's URL to whatever app can view it.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.pojo.adapter.InlineAd;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder;

/**
 * Base class of the ad cards among search results: a bind clears the card and then shows the ad;
 * a click opens the ad's click URL.
 */
public abstract class InlineAdViewHolder extends SearchListingHolder<InlineAd> {

    public InlineAdViewHolder(@LayoutRes int layoutId, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public void bind(InlineAd ad) {
        resetAdView();
        displayAd(ad);
    }

    @Override
    protected void itemClicked(InlineAd ad) {
        // An empty or null click URL makes a click do nothing.
        if (!TextUtils.isEmpty(ad.getClickUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getClickUrl()));
            // With no app able to view the URI, startActivity would throw
            // ActivityNotFoundException, so the click is dropped instead.
            if (intent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
                itemView.getContext().startActivity(intent);
            }
        }
    }

    protected abstract void displayAd(InlineAd ad);

    protected abstract void resetAdView();
}
