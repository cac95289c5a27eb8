/*
 * Read access to a screen's launch arguments and its saved state; isSavedState tells whether saved
 * state exists.
 */
package com.valdavio.domain.ui.mvp;

import android.os.Parcelable;

import java.io.Serializable;

public interface PresenterStateSource {

    Serializable getSerializableArgument(String argumentId);

    Parcelable asParcelableState();

    boolean isSavedState();
}
