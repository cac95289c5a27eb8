package com.valdavio.domain.lite;

import android.app.Activity;

import com.valdavio.domain.lite.ui.BaseRowViewHolder;

/**
 * One row of a details screen: it takes what it shows from the screen's item, says whether it is
 * shown, and makes the view holder that draws it.
 */
public interface DetailsRow<D, VH extends BaseRowViewHolder> {

    /**
     * Takes the row's values from the item; the row is marked for redrawing when one changed.
     */
    void setData(D data);

    boolean includeInLayout();

    VH createViewHolder(Activity activity);

    /**
     * The string resource of the preference that turns the row off, or 0 when it cannot be
     * hidden.
     */
    int getUserPreferenceKey();

    /**
     * Marks the row for redrawing at its next bind.
     */
    void invalidate();

    boolean updateRequired();

    /**
     * Marks the row as drawn.
     */
    void validate();

    /**
     * The kind of the row, the same for every row of one class; the details screen finds a row by
     * it.
     */
    default int getType() {
        return getClass().getName().hashCode();
    }
}
