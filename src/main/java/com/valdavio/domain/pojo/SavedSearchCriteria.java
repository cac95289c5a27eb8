package com.valdavio.domain.pojo;

/**
 * A saved search: its criteria, whether the user wants e-mail alerts for it and whether the sync
 * looks for new listings of it.
 */
public class SavedSearchCriteria {

    private final SearchCriteria mCriteria;
    private final boolean mEmailAlertRequired;
    private boolean mCheckingForUpdates = true;

    public SavedSearchCriteria(SearchCriteria criteria, boolean emailAlertRequired) {
        mCriteria = criteria;
        mEmailAlertRequired = emailAlertRequired;
    }

    public SearchCriteria getCriteria() {
        return mCriteria;
    }

    public boolean isEmailAlertRequired() {
        return mEmailAlertRequired;
    }

    public boolean isCheckingForUpdates() {
        return mCheckingForUpdates;
    }

    public void setCheckingForUpdates(boolean checkingForUpdates) {
        mCheckingForUpdates = checkingForUpdates;
    }
}
