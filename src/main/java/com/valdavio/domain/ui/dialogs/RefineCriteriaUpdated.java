/*
 * Receives a dialog's edited criteria plus the target request code.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.pojo.SearchCriteria;

public interface RefineCriteriaUpdated {
    void onCriteriaUpdate(int requestCode, SearchCriteria criteria);
}
