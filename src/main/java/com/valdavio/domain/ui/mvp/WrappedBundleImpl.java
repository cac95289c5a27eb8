/*
 * Adapts an arguments Bundle and a saved-instance Bundle to PresenterStateSource, reading saved
 * state under StateSaver.VIEW_STATE.
 */
package com.valdavio.domain.ui.mvp;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class WrappedBundleImpl implements PresenterStateSource {

    private final Bundle mSavedInstanceState;
    private final Bundle mArguments;

    public WrappedBundleImpl(Bundle arguments, Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        mArguments = arguments;
    }

    @Override
    public boolean isSavedState() {
        return mSavedInstanceState != null;
    }

    @Override
    public Parcelable asParcelableState() {
        // Call only after isSavedState returns true; when there is no saved bundle, this field is
        // null.
        return mSavedInstanceState.getParcelable(StateSaver.VIEW_STATE);
    }

    @Override
    public Serializable getSerializableArgument(String key) {
        return mArguments.getSerializable(key);
    }
}
