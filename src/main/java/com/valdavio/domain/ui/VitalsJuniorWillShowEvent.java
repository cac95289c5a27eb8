package com.valdavio.domain.ui;

/** Posted on the bus when the listing summary over the map is about to be shown or hidden. */
public class VitalsJuniorWillShowEvent {

    private final boolean mWillShow;

    public VitalsJuniorWillShowEvent(boolean willShow) {
        mWillShow = willShow;
    }

    public boolean willShow() {
        return mWillShow;
    }
}
