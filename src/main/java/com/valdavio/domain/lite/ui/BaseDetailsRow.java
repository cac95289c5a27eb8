package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.DetailsRow;

/**
 * Base class of the details rows. A row copies what it shows from the item in {@link #update}
 * through {@link #setInvalidate}, which marks it for redrawing whenever a value changes.
 */
public abstract class BaseDetailsRow<D, VH extends BaseRowViewHolder> implements DetailsRow<D, VH> {

    /** Public: the generated parcel wrappers read and restore it directly. */
    public boolean mUpdateRequired = true;

    @Override
    public final void setData(D data) {
        update(data);
    }

    protected abstract void update(D data);

    /**
     * Returns the new value, marking the row for redrawing when it differs from the old one.
     */
    protected <T> T setInvalidate(T oldValue, T newValue) {
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
            mUpdateRequired = true;
        }
        return newValue;
    }

    @Override
    public boolean includeInLayout() {
        return true;
    }

    @Override
    public int getUserPreferenceKey() {
        return 0;
    }

    @Override
    public void invalidate() {
        mUpdateRequired = true;
    }

    @Override
    public boolean updateRequired() {
        return mUpdateRequired;
    }

    @Override
    public void validate() {
        mUpdateRequired = false;
    }

    /**
     * Whether the row holds the listing's call to action (contacting the agent).
     */
    public boolean isCallToAction() {
        return false;
    }
}
