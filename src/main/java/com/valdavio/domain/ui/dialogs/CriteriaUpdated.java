package com.valdavio.domain.ui.dialogs;

import au.com.obtedex.common.model.searchservice.SearchCriteria;

/**
 * Implemented by the target fragment or the activity of a filter dialog to receive the edited
 * criteria; the request code tells apart which filter option the dialog edited.
 */
public interface CriteriaUpdated {
    void onSearchCriteriaUpdate(int requestCode, SearchCriteria criteria);
}
