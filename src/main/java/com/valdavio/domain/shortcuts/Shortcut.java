package com.valdavio.domain.shortcuts;

/**
 * The app's launcher shortcuts, by the id each is published under.
 */
public enum Shortcut {
    SAVED_SEARCHES("saved_searches"),
    SHORTLIST("shortlist");

    private final String mId;

    Shortcut(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
