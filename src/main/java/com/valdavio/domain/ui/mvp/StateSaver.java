/*
 * Save and restore contract; VIEW_STATE is the key under which the saved Parcelable is read back.
 */
package com.valdavio.domain.ui.mvp;

import android.os.Parcelable;

public interface StateSaver {
    String VIEW_STATE = "VIEW_STATE";

    void setState(PresenterStateSource source);

    Parcelable getState();

}
