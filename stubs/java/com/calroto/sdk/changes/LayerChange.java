package com.calroto.sdk.changes;

// Stand-in for the Layer messaging SDK's change record (no registry serves the SDK).

import com.calroto.sdk.messaging.LayerObject;

/** One conversation or message that changed. */
public class LayerChange {

    private final LayerObject.Type mObjectType;
    private final LayerObject mObject;

    public LayerChange(LayerObject.Type objectType, LayerObject object) {
        mObjectType = objectType;
        mObject = object;
    }

    public LayerObject.Type getObjectType() {
        return mObjectType;
    }
}
