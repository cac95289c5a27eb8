package com.valdavio.domain.ui;

import com.valdavio.domain.service.SearchService;

/**
 * Deprecated map fragment that drops search updates.
 */
@Deprecated
public class InspectionPlannerMapFragment extends MapFragment {

    /**
     * Empty override, so updated search results are ignored here.
     */
    @Override
    public void onUpdatedSearchResult(SearchService.UpdatedSearchResultEvent lastSearchResult) {
    }

}
