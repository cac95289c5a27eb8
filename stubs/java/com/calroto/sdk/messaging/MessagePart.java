package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's message part (no registry serves the SDK). Parts live
// in memory, so their content is always at hand.

import android.net.Uri;

import com.calroto.sdk.listeners.LayerProgressListener;

import java.util.UUID;

/** One piece of a message's content: bytes of one MIME type. */
public abstract class MessagePart {

    public enum TransferStatus { AWAITING_UPLOAD, UPLOADING, READY_FOR_DOWNLOAD, DOWNLOADING, COMPLETE }

    private final Uri mId = Uri.parse("layer:///messageparts/" + UUID.randomUUID());
    private final String mMimeType;
    private final byte[] mData;

    protected MessagePart(String mimeType, byte[] data) {
        mMimeType = mimeType;
        mData = data == null ? new byte[0] : data;
    }

    public Uri getId() {
        return mId;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public byte[] getData() {
        return mData;
    }

    public long getSize() {
        return mData.length;
    }

    public TransferStatus getTransferStatus() {
        return TransferStatus.COMPLETE;
    }

    /** Fetches the content; it is already held, so the listener hears at once that it is complete. */
    public void download(LayerProgressListener listener) {
        if (listener != null) {
            listener.onProgressStart(this, LayerProgressListener.Operation.DOWNLOAD);
            listener.onProgressUpdate(this, LayerProgressListener.Operation.DOWNLOAD, getSize());
            listener.onProgressComplete(this, LayerProgressListener.Operation.DOWNLOAD);
        }
    }
}
