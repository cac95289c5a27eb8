package com.valdavio.domain.ui;

/** Posted on the bus when the listing summary over the map is about to expand or collapse. */
public class VitalsJuniorWillExpandEvent {

    private final boolean mWillExpand;

    public VitalsJuniorWillExpandEvent(boolean willExpand) {
        mWillExpand = willExpand;
    }

    public boolean willExpand() {
        return mWillExpand;
    }
}
