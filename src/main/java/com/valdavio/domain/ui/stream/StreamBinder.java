/*
 * Lets a stream row bind an item and receive the action and label used to track its clicks.
 */
package com.valdavio.domain.ui.stream;

public interface StreamBinder {
    void bindEntry(StreamItem streamItem);

    void setStreamTrackingAction(StreamTrackingAction streamTrackingAction, String trackingLabel);
}
