package com.valdavio.domain.ui;

/** Posted on the bus when the listing summary over the map has been shown (true) or closed (false). */
public class VitalsJuniorShownEvent {

    private final boolean mShown;

    public VitalsJuniorShownEvent(boolean shown) {
        mShown = shown;
    }

    public boolean isShown() {
        return mShown;
    }
}
