package com.valdavio.domain.search.ui.listings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The agency card put first in search results that have no top spot of their own: the local
 * agency's logo and name under the entry's title.
 */
public class TopSpotFallbackViewHolder extends SearchListingHolder<SearchResultEntry> {

    @Inject
    AbTestManager abTestManager;

    private final ImageView mLogo;
    private final TextView mTitle;
    private final TextView mAgencyName;

    public TopSpotFallbackViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_spot_fallback, parent, false));
        DomainApplication.mainComponent.inject(this);
        mLogo = itemView.findViewById(R.id.top_spot_fallback_logo);
        mTitle = itemView.findViewById(R.id.top_spot_fallback_title);
        mAgencyName = itemView.findViewById(R.id.top_spot_fallback_agency);
    }

    @Override
    public void bind(SearchResultEntry entry) {
        mTitle.setText(entry.getTitle());
        Advertiser advertiser = entry.getAdvertiser();
        mAgencyName.setText(advertiser != null ? advertiser.getName() : null);
        String logoUrl = advertiser != null && advertiser.getImages() != null ? advertiser.getImages().getLogoUrl() : null;
        if (TextUtils.isEmpty(logoUrl)) {
            Picasso.with(itemView.getContext()).cancelRequest(mLogo);
            mLogo.setImageDrawable(null);
        } else {
            Picasso.with(itemView.getContext()).load(logoUrl).into(mLogo);
        }
    }

    /**
     * The card only shows the agency; its click is tracked by the base class and opens nothing.
     */
    @Override
    protected void itemClicked(SearchResultEntry entry) {
    }
}
