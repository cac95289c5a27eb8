package com.valdavio.domain.ui;

import com.valdavio.domain.service.SearchService;

/**
 * Deprecated map fragment that drops search updates.
 */
@Deprecated
public class InspectionPlannerMapFragment extends MapFragment {

    /**
     * Updated search results are ignored here (the map it extends no longer takes them).
     */
    public void onUpdatedSearchResult(SearchService.UpdatedSearchResultEvent lastSearchResult) {
    }

}
