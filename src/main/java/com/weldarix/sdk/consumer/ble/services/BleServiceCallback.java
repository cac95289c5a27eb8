package com.weldarix.sdk.consumer.ble.services;

import com.weldarix.sdk.consumer.ble.BleData;

/**
 * Common Callback interface for all API implementations
 */
public interface BleServiceCallback {
    /**
     * Receives each decoded scan result; the scanning services never pass null.
     */
    void onScanResult(BleData data);
}
