/*
 * Discovery card promoting vendor leads that is listed only while the current search is in SOLD
 * mode. Its title and body text come from string variants of one A/B experiment, fetched on each
 * call, instead of the string resources passed to the base class.
 */
package com.valdavio.domain.managers.discovery;

import android.content.res.Resources;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.MultiVariant;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.VendorOptInActions;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VendorLeadsSoldSearchPromo extends BaseDiscoveryFeature {

    public static final String LABEL = "Vendor Leads";

    private final Lazy<SearchService> mSearchService;
    private final AbTestManager mAbTestManager;

    @Inject
    VendorLeadsSoldSearchPromo(Lazy<SearchService> searchService, AbTestManager abTestManager) {
        // Fixed card setup: label, the get_started button text, title, description and image
        // resources, and the tracking actions for shown, dismissed and clicked.
        super(LABEL, false, true, true, R.string.get_started, false, 0,
                R.string.vendor_leads_sold_list_title,
                R.string.vendor_leads_sold_list_description,
                R.drawable.discovery_vendor_leads,
                VendorOptInActions.SOLD_LIST_CARD_SHOWN,
                VendorOptInActions.SOLD_LIST_CARD_DISMISSED,
                VendorOptInActions.SOLD_LIST_CARD_CLICKED,
                null);

        mSearchService = searchService;
        mAbTestManager = abTestManager;
    }

    @Override
    public boolean shouldShowInList() {
        // Resolves the lazy SearchService on the first check. A null request means no search has
        // been made yet, so the card stays hidden.
        SearchRequest currentRequest = mSearchService.get().getCurrentSearchRequest();
        return currentRequest != null
               && currentRequest.getSearchCriteria().getSearchModeEnum() == SearchMode.SOLD;
    }

    @Override
    public String getTitle(Resources resources) {
        // The Resources argument is ignored. The experiment string replaces the base class title.
        return getVariant("Title");
    }

    private String getVariant(String target) {
        // The experiment is looked up again on every call. "Title" and "Body" pick different
        // strings from the same experiment.
        MultiVariant multi = mAbTestManager.getMultiVariant("EXP_VendorLeadCard");
        return multi.getStringVariant(target);
    }

    @Override
    public String getBodyText(Resources resources) {
        return getVariant("Body");
    }
}
