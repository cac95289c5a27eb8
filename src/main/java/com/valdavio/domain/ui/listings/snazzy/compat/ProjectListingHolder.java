/*
 * Inflates the card detached from its parent, has the application component inject its fields,
 * then caches the three text views that bind fills from a SearchResultEntry. A click turns the
 * entry's id into a long extra for ProjectDetailsActivity, started from the card's own context.
 */
package com.valdavio.domain.ui.listings.snazzy.compat;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.ui.ProjectDetailsActivity;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder;

import javax.inject.Inject;

/**
 * The search result card of a new-development project: its title, address and developer. A click
 * opens the project's details screen.
 */
public class ProjectListingHolder extends SearchListingHolder<SearchResultEntry> {

    @Inject
    AbTestManager mAbTestManager;

    private final TextView mTitle;
    private final TextView mAddress;
    private final TextView mDeveloper;

    public ProjectListingHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_listing, parent, false));
        // Injection runs before the view lookups and before any bind, so injected fields are set
        // whenever bind or itemClicked runs.
        DomainApplication.mainComponent.inject(this);
        mTitle = itemView.findViewById(R.id.project_listing_title);
        mAddress = itemView.findViewById(R.id.project_listing_address);
        mDeveloper = itemView.findViewById(R.id.project_listing_developer);
    }

    @Override
    public void bind(SearchResultEntry entry) {
        mTitle.setText(entry.getTitle());
        mAddress.setText(entry.getAddress());
        Advertiser advertiser = entry.getAdvertiser();
        // An entry with no advertiser shows an empty developer line instead of throwing.
        mDeveloper.setText(advertiser != null ? advertiser.getName() : null);
    }

    @Override
    protected void itemClicked(SearchResultEntry entry) {
        // Without an id there is nothing to open, and this check also keeps longValue() below from
        // unboxing null.
        if (entry.getId() == null) {
            return;
        }
        // The boxed id is unwrapped to a primitive long, so the details screen must read
        // ARGS_PROJECT_ID as a long extra.
        Intent intent = new Intent(itemView.getContext(), ProjectDetailsActivity.class)
                .putExtra(ProjectDetailsActivity.ARGS_PROJECT_ID, entry.getId().longValue());
        itemView.getContext().startActivity(intent);
    }
}
