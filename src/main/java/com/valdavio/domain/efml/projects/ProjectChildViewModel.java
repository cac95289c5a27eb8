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

    public String getBedrooms() {
        return count(mProjectChild.getBedroomCount());
    }

    public String getBathrooms() {
        return count(mProjectChild.getBathroomCount());
    }

    public String getParking() {
        return count(mProjectChild.getCarspaceCount());
    }

    /** The label of the child's lifecycle status (e.g. sold), or null when it has none. */
    public String getStatusLabel() {
        return mProjectChild.getLifecycleStatus() != null ? mProjectChild.getLifecycleStatus().getLabel() : null;
    }

    public boolean hasStatusLabel() {
        return !TextUtils.isEmpty(getStatusLabel());
    }

    /** A missing count shows as 0; the fraction of a count is dropped, as in the project's other rows. */
    private static String count(Double value) {
        return String.valueOf(value == null ? 0 : value.intValue());
    }
}
