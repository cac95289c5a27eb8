package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's base of conversations and messages (no registry serves
// the SDK).

import android.net.Uri;

/** A conversation or message: it has an id and properties that queries test. */
public abstract class LayerObject {

    public enum Type { CONVERSATION, MESSAGE }

    public abstract Uri getId();

    /** The value of {@code property} (one of the subclass's Property constants), for queries. */
    public abstract Object getPropertyValue(Enum<?> property);
}
