package com.calroto.sdk.changes;

// Stand-in for the Layer messaging SDK's change event (no registry serves the SDK).

import com.calroto.sdk.LayerClient;

import java.util.List;

/** The changes a client made at one time. */
public class LayerChangeEvent {

    private final LayerClient mClient;
    private final List<LayerChange> mChanges;

    public LayerChangeEvent(LayerClient client, List<LayerChange> changes) {
        mClient = client;
        mChanges = changes;
    }

    public List<LayerChange> getChanges() {
        return mChanges;
    }
}
