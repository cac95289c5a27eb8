package com.valdavio.domain.efml.projects;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.valdavio.domain.efml.SearchResultEntryViewModel;
import com.valdavio.domain.pojo.projects.ProjectChildListing;
import com.valdavio.domain.search.pojo.SearchResultEntry;

/**
 * One child listing of a project in the search results: its price, room counts and status label.
 */
public class ProjectChildViewModel extends SearchResultEntryViewModel {

    private final ProjectChildListing mProjectChild;

    public ProjectChildViewModel(ProjectChildListing projectChild, Context context) {
        // The search card model keys the folded state by listing id, the only field a child gives it.
        super(new SearchResultEntry(projectChild.getId(), null, null, null, null, null, null, null, null), context);
        mProjectChild = projectChild;
    }

    public ProjectChildListing getProjectChild() {
        return mProjectChild;
    }

    @Bindable
    public String getPrice() {
        return mProjectChild.getPrice();
    }

    @Override
    public Double getBedrooms() {
        return mProjectChild.getBedroomCount();
    }

    @Override
    public Double getBathrooms() {
        return mProjectChild.getBathroomCount();
    }

    public Double getParking() {
        return mProjectChild.getCarspaceCount();
    }

    /** The label of the child's lifecycle status (e.g. sold), or null when it has none. */
    public String getStatusLabel() {
        return mProjectChild.getLifecycleStatus() != null ? mProjectChild.getLifecycleStatus().getLabel() : null;
    }

    public boolean hasStatusLabel() {
        return !TextUtils.isEmpty(getStatusLabel());
    }
}
