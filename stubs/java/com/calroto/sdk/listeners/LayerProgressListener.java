package com.calroto.sdk.listeners;

// Stand-in for the Layer messaging SDK's transfer listener (no registry serves the SDK).

import com.calroto.sdk.messaging.MessagePart;

/** Told how a message part's upload or download goes. */
public interface LayerProgressListener {

    enum Operation { UPLOAD, DOWNLOAD }

    void onProgressStart(MessagePart part, Operation operation);

    void onProgressUpdate(MessagePart part, Operation operation, long transferredBytes);

    void onProgressComplete(MessagePart part, Operation operation);

    void onProgressError(MessagePart part, Operation operation, Throwable error);
}
