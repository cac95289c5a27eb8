package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.DetailsRow;

/**
 * Base class of the details rows. A row copies what it shows from the item in {@link #update}
 * through {@link #setInvalidate}, which marks it for redrawing whenever a value changes.
 */
public abstract class BaseDetailsRow<D, VH extends BaseRowViewHolder> implements DetailsRow<D, VH> {

    private boolean mInvalid = true;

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
            mInvalid = true;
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
        mInvalid = true;
    }

    @Override
    public boolean updateRequired() {
        return mInvalid;
    }

    @Override
    public void validate() {
        mInvalid = false;
    }
}
