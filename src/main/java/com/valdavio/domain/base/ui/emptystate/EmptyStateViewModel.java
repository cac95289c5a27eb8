/*
 * Holds the four resource ids of one empty state, fixed at construction and returned unchanged;
 * EmptyState creates one per constant. The DrawableRes and StringRes annotations let lint flag a
 * string id passed where a drawable is expected, and the reverse.
 */
package com.valdavio.domain.base.ui.emptystate;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * What an empty state shows: a picture, a title, a message and the label of its one action.
 */
public class EmptyStateViewModel {

    @DrawableRes
    private final int mImage;
    @StringRes
    private final int mTitle;
    @StringRes
    private final int mMessage;
    @StringRes
    private final int mActionLabel;

    /**
     * No argument is checked, so an id of 0 is kept as given.
     */
    public EmptyStateViewModel(@DrawableRes int image, @StringRes int title, @StringRes int message,
                               @StringRes int actionLabel) {
        mImage = image;
        mTitle = title;
        mMessage = message;
        mActionLabel = actionLabel;
    }

    @DrawableRes
    public int getImage() {
        return mImage;
    }

    @StringRes
    public int getTitle() {
        return mTitle;
    }

    @StringRes
    public int getMessage() {
        return mMessage;
    }

    @StringRes
    public int getActionLabel() {
        return mActionLabel;
    }
}
