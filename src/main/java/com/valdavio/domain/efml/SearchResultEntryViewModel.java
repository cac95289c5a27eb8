package com.valdavio.domain.efml;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.util.CollapseConfig;

import javax.inject.Inject;

/**
 * The values one search result card shows, and its folded (collapsed) state, which is kept by
 * listing id in {@link CollapseConfig}.
 */
public class SearchResultEntryViewModel extends BaseObservable {

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    CollapseConfig collapseConfig;

    @Inject
    StatusLabelHelper statusLabelHelper;

    private final SearchResultEntry mSearchResultEntry;

    private final Context mContext;

    public SearchResultEntryViewModel(SearchResultEntry searchResultEntry, Context context) {
        mSearchResultEntry = searchResultEntry;
        mContext = context;
    }

    public SearchResultEntry getSearchResultEntry() {
        return mSearchResultEntry;
    }

    @Bindable
    public String getListingAddress() {
        return mSearchResultEntry.getAddress();
    }

    /** The advertiser's own colour for the card's branding strip. */
    public int getAgencyPreferredColour(Context context) {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        return advertiser != null ? advertiser.getPreferredColourInt(context) : 0;
    }

    public String getAgencyLogoUrl() {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        return advertiser != null && advertiser.getImages() != null ? advertiser.getImages().getLogoUrl() : null;
    }

    public boolean hasAgencyLogo() {
        return getAgencyLogoUrl() != null && !getAgencyLogoUrl().isEmpty();
    }

    private long getListingId() {
        Long id = mSearchResultEntry.getId();
        return id != null ? id : 0L;
    }

    @Bindable
    public boolean isCollapsed() {
        return collapseConfig != null && collapseConfig.isCollapsed(getListingId());
    }

    /** Folds the card when it is open and opens it when it is folded. */
    public void toggleCollapse(View view) {
        if (collapseConfig != null) {
            collapseConfig.setCollapsed(getListingId(), !isCollapsed());
        }
        notifyChange();
    }

    /** Whether the card shows its call and email buttons, an A/B variant. */
    public boolean shouldEnableCTAexperiment() {
        return mAbTestManager != null && mAbTestManager.getBooleanVariant("SearchResultCTA");
    }

    /** The shadow put behind the folded card's second layer while the card is open. */
    public int getCollapseButtonShadow() {
        return R.drawable.map_collapse_button_shadow;
    }

    /** A folded card hides its third layer; the second layer stays. */
    public static void setCollapseConstraints(View collapsedLayer2, boolean collapsed, View layer3, View listItemRoot) {
        layer3.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        listItemRoot.requestLayout();
    }

    /** Puts the given shadow behind the view when shown, and takes it away otherwise. */
    public static void shadowBackground(View view, boolean show, int shadowResource) {
        view.setBackgroundResource(show ? shadowResource : 0);
    }
}
