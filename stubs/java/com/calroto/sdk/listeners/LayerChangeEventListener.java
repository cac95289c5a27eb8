package com.calroto.sdk.listeners;

// Stand-in for the Layer messaging SDK's change listener (no registry serves the SDK).

import com.calroto.sdk.changes.LayerChangeEvent;

/** Told when conversations or messages change. */
public interface LayerChangeEventListener {
    void onChangeEvent(LayerChangeEvent event);
}
