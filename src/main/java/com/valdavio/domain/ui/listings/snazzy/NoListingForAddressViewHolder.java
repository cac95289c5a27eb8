package com.valdavio.domain.ui.listings.snazzy;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder;

/**
 * The card shown in place of results when a searched address has no listing: it names the address.
 */
public class NoListingForAddressViewHolder extends SearchListingHolder<SearchResultEntry> {

    private final TextView mMessage;

    public NoListingForAddressViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_listing_for_address, parent, false));
        DomainApplication.mainComponent.inject(this);
        mMessage = itemView.findViewById(R.id.no_listing_for_address_message);
    }

    @Override
    public void bind(SearchResultEntry entry) {
        mMessage.setText(itemView.getResources().getString(R.string.no_listing_for_address, entry.getAddress()));
    }

    /**
     * There is no listing to open.
     */
    @Override
    protected void itemClicked(SearchResultEntry entry) {
    }
}
